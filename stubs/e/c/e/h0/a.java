// Stand-in: short name for Gson's JsonReader; p is its lenient flag, R() is peek().
package e.c.e.h0;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public class a extends JsonReader {
    public boolean p;

    public a(Reader in) {
        super(in);
    }

    public JsonToken R() throws IOException {
        setLenient(p);
        try {
            return peek();
        } catch (MalformedJsonException e) {
            throw new d_2(e.getMessage());
        }
    }
}
