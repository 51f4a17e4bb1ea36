/*
 * Defines a javax.inject scope annotation that stays visible at runtime.
 */
package com.belnozo.vestamobile.persistence.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {}
