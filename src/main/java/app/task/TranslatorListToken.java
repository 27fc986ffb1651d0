package app.task;

import app.model.TranslatorInfo;

import java.util.List;

/**
 * Only its b field is used, to carry the generic list type at run time.
 */
public class TranslatorListToken extends e.c.e.g0.a<List<TranslatorInfo>> {
    public TranslatorListToken(TranslateService donationService) {
    }
}
