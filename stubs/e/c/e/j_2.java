// Stand-in: the short name the first commit's inlined Gson.fromJson uses for com.google.gson.Gson;
// it hands on to Gson 2.9.0.
package e.c.e;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class j_2 {
    public final Gson gson = new Gson();
    /** Whether readers are lenient by default (Gson's own default: false). */
    public boolean j = false;

    public <T> Adapter<T> b(e.c.e.g0.a<T> token) {
        return new Adapter<>((TypeAdapter<T>) gson.getAdapter(TypeToken.get(token.b)));
    }

    public static final class Adapter<T> {
        private final TypeAdapter<T> adapter;

        Adapter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        public T a(e.c.e.h0.a reader) throws IOException {
            reader.setLenient(reader.p);
            return adapter.read(reader);
        }
    }
}
