/*
 * Runs one create-and-change sequence for each standard non-PostgreSQL provider. Each run uses H2
 * in the compatibility mode that matches the provider. Each row also says how that provider maps a
 * long column, both as an SQL type name and as the JDBC code that H2 reports back.
 */
package com.valdador.ddl.service;

import static com.valdador.ddl.service.TestTables.table;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Types;

import com.valdador.ddl.column.ColumnFactory;
import com.valdador.ddl.column.ForeignKey;
import com.valdador.ddl.column.LongColumn;
import com.valdador.ddl.provider.StandardDatabaseProvider;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * H2 in memory, in its compatibility modes, stands in for the MSSQL, Oracle and DB2 servers. H2
 * stores unquoted names in upper case, so the lookups pass upper-case names.
 */
class StandInDatabasesTest {

    /**
     * Each row gives the provider's enum name, the H2 MODE value, the expected SQL name of the
     * long type, and its java.sql.Types code. On MSSQL a long column becomes decimal(19,0), so H2
     * reports DECIMAL rather than BIGINT.
     */
    @ParameterizedTest
    @CsvSource({
            "MSSQL, MSSQLServer, 'decimal(19,0)', " + Types.DECIMAL,
            "ORACLE, Oracle, bigint, " + Types.BIGINT,
            "DB2, DB2, bigint, " + Types.BIGINT })
    void createAndChangeTables(StandardDatabaseProvider provider, String mode, String longTypeName, int longTypeCode) {
        // The database name comes from the provider, so each row gets its own in-memory database.
        // DB_CLOSE_DELAY=-1 keeps it alive between the service's connections.
        DDLFactory factory = new DDLFactory(provider, new DriverManagerDataSource(
                "jdbc:h2:mem:" + provider + ";MODE=" + mode + ";DB_CLOSE_DELAY=-1"));
        ColumnFactory columns = factory.getColumnFactory();
        DDLService ddl = factory.getDDLService();

        LongColumn isbn = columns.createLongColumn("isbn");
        assertEquals(longTypeName, isbn.getType().getSqlTypeName());
        // author is created before book so that the foreign key added below has a table to refer
        // to.
        ddl.createTable(table(columns, "author", columns.createStringColumn("name")));
        ddl.createTable(table(columns, "book", isbn));
        ddl.addColumn("book", columns.createIntegerColumn("author_id"));
        ddl.addForeignKey("book", "author_id", "author", "id");

        // The names are in upper case because H2 stores unquoted names that way in every mode used
        // here.
        assertTrue(ddl.isPrimaryKey("BOOK", "ID"));
        assertTrue(ddl.columnExists("BOOK", "AUTHOR_ID"));
        // isbn was created with the long type checked above, so the code that H2 reports back must
        // match that row's expected code.
        assertEquals(longTypeCode, ddl.getColumnType("BOOK", "ISBN"));
        ForeignKey key = ddl.getForeignKey("BOOK", "AUTHOR_ID");
        assertEquals("AUTHOR", key.getForeignTable());
        assertEquals("ID", key.getForeignColumn());
    }
}
