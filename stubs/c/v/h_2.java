// Stand-in under Room's shortened name for RoomSQLiteQuery: c = acquire, i = release.
package c.v;

import androidx.room.RoomSQLiteQuery;

public final class h_2 {
    public final RoomSQLiteQuery query;

    private h_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static h_2 c(String sql, int argumentCount) {
        return new h_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void i() {
        query.release();
    }
}
