// Stand-in: short name for Gson's TypeToken; b is the captured type (from a subclass's type
// argument or given directly).
package e.c.e.g0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a<T> {
    public final Type b;

    protected a() {
        this.b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public a(Type type) {
        this.b = type;
    }
}
