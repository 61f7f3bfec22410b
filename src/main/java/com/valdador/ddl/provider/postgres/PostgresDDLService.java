/*
 * DDL query service that is active only under the postgres profile and uses the base class SQL
 * unchanged.
 */
package com.valdador.ddl.provider.postgres;

import com.valdador.ddl.service.AbstractDDLQueryService;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("postgres")
@Component
public class PostgresDDLService extends AbstractDDLQueryService {

}
