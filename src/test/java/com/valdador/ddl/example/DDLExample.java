/*
 * Runs the DDL service against PostgreSQL from start to finish. It builds a factory from a data
 * source, creates a customer table and a purchase table, adds a column and a foreign key, prints
 * what the lookups report, and then drops the column and both tables. PostgreSQL folds unquoted
 * names to lower case, so every lookup passes lower-case names.
 */
package com.valdador.ddl.example;

import java.util.List;

import com.valdador.ddl.column.ColumnFactory;
import com.valdador.ddl.column.ForeignKey;
import com.valdador.ddl.column.StringColumn;
import com.valdador.ddl.provider.StandardDatabaseProvider;
import com.valdador.ddl.service.DDLFactory;
import com.valdador.ddl.service.DDLService;
import com.valdador.ddl.table.Table;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Creates, changes, reads back and drops two tables on PostgreSQL. Arguments: URL, user and
 * password, by default those that .ci/run creates.
 */
public class DDLExample {

    public static void main(String[] args) {
        // Arguments are read by position. Any that are missing fall back to the defaults, so a
        // single argument sets only the URL.
        DriverManagerDataSource dataSource = new DriverManagerDataSource(
                args.length > 0 ? args[0] : "jdbc:postgresql://localhost:5432/ddl",
                args.length > 1 ? args[1] : "ddl",
                args.length > 2 ? args[2] : "ddl");
        DDLFactory factory = new DDLFactory(StandardDatabaseProvider.POSTGRESQL, dataSource);
        ColumnFactory columns = factory.getColumnFactory();
        DDLService ddl = factory.getDDLService();

        StringColumn name = columns.createStringColumn("name");
        // The length must be set before createTable, because the SQL type name, here
        // "varchar(100)", is read from the column when the statement is built. getColumnSize later
        // reports this 100.
        name.setLength(100);
        Table customer = new Table();
        customer.setName("customer");
        customer.setPrimaryKeyName("id");
        // Only the type of this column is used, which is bigint on PostgreSQL. The column object
        // itself is discarded.
        customer.setPrimaryKeyType(columns.createLongColumn("id").getType());
        customer.setColumns(List.of(name, columns.createDateColumn("joined")));
        ddl.createTable(customer);

        Table purchase = new Table();
        purchase.setName("purchase");
        purchase.setPrimaryKeyName("id");
        purchase.setPrimaryKeyType(columns.createLongColumn("id").getType());
        // customer_id is a long column so that its bigint type matches customer's bigint key,
        // which the foreign key below joins it to.
        purchase.setColumns(List.of(columns.createDoubleColumn("amount"), columns.createLongColumn("customer_id")));
        ddl.createTable(purchase);

        ddl.addColumn("purchase", columns.createIntegerColumn("quantity"));
        // The arguments are the source table and column, then the referenced table and column.
        ddl.addForeignKey("purchase", "customer_id", "customer", "id");

        System.out.println("tableExists(customer): " + ddl.tableExists("customer"));
        System.out.println("columnExists(purchase.quantity): " + ddl.columnExists("purchase", "quantity"));
        // This prints a java.sql.Types code, not the SQL type name.
        System.out.println("getColumnType(customer.name): " + ddl.getColumnType("customer", "name"));
        System.out.println("getColumnSize(customer.name): " + ddl.getColumnSize("customer", "name"));
        System.out.println("isPrimaryKey(customer.id): " + ddl.isPrimaryKey("customer", "id"));
        // For a column with no foreign key this call throws instead of returning null, as
        // PostgresDDLTest checks.
        ForeignKey key = ddl.getForeignKey("purchase", "customer_id");
        System.out.println("getForeignKey(purchase.customer_id): " + key.getSourceColumn() + " -> "
                + key.getForeignTable() + "." + key.getForeignColumn());

        ddl.dropColumn("purchase", "quantity");
        System.out.println("columnExists(purchase.quantity) after dropColumn: " + ddl.columnExists("purchase", "quantity"));
        // purchase is dropped first because its foreign key refers to customer.
        ddl.dropTable("purchase");
        ddl.dropTable("customer");
        System.out.println("tableExists(customer) after dropTable: " + ddl.tableExists("customer"));
    }
}
