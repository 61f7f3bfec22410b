/*
 * Base for prototype column beans: the constructor stores the name, Spring then injects the type
 * factory, and afterPropertiesSet fetches the subclass's column type. As a result, getType is null
 * on any instance built with new instead of through the container.
 */
package com.valdador.ddl.column;

import com.valdador.ddl.column.type.ColumnTypeFactory;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public abstract class AbstractColumn implements Column, InitializingBean {
    private String name;
    private ColumnType type;
    private boolean primaryKey;

    @Autowired
    protected ColumnTypeFactory ctf;

    public AbstractColumn(String columnName) {
        this.name = columnName;
        this.primaryKey = false;
    }

    protected abstract ColumnType getColumnType();

    public String getName() {
        return name;
    }

    public ColumnType getType() {
        return type;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(boolean primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Done here rather than in the constructor because ctf is only injected after
        // construction, so subclasses could not use it earlier.
        this.type = getColumnType();
    }
}
