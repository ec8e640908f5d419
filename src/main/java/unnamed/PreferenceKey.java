/*
 * Wraps a non-null string key; equality, hash and toString all come from that string, so keys with
 * equal text are interchangeable in maps.
 */
package unnamed;

import java.util.Objects;

public final class PreferenceKey {
    public final String value;

    // 主构造函数
    public PreferenceKey(final String value) {
        super();
        // 验证字符串非空
        Objects.requireNonNull(value);
        this.value = value;
    }

    // 安全相等性实现
    @Override
    public final boolean equals(final Object o) {
        // Null or any non-PreferenceKey argument is unequal.
        if (o instanceof PreferenceKey) {
            final String value = ((PreferenceKey)o).value;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.value, value);
        }
        return false;
    }

    // 哈希码生成
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    // 字符串表示
    @Override
    public final String toString() {
        return this.value;
    }
}
