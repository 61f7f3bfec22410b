/*
 * Checks that a provider the caller builds, rather than a standard one, can create and change
 * tables. The provider uses only the defaults of the abstract column type factory and query
 * service, and runs on H2 in memory.
 */
package com.valdador.ddl.service;

import static com.valdador.ddl.service.TestTables.table;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Types;

import com.valdador.ddl.column.ColumnFactory;
import com.valdador.ddl.column.type.AbstractColumnTypeFactory;
import com.valdador.ddl.column.type.ColumnTypeFactory;
import com.valdador.ddl.provider.DatabaseProvider;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * A caller's own provider, on H2 in memory.
 */
class CustomProviderTest {

    @Test
    void columnsAndTablesThroughACallersProvider() {
        // Both anonymous subclasses override nothing, so only the inherited default behaviour is
        // exercised.
        DatabaseProvider provider = new DatabaseProvider() {
            private final ColumnTypeFactory types = new AbstractColumnTypeFactory() {
            };
            // Each field is created once with the provider and is returned on every call.
            private final DDLQueryService queries = new AbstractDDLQueryService() {
            };

            @Override
            public DDLQueryService getDDLQueryService() {
                return queries;
            }

            @Override
            public ColumnTypeFactory getColumnTypeFactory() {
                return types;
            }
        };
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes.
        // DriverManagerDataSource opens a new connection for each call, so without it every
        // statement would see a new, empty database.
        DDLFactory factory = new DDLFactory(provider,
                new DriverManagerDataSource("jdbc:h2:mem:custom;DB_CLOSE_DELAY=-1"));
        ColumnFactory columns = factory.getColumnFactory();
        DDLService ddl = factory.getDDLService();

        ddl.createTable(table(columns, "author", columns.createStringColumn("name")));
        ddl.addColumn("author", columns.createDoubleColumn("rating"));

        // H2 stores unquoted names in upper case, so the lookups use "AUTHOR" and "ID". The key
        // comes from TestTables.table.
        assertTrue(ddl.isPrimaryKey("AUTHOR", "ID"));
        assertEquals(Types.VARCHAR, ddl.getColumnType("AUTHOR", "NAME"));
        assertEquals(Types.DOUBLE, ddl.getColumnType("AUTHOR", "RATING"));
    }
}
