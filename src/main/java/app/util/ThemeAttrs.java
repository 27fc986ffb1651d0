/*
 * Two single-element int arrays of attribute ids, used as primary and secondary sets.
 */
package app.util;

public final class ThemeAttrs {

  public static final int[] primaryAttrs = { 2130969499 };

  public static final int[] secondaryAttrs = { 2130969500 };


}
