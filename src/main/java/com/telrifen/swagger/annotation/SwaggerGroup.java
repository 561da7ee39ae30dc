/*
 * Declares a class-level marker that carries one group name and is kept at runtime, so reflection
 * can read it.
 */
package com.telrifen.swagger.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SwaggerGroup {

    String value() default "DEFAULT";

}
