/*
 * Lists the supported databases, each with the Spring profile name, such as mssql or db2, that its
 * provider beans use.
 */
package com.valdador.ddl.provider;

public enum StandardDatabaseProvider {
    POSTGRESQL ("postgres"),
    MSSQL("mssql"),
    ORACLE("oracle"),
    DB2("db2");

    private String profile;

    StandardDatabaseProvider(String profile) {
        this.profile = profile;
    }

    public String getProfile() {
        return profile;
    }
}
