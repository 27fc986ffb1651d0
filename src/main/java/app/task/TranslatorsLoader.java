package app.task;

import com.bramevo.transaltor_simba.App;

import e.c.e.j_2;
import e.c.e.q;
import e.c.e.x;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Parses online_translators.json from the assets into a list of TranslatorInfo.
 */
public final class TranslatorsLoader implements Callable {
    public final TranslateService service;

    public TranslatorsLoader(TranslateService service) {
        this.service = service;
    }

    @Override
    public final Object call() {
        try {
            TranslateService builder = this.service;
            Objects.requireNonNull(builder);
            InputStream inputStream = App.instance.getAssets().open("online_translators.json");
            // Reads as many bytes as available() reports in a single read, so the whole asset is
            // expected to arrive at once.
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            String json = new String(bytes, "UTF-8");
            // The shared parser is created on first use and reused after that.
            if (App.component == null) {
                App.component = new j_2();
            }
            j_2 component = App.component;
            Type type = new TranslatorListToken(builder).b;
            Objects.requireNonNull(component);
            StringReader stringReader = new StringReader(json);
            e.c.e.h0.a jsonReader = new e.c.e.h0.a(stringReader);
            boolean lenient = component.j;
            jsonReader.p = lenient;
            boolean emptyDocument = true;
            // The reader is lenient while parsing, and the earlier lenient setting is put back in
            // finally.
            jsonReader.p = true;
            try {
                try {
                    // The first peek sets emptyDocument to false once any token exists.
                    jsonReader.R();
                    emptyDocument = false;
                    Object result = component.b(new e.c.e.g0.a<>(type)).a(jsonReader);
                    jsonReader.p = lenient;
                    if (result != null) {
                        try {
                            // Anything left after the list is an error, not something to ignore.
                            if (jsonReader.R() != e.c.e.h0.b_2.END_DOCUMENT) {
                                throw new q("JSON document was not fully consumed.");
                            }
                        } catch (e.c.e.h0.d_2 malformed) {
                            throw new x(malformed);
                        } catch (IOException ioException) {
                            throw new q(ioException);
                        }
                    }
                    return (ArrayList) result;
                } catch (AssertionError assertion) {
                    AssertionError assertionError = new AssertionError("AssertionError (GSON 2.9.0): " + assertion.getMessage());
                    assertionError.initCause(assertion);
                    throw assertionError;
                }
            } catch (EOFException eof) {
                // An empty document yields no list
                if (emptyDocument) {
                    return null;
                }
                throw new x(eof);
            } catch (IllegalStateException stateException) {
                throw new x(stateException);
            } catch (IOException ioException) {
                throw new x(ioException);
            } finally {
                jsonReader.p = lenient;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
