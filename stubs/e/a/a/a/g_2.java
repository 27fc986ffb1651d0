// Billing stand-in: short name of the billing result (a_4 = response code, b = debug message).
package e.a.a.a;

public class g_2 {
    public int a_4;
    public String b;
}
