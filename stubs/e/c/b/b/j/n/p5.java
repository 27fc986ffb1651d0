package e.c.b.b.j.n;

/** Stand-in for the vision library's frame metadata (not served): width o, height p, id q, time r, rotation s. */
public class p5 {
    public int o;
    public int p;
    public int q;
    public long r;
    public int s;
}
