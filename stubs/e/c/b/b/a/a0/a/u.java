// Ads stand-in: short name of the ads client holder; d.c.a(flag) reads a flag's value.
package e.c.b.b.a.a0.a;

import e.c.b.b.j.a.xu;

public final class u {
    public static final class Flags {
        public Object a(xu flag) {
            return flag.d;
        }
    }

    public static final u d = new u();

    public final Flags c = new Flags();
}
