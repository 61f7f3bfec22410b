/*
 * Column type factory that is active only under the postgres profile and adds nothing to the
 * inherited base behaviour.
 */
package com.valdador.ddl.provider.postgres.type;

import com.valdador.ddl.column.type.AbstractColumnTypeFactory;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("postgres")
@Component
public class PostgresTypeFactory extends AbstractColumnTypeFactory {

}
