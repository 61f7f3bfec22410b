/*
 * Column for double values; afterPropertiesSet resolves its type through the factory as the
 * DoubleType bean, such as DefaultDoubleType's double precision.
 */
package com.valdador.ddl.column;

import com.valdador.ddl.column.type.DoubleType;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class DoubleColumn extends AbstractColumn implements Column {

    public DoubleColumn(String columnName) {
        super(columnName);
    }

    @Override
    protected ColumnType getColumnType() {
        return ctf.getType(DoubleType.class);
    }
}
