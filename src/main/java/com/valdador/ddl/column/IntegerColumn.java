/*
 * Column for integer values; the factory resolves its type to the IntegerType bean, such as
 * DefaultIntegerType, which renders as int.
 */
package com.valdador.ddl.column;

import com.valdador.ddl.column.type.IntegerType;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class IntegerColumn extends AbstractColumn implements Column {

    public IntegerColumn(String columnName) {
        super(columnName);
    }

    @Override
    protected ColumnType getColumnType() {
        return ctf.getType(IntegerType.class);
    }
}
