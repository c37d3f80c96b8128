/*
 * Runtime-retained qualifier that gives an annotated binding its own key, apart from the plain
 * type.
 */
package br.eng.rod_ar.votofacil.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForActivity {
}
