/*
 * DB2 DDL service bean, active only under the db2 profile, with all behavior inherited.
 */
package com.valdador.ddl.provider.db2;

import com.valdador.ddl.service.AbstractDDLQueryService;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("db2")
@Component
public class DB2DDLService extends AbstractDDLQueryService {

}
