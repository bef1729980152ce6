// Stands in for LitePal's org.litepal.annotation.Column (LitePal is not served): column options read by LitePalDb.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** FIELD only, so a Kotlin constructor property puts it on its backing field. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** UNIQUE column. */
    boolean unique() default false;

    /** SQL DEFAULT of the column; empty means none. */
    String defaultValue() default "";

    /** true: the field is not a column. */
    boolean ignore() default false;
}
