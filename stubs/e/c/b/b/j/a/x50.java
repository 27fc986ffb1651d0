// Ads stand-in: short name of the mediation adapter creator handed to the ads settings client.
package e.c.b.b.j.a;

public final class x50 {
}
