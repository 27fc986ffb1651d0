/*
 * Final, concrete subclass of BaseCallback that declares no members, so it can be instantiated
 * directly.
 */
package app.callback2;

public final class DefaultCallback extends BaseCallback {
}
