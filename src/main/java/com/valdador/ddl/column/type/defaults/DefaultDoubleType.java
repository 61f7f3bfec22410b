/*
 * Default double column type, rendered as double precision with JDBC code Types.DOUBLE; it is a
 * prototype bean found when the factory looks up DoubleType.
 */
package com.valdador.ddl.column.type.defaults;

import java.sql.Types;

import com.valdador.ddl.column.type.DoubleType;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class DefaultDoubleType implements DoubleType {

    @Override
    public String getSqlTypeName() {
        return "double precision";
    }

    @Override
    public int getSqlTypeCode() {
        return Types.DOUBLE;
    }

}
