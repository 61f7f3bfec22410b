/*
 * Default long column type, rendered as bigint with code Types.BIGINT; it is a prototype bean that
 * LongType lookups resolve to.
 */
package com.valdador.ddl.column.type.defaults;

import java.sql.Types;

import com.valdador.ddl.column.type.LongType;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class DefaultLongType implements LongType {
    @Override
    public String getSqlTypeName() {
        return "bigint";
    }

    @Override
    public int getSqlTypeCode() {
        return Types.BIGINT;
    }
}
