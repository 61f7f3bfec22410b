/*
 * Column for date values; afterPropertiesSet resolves its type through the factory as the DateType
 * bean, such as DefaultDateType's timestamp.
 */
package com.valdador.ddl.column;

import com.valdador.ddl.column.type.DateType;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class DateColumn extends AbstractColumn implements Column {
    public DateColumn(String columnName) {
        super(columnName);
    }

    @Override
    protected ColumnType getColumnType() {
        return ctf.getType(DateType.class);
    }
}
