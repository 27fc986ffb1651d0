// Ads stand-in: short name of an ad request built from its builder a (as AppOpenManager does).
package e.c.b.b.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
