/*
 * Wraps a long that holds two signed 32-bit ints, the high half first. Its static helpers work
 * directly on raw longs, and the instance methods delegate to them.
 */
package unnamed;

/**
 * 将两个 32 位整数打包到一个 64 位整数中，使用高 32 位和低 32 位的方式存储。
 */
public final class nj2 {
    public final long a;

    public nj2(long a) {
        this.a = a;
    }

    /**
     * 判断两个打包值是否完全相同。
     */
    public static final boolean a(long v1, long v2) {
        return v1 == v2;
    }

    /**
     * 对两个打包值的高、低 32 位分别相减，返回新的打包结果。
     */
    public static final long b(long v1, long v2) {
        // Each half is subtracted as an int, so overflow wraps within that half and never borrows
        // from the other. For example, (1, 0) − (0, 1) gives (1, −1): the low int −1 is masked to
        // 0xFFFFFFFF so its sign bits do not overwrite the high half.
        return (long) ((int) (v1 >> 32) - (int) (v2 >> 32)) << 32
                | (int) (v1 & 0xffffffffL) - (int) (v2 & 0xffffffffL) & 0xffffffffL;
    }

    /**
     * 对两个打包值的高、低 32 位分别相加，返回新的打包结果。
     */
    public static final long c(long v1, long v2) {
        return (long) ((int) (v1 >> 32) + (int) (v2 >> 32)) << 32
                | (int) (v1 & 0xffffffffL) + (int) (v2 & 0xffffffffL) & 0xffffffffL;
    }

    /**
     * 将打包值转换为可读字符串格式。
     */
    public static String d(long v) {
        // The int cast keeps the sign of the high half, and the masked low half is reread as
        // signed, so (3, −4) unpacks back to 3 and −4.
        int x1 = (int) (v >> 32);
        int x2 = (int) (v & 0xffffffffL);
        return HashUtil.join(x1, x2, "(", ", ", ")");
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on the packed long, matching hashCode.
        return other instanceof nj2 && this.a == ((nj2) other).a;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public final String toString() {
        return d(a);
    }
}
