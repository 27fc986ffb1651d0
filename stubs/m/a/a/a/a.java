package m.a.a.a;

import org.apache.commons.lang3.StringUtils;

/** Stand-in under commons-lang3's shortened StringUtils name: b, c = isNotEmpty. */
public final class a {
    // b = isNotEmpty too (PasteClickListener)
    public static boolean b(CharSequence cs) {
        return StringUtils.isNotEmpty(cs);
    }

    public static boolean c(CharSequence cs) {
        return StringUtils.isNotEmpty(cs);
    }
}
