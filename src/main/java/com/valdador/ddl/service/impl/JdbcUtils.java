/*
 * Answers questions about existing tables, columns and keys by reading JDBC DatabaseMetaData. Each
 * public method takes its own connection straight from the JdbcTemplate's DataSource, runs one
 * metadata query and scans the rows. It then closes the result set and connection in finally.
 * Names are compared case-insensitively against the metadata rows, and SQL errors are logged and
 * rethrown unchecked.
 */
package com.valdador.ddl.service.impl;

import com.valdador.ddl.column.ForeignKey;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

@Component
public class JdbcUtils {

    private static Logger log = LoggerFactory.getLogger(JdbcUtils.class);

    @Autowired
    private JdbcTemplate tpl;

    public boolean columnExists(String tableName, String columnName) {

        Connection con = getConnection();
        ResultSet rs = null;
        try {
            DatabaseMetaData md = con.getMetaData();
            // Null catalog and schema leave the search unnarrowed, and the table name acts as a
            // pattern, so rows from same-named tables in several schemas can all match. Column 4
            // is COLUMN_NAME.
            rs = md.getColumns(null, null, tableName, null);

            while (rs.next()) {
                if (columnName.equalsIgnoreCase(rs.getString(4))) {
                    return true;
                }
            }
            return false;
        } catch (SQLException e) {
            log.error("Błąd podczas sprawdzania czy kolumna istnieje. Tabela: " + tableName);
            throw new RuntimeException("Błąd podczas sprawdzania czy kolumna istnieje. Tabela: " + tableName, e);
        } finally{
            closeConnection(con, rs);
        }
    }

    public int getColumnType(String tableName, String columnName) {
        // Column 5 of getColumns is DATA_TYPE, a java.sql.Types code.
        return getColumnParam(tableName, columnName, 5);
    }

    /**
     * Zwraca rozmiar kolumny.
     */
    public int getColumnSize(String tableName, String columnName) {
        // Column 7 of getColumns is COLUMN_SIZE, such as the precision 19 of a decimal(19,0)
        // column.
        return getColumnParam(tableName, columnName, 7);
    }

    /**
     * Shared scan for getColumnType and getColumnSize that returns the int at paramNumber from the
     * first row whose column name matches.
     */
    private int getColumnParam(String tableName, String columnName, int paramNumber) {

        Connection con = getConnection();
        ResultSet rs = null;
        try {
            DatabaseMetaData md = con.getMetaData();
            rs = md.getColumns(null, null, tableName, null);

            while (rs.next()) {
                if (columnName.equalsIgnoreCase(rs.getString(4))) {
                    return rs.getInt(paramNumber);
                }
            }
            // A missing column throws rather than returning a default. This exception is not a
            // SQLException, so it passes the catch, but the finally still closes the connection.
            throw new RuntimeException("Column " + columnName + " not found in table " + tableName);
        } catch (SQLException e) {
            log.error("Błąd podczas sprawdzania czy kolumna istnieje. Tabela: " + tableName);
            throw new RuntimeException("Błąd podczas sprawdzania czy kolumna istnieje. Tabela: " + tableName, e);
        } finally{
            closeConnection(con, rs);
        }
    }

    public ForeignKey getForeignKey(String tableName, String columnName) {

        Connection con = getConnection();
        ResultSet rs = null;
        String sourceColumnName;
        try {
            DatabaseMetaData md = con.getMetaData();
            // getImportedKeys lists the foreign keys of tableName. Column 8 is FKCOLUMN_NAME, the
            // local column, while columns 3 and 4 are PKTABLE_NAME and PKCOLUMN_NAME, the
            // referenced table and column.
            rs = md.getImportedKeys(null, null, tableName);

            while (rs.next()) {
                sourceColumnName = rs.getString(8);
                if (columnName.equalsIgnoreCase(sourceColumnName)) {
                    return new ForeignKey(rs.getString(3), rs.getString(4), sourceColumnName);
                }
            }
            // A column without a foreign key throws instead of returning null.
            throw new RuntimeException("Column " + columnName + " not found in table " + tableName);
        } catch (SQLException e) {
            log.error("Błąd podczas sprawdzania czy kolumna istnieje. Tabela: " + tableName);
            throw new RuntimeException("Błąd podczas sprawdzania czy kolumna istnieje. Tabela: " + tableName, e);
        } finally{
            closeConnection(con, rs);
        }
    }

    public boolean isPrimaryKey(String tableName, String columnName) {

        Connection con = getConnection();
        ResultSet rs = null;
        try {
            DatabaseMetaData md = con.getMetaData();
            // Column 4 of getPrimaryKeys is COLUMN_NAME. Each column of a composite key has its
            // own row, so any of them counts.
            rs = md.getPrimaryKeys(null, null, tableName);

            while (rs.next()) {
                if (columnName.equalsIgnoreCase(rs.getString(4))) {
                    return true;
                }
            }
            return false;
        } catch (SQLException e) {
            log.error("Błąd podczas sprawdzania czy kolumna istnieje. Tabela: " + tableName);
            throw new RuntimeException("Błąd podczas sprawdzania czy kolumna istnieje. Tabela: " + tableName, e);
        } finally{
            closeConnection(con, rs);
        }

    }

    public boolean tableExists(String tableName) {

        Connection con = getConnection();
        ResultSet rs = null;
        try {
            DatabaseMetaData md = con.getMetaData();
            // The name is matched as a pattern with null catalog, schema and type filter, so any
            // table or view of that name in any schema counts, and one row is enough.
            rs = md.getTables(null, null, tableName, null);

            if (rs.next()) {
                return true;
            }
            return false;
        } catch (SQLException e) {
            log.error("Błąd podczas sprawdzania czy kolumna istnieje. Tabela: " + tableName);
            throw new RuntimeException("Błąd podczas sprawdzania czy kolumna istnieje. Tabela: " + tableName, e);
        } finally{
            closeConnection(con, rs);
        }
    }

    /**
     * rs is null when the metadata call failed before assigning it. The result set is closed
     * before its connection.
     */
    private void closeConnection(Connection con, ResultSet rs) {
        try {
            if(rs != null){
                rs.close();
            }
            if(con != null){
                con.close();
            }
        } catch (SQLException e) {
            throw new RuntimeException("Błąd podczas zamykania połączenia", e);
        }
    }

    private Connection getConnection() {
        try {
            // Bypasses JdbcTemplate's own connection handling, so the caller must close this
            // connection, which every public method does in finally.
            return tpl.getDataSource().getConnection();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
