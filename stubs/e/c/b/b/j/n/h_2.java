package e.c.b.b.j.n;

/** Stand-in for the vision library's recognised-line record (not served): block x, line y, text s. */
public class h_2 {
    public int x;
    public int y;
    public String s;

    public h_2(int x, int y, String s) {
        this.x = x;
        this.y = y;
        this.s = s;
    }
}
