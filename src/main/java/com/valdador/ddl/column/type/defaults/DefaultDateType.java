/*
 * Default date column type, with DDL name timestamp and JDBC code Types.TIMESTAMP, registered as a
 * prototype bean so a DateType lookup finds it.
 */
package com.valdador.ddl.column.type.defaults;

import java.sql.Types;

import com.valdador.ddl.column.type.DateType;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class DefaultDateType implements DateType {

    public String getSqlTypeName() {
        return "timestamp";
    }

    public int getSqlTypeCode() {
        return Types.TIMESTAMP;
    }

}
