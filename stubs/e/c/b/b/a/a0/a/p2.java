// Ads stand-in: short name of the ads initialization listener of q2.
package e.c.b.b.a.a0.a;

public final class p2 {
    public final q2 a;

    public p2(q2 settings) {
        this.a = settings;
    }
}
