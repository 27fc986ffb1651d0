// Ads stand-in: short name of an ads feature switch; a and b (initialize on a background
// executor) are off here, so App.onCreate initializes on its own thread.
package e.c.b.b.j.a;

public final class hw {
    public static final hw a = new hw(false);
    public static final hw b = new hw(false);

    private final Object value;

    private hw(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
