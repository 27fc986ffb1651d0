// Stand-in: short name for Gson's JsonToken constants.
package e.c.e.h0;

import com.google.gson.stream.JsonToken;

public final class b_2 {
    public static final JsonToken END_DOCUMENT = JsonToken.END_DOCUMENT;
}
