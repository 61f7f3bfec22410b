/*
 * Column for long values; its type comes from the factory as the LongType bean, for example
 * DefaultLongType, which renders as bigint.
 */
package com.valdador.ddl.column;

import com.valdador.ddl.column.type.LongType;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class LongColumn extends AbstractColumn implements Column {

    public LongColumn(String columnName) {
        super(columnName);
    }

    @Override
    protected ColumnType getColumnType() {
        return ctf.getType(LongType.class);
    }
}
