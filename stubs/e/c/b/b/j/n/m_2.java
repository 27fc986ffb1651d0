package e.c.b.b.j.n;

/** Stand-in for the vision library's text-recognizer options (not served); it carries none. */
public class m_2 {
}
