/*
 * Offers one static slot of its own type, null until some code assigns it.
 */
package app.billing;

public class InstanceHolder {
    public static InstanceHolder instance;

    public InstanceHolder() {
    }
}
