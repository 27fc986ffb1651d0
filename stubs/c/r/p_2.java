// Short name of androidx.lifecycle.LifecycleObserver (served), kept by AppOpenManager.
package c.r;

public interface p_2 extends androidx.lifecycle.LifecycleObserver {
}
