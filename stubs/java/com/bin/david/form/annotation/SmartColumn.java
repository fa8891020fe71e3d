// Stands in for SmartTable 2.x's com.bin.david.form.annotation.SmartColumn (marks a bean field as a table column).
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SmartColumn {
    /** Column order, left to right. */
    int id() default 0;

    String name() default "";

    /** Minimum cell height in dp. */
    int minHeight() default 0;

    /** Kept from the library; this stand-in scrolls every column alike. */
    boolean fixed() default false;
}
