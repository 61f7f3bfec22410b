/*
 * Column type factory that is active only under the oracle profile and relies entirely on the
 * inherited base behaviour.
 */
package com.valdador.ddl.provider.oracle.type;

import com.valdador.ddl.column.type.AbstractColumnTypeFactory;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Profile("oracle")
@Component
public class OracleTypeFactory extends AbstractColumnTypeFactory {

}
