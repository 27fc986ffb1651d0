// Ads stand-in: short name of a native ad's media content.
package e.c.b.b.a;

public interface n_2 {
}
