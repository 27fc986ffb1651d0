// Billing stand-in: short name of the purchase-flow parameters the buy button fills in
// (a = has extra params, b = account id, c = profile id, d = subscription update, e = products,
// f = product details list, g = personalized offer).
package e.a.a.a;

import java.util.ArrayList;

import e.c.b.b.j.k.s;

public final class f_2 {
    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public s e;
    public ArrayList f;
    public boolean g;

    /** A product entry of the flow (never filled by this app). */
    public static final class a {
    }

    /** Subscription update: a = old purchase token, b = proration mode. */
    public static final class b_2 {
        public String a;
        public int b;
    }
}
