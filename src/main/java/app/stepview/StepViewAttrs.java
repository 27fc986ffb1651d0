/*
 * One public static int array of twenty-five fixed values, each exactly one greater than the last,
 * for other code to read.
 */
package app.stepview;

public final class StepViewAttrs {
    public static final int[] attrIds = {
        2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555,
        2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562,
        2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569,
        2130969570, 2130969571, 2130969572, 2130969573
    };
}
