/*
 * Column for string values, typed by a StringType bean from the factory, with a setter for its
 * length.
 */
package com.valdador.ddl.column;

import com.valdador.ddl.column.type.StringType;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class StringColumn extends AbstractColumn implements Column {

    public StringColumn(String columnName) {
        super(columnName);
    }

    @Override
    protected ColumnType getColumnType() {
        return ctf.getType(StringType.class);
    }

    /**
     * Needs afterPropertiesSet to have run first, since getType is null until then.
     */
    public void setLength(int length) {
        ((StringType) getType()).setLength(length);
    }
}
