/*
 * Keeps one Callback in an instance field beside a public static instance slot; the nested
 * Callback interface declares no methods.
 */
package app.callback2;

public class CallbackHolder {
    public static CallbackHolder instance;
    public Callback callback;

    public CallbackHolder(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {


    }
}
