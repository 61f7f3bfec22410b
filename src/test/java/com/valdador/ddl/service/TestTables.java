package com.valdador.ddl.service;

import java.util.List;

import com.valdador.ddl.column.Column;
import com.valdador.ddl.column.ColumnFactory;
import com.valdador.ddl.table.Table;

/**
 * Builds the table definitions the tests create: an integer key "id" and the given columns.
 */
final class TestTables {

    private TestTables() {
    }

    static Table table(ColumnFactory columns, String name, Column... others) {
        Table table = new Table();
        table.setName(name);
        table.setPrimaryKeyName("id");
        table.setPrimaryKeyType(columns.createIntegerColumn("id").getType());
        table.setColumns(List.of(others));
        return table;
    }
}
