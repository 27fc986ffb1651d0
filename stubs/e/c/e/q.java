// Stand-in: short name for Gson's JsonIOException (final in Gson, so a JsonParseException here).
package e.c.e;

import com.google.gson.JsonParseException;

public class q extends JsonParseException {
    public q(String message) {
        super(message);
    }

    public q(Throwable cause) {
        super(cause);
    }
}
