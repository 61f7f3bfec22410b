package com.valdador.ddl.service;

import com.valdador.ddl.column.Column;
import com.valdador.ddl.column.ForeignKey;
import com.valdador.ddl.table.Table;

public interface DDLService {
	
	void addForeignKey(String sourceTable, String sourceColumn, String foreignTable, String foreignColumn);
	
	void addColumn(String table, Column column);
	
	void dropColumn(String table, String columnName);
	
	void dropTable(String tableName);
	
	/**
	 * Metoda tworząca tabele w bazie danych wg definicji przekazanej w obiekcie 'table'.
	 * W definicji należy ustawić nazwę tabeli, nazwę kolumny klucza głównego, typ kolumny klucza głównego i listę pozostałych kolumn. 
	 * Kolumna klucza głównego zostanie oznaczona jako klucz główny.
	 */
	void createTable(Table table);
	
	/**
	 * Lookups take names as stored by the database.
	 */
	boolean tableExists(String tableName);
	
	boolean columnExists(String tableName, String columnName);
	
	/**
	 * Returns the java.sql.Types code of the column.
	 */
	int getColumnType(String tableName, String columnName);

	/**
	 * Zwraca rozmiar kolumny.
	 */
	int getColumnSize(String tableName, String columnName);
	
	boolean isPrimaryKey(String tableName, String columnName);
	
	/**
	 * Throws when the column has no foreign key rather than returning null.
	 */
	ForeignKey getForeignKey(String tableName, String columnName);
}
