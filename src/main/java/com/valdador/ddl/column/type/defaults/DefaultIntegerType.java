/*
 * Default integer column type, rendered as int with code Types.INTEGER and registered as a
 * prototype bean so IntegerType lookups resolve to it.
 */
package com.valdador.ddl.column.type.defaults;

import java.sql.Types;

import com.valdador.ddl.column.type.IntegerType;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class DefaultIntegerType implements IntegerType {
    @Override
    public String getSqlTypeName() {
        return "int";
    }

    @Override
    public int getSqlTypeCode() {
        return Types.INTEGER;
    }
}
