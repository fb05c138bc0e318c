/*
 * Scope annotation: a binding marked with it is built once per @ActivityScope component, and
 * RUNTIME retention keeps it readable by reflection.
 */
package net.jaltemex.simplestudiomanager.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
