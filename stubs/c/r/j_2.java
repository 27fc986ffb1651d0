// Short name of androidx.lifecycle.Lifecycle (served); a = its Event values, kept by AppOpenManager.
package c.r;

public abstract class j_2 {
    public enum a {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
