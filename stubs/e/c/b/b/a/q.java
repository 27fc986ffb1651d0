// Ads stand-in: short name of the ads request configuration (child-directed tag, under-age tag,
// max content rating, test device ids).
package e.c.b.b.a;

import java.util.ArrayList;
import java.util.List;

public final class q {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;

    public q(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds) {
        this.a = tagForChildDirectedTreatment;
        this.b = tagForUnderAgeOfConsent;
        this.c = maxAdContentRating;
        this.d = new ArrayList<>(testDeviceIds);
    }
}
