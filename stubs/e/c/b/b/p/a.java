package e.c.b.b.p;

/** Stand-in for the vision library's frame size (not served): width a, height b. */
public class a {
    public int a;
    public int b;
}
