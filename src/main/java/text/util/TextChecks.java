package text.util;

import org.apache.commons.lang3.StringUtils;

/** Text checks used by the keyboard. */
public final class TextChecks {
    /** True for a non-null, non-empty text. */
    public static boolean isNotEmpty(CharSequence text) {
        return StringUtils.isNotEmpty(text);
    }
}
