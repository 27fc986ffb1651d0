package app.task;

import app.model.TranslatorInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Only its type is used, to carry the generic list type at run time.
 */
public class TranslatorListToken extends TypeToken<List<TranslatorInfo>> {
    public TranslatorListToken(TranslateService service) {
    }
}
