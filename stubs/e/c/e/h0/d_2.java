// Stand-in: short name for Gson's MalformedJsonException.
package e.c.e.h0;

import java.io.IOException;

public class d_2 extends IOException {
    public d_2(String message) {
        super(message);
    }
}
