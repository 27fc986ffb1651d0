// Stand-in: short name for Gson's JsonSyntaxException (final in Gson, so a JsonParseException here).
package e.c.e;

import com.google.gson.JsonParseException;

public class x extends JsonParseException {
    public x(Throwable cause) {
        super(cause);
    }
}
