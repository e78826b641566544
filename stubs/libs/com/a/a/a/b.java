// Stand-in for an obfuscated annotation of the door SDK (com.a.a.a.b): b(a = "door_id") gives the
// JSON name of a field; DoorListCallback fills the fields by these names.
package com.a.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b {

    String a();
}
