/*
 * Runs the DDL service against a live PostgreSQL database. One factory is set up for the whole
 * class, and each test starts without the book and author tables. Every test builds its tables
 * with TestTables.table, which gives an integer key "id". The tests then check the result through
 * the service's lookups, using lower-case names because PostgreSQL folds unquoted names to lower
 * case.
 */
package com.valdador.ddl.service;

import static com.valdador.ddl.service.TestTables.table;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Types;
import java.util.List;

import com.valdador.ddl.column.ColumnFactory;
import com.valdador.ddl.column.ForeignKey;
import com.valdador.ddl.column.StringColumn;
import com.valdador.ddl.provider.StandardDatabaseProvider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Runs on the PostgreSQL server, role and database that .ci/run creates.
 */
class PostgresDDLTest {

    private static ColumnFactory columns;
    private static DDLService ddl;

    @BeforeAll
    static void startFactory() {
        DriverManagerDataSource dataSource = new DriverManagerDataSource(
                System.getProperty("ddl.url", "jdbc:postgresql://localhost:5432/ddl"),
                System.getProperty("ddl.user", "ddl"),
                System.getProperty("ddl.password", "ddl"));
        DDLFactory factory = new DDLFactory(StandardDatabaseProvider.POSTGRESQL, dataSource);
        columns = factory.getColumnFactory();
        ddl = factory.getDDLService();
    }

    /**
     * This runs before each test, so tables left by an earlier test or a failed run don't make
     * createTable fail. book goes before author because addForeignKey gives book a key that refers
     * to author.
     */
    @BeforeEach
    void dropLeftTables() {
        for (String name : List.of("book", "author")) {
            if (ddl.tableExists(name)) {
                ddl.dropTable(name);
            }
        }
    }

    @Test
    void columnsCarryTheDatabaseTypes() {
        StringColumn title = columns.createStringColumn("title");
        StringColumn note = columns.createStringColumn("note");
        title.setLength(50);

        // Without setLength, a string column defaults to varchar(255), as note shows.
        assertEquals("varchar(50)", title.getType().getSqlTypeName());
        assertEquals("varchar(255)", note.getType().getSqlTypeName());
        assertEquals("int", columns.createIntegerColumn("pages").getType().getSqlTypeName());
        assertEquals("double precision", columns.createDoubleColumn("price").getType().getSqlTypeName());
        assertEquals("timestamp", columns.createDateColumn("published").getType().getSqlTypeName());
        assertEquals("bigint", columns.createLongColumn("isbn").getType().getSqlTypeName());
    }

    @Test
    void createTableMarksOnlyTheKey() {
        ddl.createTable(table(columns, "author", columns.createStringColumn("name")));

        assertTrue(ddl.tableExists("author"));
        // The key is marked by "primary key" in the create statement, while the other columns are
        // not, so name must report false.
        assertTrue(ddl.isPrimaryKey("author", "id"));
        assertFalse(ddl.isPrimaryKey("author", "name"));
    }

    @Test
    void addColumn() {
        ddl.createTable(table(columns, "author"));
        ddl.addColumn("author", columns.createDateColumn("born"));

        assertTrue(ddl.columnExists("author", "born"));
    }

    @Test
    void dropColumn() {
        ddl.createTable(table(columns, "author", columns.createStringColumn("name")));
        ddl.dropColumn("author", "name");

        assertFalse(ddl.columnExists("author", "name"));
    }

    @Test
    void dropTable() {
        ddl.createTable(table(columns, "author"));
        ddl.dropTable("author");

        assertFalse(ddl.tableExists("author"));
    }

    @Test
    void addForeignKey() {
        ddl.createTable(table(columns, "author"));
        ddl.createTable(table(columns, "book", columns.createIntegerColumn("author_id")));
        // After this, book.author_id refers to author.id, and getForeignKey reads that link back.
        ddl.addForeignKey("book", "author_id", "author", "id");

        ForeignKey key = ddl.getForeignKey("book", "author_id");
        assertEquals("author", key.getForeignTable());
        assertEquals("id", key.getForeignColumn());
        assertEquals("author_id", key.getSourceColumn());
    }

    @Test
    void columnTypeAndSize() {
        StringColumn title = columns.createStringColumn("title");
        title.setLength(50);
        ddl.createTable(table(columns, "book", title));

        assertEquals(Types.VARCHAR, ddl.getColumnType("book", "title"));
        // 50 comes from setLength, the same value that gave "varchar(50)" in the create statement.
        assertEquals(50, ddl.getColumnSize("book", "title"));
    }

    @Test
    void lookupsOfMissingColumnsAndKeys() {
        ddl.createTable(table(columns, "book", columns.createStringColumn("title")));

        // A missing column gives false here, while the two lookups below throw instead of
        // returning a value.
        assertFalse(ddl.columnExists("book", "missing"));
        assertThrows(RuntimeException.class, () -> ddl.getColumnType("book", "missing"));
        // title exists but has no foreign key, and that is enough to make the call throw.
        assertThrows(RuntimeException.class, () -> ddl.getForeignKey("book", "title"));
    }
}
