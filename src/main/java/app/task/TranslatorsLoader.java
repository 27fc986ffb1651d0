/*
 * Reads the online_translators.json asset, decodes it as UTF-8 and parses it with a shared Gson
 * instance into a list of TranslatorInfo. TranslateService.getOnlineTranslators runs it on the io
 * scheduler, and TranslatorsObserver receives the list. Parsing is lenient while the value is
 * read, and the reader's earlier setting is restored before checking that nothing follows the
 * value.
 */
package app.task;

import com.bramevo.transaltor_simba.App;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class TranslatorsLoader implements Callable {
    public final TranslateService service;

    public TranslatorsLoader(TranslateService service) {
        this.service = service;
    }

    @Override
    public final Object call() {
        try {
            TranslateService service = this.service;
            Objects.requireNonNull(service);
            InputStream inputStream = App.instance.getAssets().open("online_translators.json");
            // The whole asset is read in one call into a buffer sized by available().
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            String json = new String(bytes, "UTF-8");
            // App.gson is created on first use and reused afterwards.
            if (App.gson == null) {
                App.gson = new Gson();
            }
            Gson gson = App.gson;
            Type type = new TranslatorListToken(service).getType();
            Objects.requireNonNull(gson);
            StringReader stringReader = new StringReader(json);
            JsonReader jsonReader = new JsonReader(stringReader);
            boolean lenient = jsonReader.isLenient();
            jsonReader.setLenient(lenient);
            // Stays true until the first peek succeeds, which tells an empty document apart from
            // one that ends early.
            boolean emptyDocument = true;
            jsonReader.setLenient(true);
            try {
                try {
                    jsonReader.peek();
                    emptyDocument = false;
                    Object result = gson.getAdapter(TypeToken.get(type)).read(jsonReader);
                    jsonReader.setLenient(lenient);
                    if (result != null) {
                        try {
                            // Extra content after the value fails here; a literal null skips this
                            // check and is returned as null.
                            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                                throw new JsonIOException("JSON document was not fully consumed.");
                            }
                        } catch (MalformedJsonException malformed) {
                            throw new JsonSyntaxException(malformed);
                        } catch (IOException ioException) {
                            throw new JsonIOException(ioException);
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
                throw new JsonSyntaxException(eof);
            } catch (IllegalStateException stateException) {
                throw new JsonSyntaxException(stateException);
            } catch (IOException ioException) {
                throw new JsonSyntaxException(ioException);
            } finally {
                jsonReader.setLenient(lenient);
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
