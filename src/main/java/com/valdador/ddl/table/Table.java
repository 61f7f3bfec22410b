/*
 * Holds a table definition as plain mutable state that TableCreatorImpl.createTable reads to build
 * one create table statement, with the key column first and then each column in list order.
 */
package com.valdador.ddl.table;

import java.util.ArrayList;
import java.util.List;

import com.valdador.ddl.column.Column;
import com.valdador.ddl.column.ColumnType;

/**
 * Definition of a table to create: its name, the primary key column's name and type, and the
 * other columns.
 */
public class Table {
    private String name;
    private String primaryKeyName;
    private ColumnType primaryKeyType;
    /**
     * Starts empty, so a table with no other columns gives only the key, as in "create table t (id
     * int primary key)". getColumns returns this list itself, and setColumns replaces it with the
     * caller's list.
     */
    private List<Column> columns = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrimaryKeyName() {
        return primaryKeyName;
    }

    public void setPrimaryKeyName(String primaryKeyName) {
        this.primaryKeyName = primaryKeyName;
    }

    public ColumnType getPrimaryKeyType() {
        return primaryKeyType;
    }

    public void setPrimaryKeyType(ColumnType primaryKeyType) {
        this.primaryKeyType = primaryKeyType;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public void setColumns(List<Column> columns) {
        this.columns = columns;
    }
}
