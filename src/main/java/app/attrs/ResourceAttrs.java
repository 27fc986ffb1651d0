/*
 * Three public static int arrays, holding three, one and seven fixed values, for other code to
 * read.
 */
package app.attrs;

public final class ResourceAttrs {
    public static final int[] styleAttrs = { 
            2130968576, 2130969230, 2130969231 
        };
    public static final int[] colorAttrs = { 2130969281 };
    public static final int[] sizeAttrs = { 
            2130968792, 2130968853, 2130969053, 
            2130969054, 2130969055, 2130969056,
            2130969753 
        };
}
