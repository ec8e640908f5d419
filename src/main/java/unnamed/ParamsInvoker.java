/*
 * Keeps the twenty arguments of one PlaybackKey.render call so that the composable can be rendered
 * again with a composer supplied later. invoke passes the stored values through in their original
 * order, adding only the composer and two values run through AppUtilsKt.mixBits.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ParamsInvoker implements Function2 {
    /**
     * retries and level arrive as int but are stored as byte, so only their low eight bits
     * survive.
     */
    public final byte retries;
    public final String tag;
    public final Modifier dispatcher;
    public final long timeoutMillis;
    public final long intervalMillis;
    public final FontWeight policy;
    public final long delayMillis;
    public final TextAlign channel;
    public final long sizeBytes;
    public final boolean enabled;
    public final int rootHint;
    public final byte level;
    public final TextStyle transform;
    public final boolean verbose;
    public final Long limit;
    public final boolean strict;
    public final Object payload;
    public final int widthHint;
    public final int heightHint;
    public final int extra;

    public ParamsInvoker(String tag, Modifier dispatcher, long timeoutMillis, long intervalMillis, FontWeight policy, long delayMillis, TextAlign channel, long sizeBytes, int retries, boolean enabled, int rootHint, int level, TextStyle transform, boolean verbose, Long limit, boolean strict, Object payload, int widthHint, int heightHint, int extra) {
        this.tag = tag;
        this.dispatcher = dispatcher;
        this.timeoutMillis = timeoutMillis;
        this.intervalMillis = intervalMillis;
        this.policy = policy;
        this.delayMillis = delayMillis;
        this.channel = channel;
        this.sizeBytes = sizeBytes;
        // Narrowing keeps the low byte: 300 becomes 44, and 200 becomes -56.
        this.retries = (byte) retries;
        this.enabled = enabled;
        this.rootHint = rootHint;
        this.level = (byte) level;
        this.transform = transform;
        this.verbose = verbose;
        this.limit = limit;
        this.strict = strict;
        this.payload = payload;
        this.widthHint = widthHint;
        this.heightHint = heightHint;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        // The changed count from the caller is unboxed, which requires a non-null Integer, but it
        // is not forwarded.
        int changed = ((Integer) i).intValue();
        String tag = this.tag;
        Modifier chain = this.dispatcher;
        long timeoutMillis = this.timeoutMillis;
        long intervalMillis = this.intervalMillis;
        FontWeight policy = this.policy;
        long delayMillis = this.delayMillis;
        TextAlign channel = this.channel;
        long sizeBytes = this.sizeBytes;
        // widthHint has its lowest bit forced on before mixing, so 4 becomes 5; heightHint is
        // mixed unchanged, and extra is passed raw.
        int mixedWidth = AppUtilsKt.mixBits(this.widthHint | 1);
        // The argument order must match PlaybackKey.render exactly, since many adjacent parameters
        // share a type and a swap would still compile.
        PlaybackKey.render(tag, chain, timeoutMillis, intervalMillis, policy, delayMillis, channel, sizeBytes, this.retries, this.enabled, this.rootHint, this.level, this.transform, this.verbose, this.limit, this.strict, this.payload, composer2, mixedWidth, AppUtilsKt.mixBits(this.heightHint), this.extra);
        return Unit.INSTANCE;
    }
}
