// Stand-in for the short name of the common Preconditions: e = checkArgument.
package e.c.b.b.f;

public final class k_2 {
    private k_2() {
    }

    public static void e(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
