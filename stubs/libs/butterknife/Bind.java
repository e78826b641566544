// Stand-in for ButterKnife 7's @Bind annotation, written from HomeFgt and BasicHomeFgt: the
// served butterknife 8.8.1 has no Bind. It only marks fields; their *_ViewBinding classes bind them.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    /** View ids to bind. */
    int[] value();
}
