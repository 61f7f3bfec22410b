/*
 * Builds each column by asking the Spring context for a bean by name, passing the column name as
 * the constructor argument. Because the column beans are prototypes, every call yields a new
 * instance with its own injected type.
 */
package com.valdador.ddl.column;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class ColumnFactoryImpl implements ColumnFactory {
    @Autowired
    private ApplicationContext ctx;

    @Override
    public StringColumn createStringColumn(String columnName) {
        // The name is the default Spring derives from the class name, so renaming a column class
        // breaks this lookup.
        return (StringColumn) ctx.getBean("stringColumn", columnName);
    }

    @Override
    public IntegerColumn createIntegerColumn(String columnName) {
        return (IntegerColumn) ctx.getBean("integerColumn", columnName);
    }

    @Override
    public DoubleColumn createDoubleColumn(String columnName) {
        return (DoubleColumn) ctx.getBean("doubleColumn", columnName);
    }

    @Override
    public DateColumn createDateColumn(String columnName) {
        return (DateColumn) ctx.getBean("dateColumn", columnName);
    }

    @Override
    public LongColumn createLongColumn(String columnName) {
        return (LongColumn) ctx.getBean("longColumn", columnName);
    }
}
