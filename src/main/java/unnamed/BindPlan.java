package unnamed;

/**
 * The bind values of one SQL statement, one slot per index (slot 0 unused): kinds[i] says which array
 * holds slot i (1 long, 2 double, 3 text, 4 blob, 5 null). CaseDispatcher kind 8 binds them to a
 * prepared statement of sql.
 */
public final class BindPlan {
    public final String sql;
    public final int[] kinds;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public BindPlan(String sql, int[] kinds, long[] longs, double[] doubles, String[] strings, byte[][] blobs) {
        this.sql = sql;
        this.kinds = kinds;
        this.longs = longs;
        this.doubles = doubles;
        this.strings = strings;
        this.blobs = blobs;
    }
}
