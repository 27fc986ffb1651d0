package e.c.b.b.j.n;

/**
 * Stand-in for the vision library's native-handle base (not served): b() gives the engine, or null
 * when no engine is available on this device.
 */
public abstract class q5<T> {
    public abstract T b();
}
