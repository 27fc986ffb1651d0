// Short name of androidx.lifecycle.OnLifecycleEvent (served): the event a method of AppOpenManager
// waits for (nothing registers AppOpenManager).
package c.r;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface y {
    j_2.a value();
}
