/*
 * Immutable message-and-duration value, both required non-null. Instances are equal when both
 * fields are equal; hashCode passes the message hash times 961 with false through
 * HashUtil.hashBoolean, then adds the duration hash. toString prints it as SnackbarVisuals, always
 * showing actionLabel=null and withDismissAction=false beside the two fields.
 */
package unnamed;

import java.util.Objects;
import kotlin.time.Duration;

public final class SnackbarContent {
    // 数据属性（不可变）
    public final String message;       // 消息文本
    public final Duration duration;    // 持续时间

    // 主构造函数
    public SnackbarContent(final String message, final Duration duration) {
        super();
        // 验证参数非空
        Objects.requireNonNull(message);
        Objects.requireNonNull(duration);
        this.message = message;
        this.duration = duration;
    }

    // 相等性比较
    @Override
    public final boolean equals(final Object o) {
        // The same instance short-circuits to true; any non-SnackbarContent, including null, gives
        // false.
        if (this != o) {
            if (o instanceof SnackbarContent) {
                final SnackbarContent snackbarContent = (SnackbarContent)o;
                if (
                    !kotlin.jvm.internal.Intrinsics.areEqual(this.message, snackbarContent.message) ||
                    !kotlin.jvm.internal.Intrinsics.areEqual(this.duration, snackbarContent.duration)
                ) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    // 哈希码计算
    @Override
    public final int hashCode() {
        // 组合哈希
        return HashUtil.hashBoolean(this.message.hashCode() * 31 * 31, 31, false) + this.duration.hashCode();
    }

    // 字符串表示
    @Override
    public final String toString() {
        // 包含默认字段信息
        return "SnackbarVisuals(message=" + this.message + ", actionLabel=null, withDismissAction=false, duration=" + this.duration + ")";
    }
}
