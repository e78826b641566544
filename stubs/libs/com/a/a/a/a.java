// Stand-in for an obfuscated annotation of the door SDK (com.a.a.a.a): a(a = false) marks a field
// that JSON leaves out (DoorListCallback skips it).
package com.a.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a {

    boolean a() default true;
}
