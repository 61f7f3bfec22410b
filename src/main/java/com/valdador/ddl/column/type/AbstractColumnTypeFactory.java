/*
 * Resolves a column type by fetching the bean of the requested interface from the Spring context.
 * Prototype types give each caller a fresh object.
 */
package com.valdador.ddl.column.type;

import com.valdador.ddl.column.ColumnType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public abstract class AbstractColumnTypeFactory implements ColumnTypeFactory {
    @Autowired
    private ApplicationContext ctx;

    public <T extends ColumnType> T getType(Class<T> type) {
        return ctx.getBean(type);
    }
}
