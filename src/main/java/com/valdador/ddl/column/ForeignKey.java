package com.valdador.ddl.column;

/**
 * A foreign key of one column: the referenced table and column, and the local column that refers
 * to them.
 */
public class ForeignKey {
    private String foreignTable;
    private String foreignColumn;
    private String sourceColumn;

    public ForeignKey(String foreignTable, String foreignColumn, String sourceColumn) {
        this.foreignTable = foreignTable;
        this.foreignColumn = foreignColumn;
        this.sourceColumn = sourceColumn;
    }

    public String getForeignTable() {
        return foreignTable;
    }

    public String getForeignColumn() {
        return foreignColumn;
    }

    public String getSourceColumn() {
        return sourceColumn;
    }
}
