/*
 * Groups the DDL query service and the column type factory for one database.
 */
package com.valdador.ddl.provider;

import com.valdador.ddl.column.type.ColumnTypeFactory;
import com.valdador.ddl.service.DDLQueryService;

public interface DatabaseProvider {
    DDLQueryService getDDLQueryService();

    ColumnTypeFactory getColumnTypeFactory();
}
