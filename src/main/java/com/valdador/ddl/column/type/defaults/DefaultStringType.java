/*
 * Default string column type whose per-instance length, initially 255, is formatted into the DDL
 * name. Prototype scope keeps one column's length from changing another's.
 */
package com.valdador.ddl.column.type.defaults;

import java.sql.Types;

import com.valdador.ddl.column.type.StringType;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class DefaultStringType implements StringType {

    private int length;

    public DefaultStringType() {
        this.length = 255;
    }

    public String getSqlTypeName() {
        // For example, setLength(40) makes this varchar(40); the length is not range-checked.
        return String.format("varchar(%d)", length);
    }

    public int getSqlTypeCode() {
        return Types.VARCHAR;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
