package e.d.a;

import java.util.List;

/**
 * Stand-in for the permission library's listener (TedPermission, not served): a() when every
 * permission asked for was granted, b(denied) with those that were refused.
 */
public interface a {
    void a();

    void b(List<String> deniedPermissions);
}
