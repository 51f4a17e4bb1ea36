/*
 * Defines another runtime-retained javax.inject scope annotation for component scoping.
 */
package com.belnozo.vestamobile.persistence.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
