/*
 * Abstract base type that implements CallbackHolder.Callback and adds no members of its own.
 */
package app.callback2;

public abstract class BaseCallback implements CallbackHolder.Callback {
}
