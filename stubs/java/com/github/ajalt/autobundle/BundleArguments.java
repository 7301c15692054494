// Stand-in for AutoBundle (com.github.ajalt.autobundle): only the members this app calls, written from its callers.
// Marks a class whose declared fields AutoBundle copies into and out of a Bundle; kept at run time because the
// app checks it with isAnnotationPresent.
package com.github.ajalt.autobundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BundleArguments {
}
