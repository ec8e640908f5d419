package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * Static helpers for two floats or two ints packed into one long (high 32 bits first value,
 * low 32 bits second value), plus a few small platform helpers.
 */
public final class PackedVectors {

    private PackedVectors() {
    }

    /** Packs the raw float bits of first and second, as Size/DpSize values are stored. */
    public static long pack(float first, float second) {
        return (((long) Float.floatToRawIntBits(first)) << 32) | (((long) Float.floatToRawIntBits(second)) & 4294967295L);
    }

    /** Rounds a packed float pair (an Offset) to a packed int pair (an IntOffset). */
    public static long round(long packedOffset) {
        int x = Math.round(Float.intBitsToFloat((int) (packedOffset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (packedOffset & 4294967295L)));
        return (((long) x) << 32) | (((long) y) & 4294967295L);
    }

    /** Adds two packed int pairs component by component. */
    public static long offsetBy(long first, long second) {
        int x = ((int) (first >> 32)) + ((int) (second >> 32));
        int y = ((int) (first & 4294967295L)) + ((int) (second & 4294967295L));
        return (((long) x) << 32) | (((long) y) & 4294967295L);
    }

    public static Bundle bundleOf(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the app holds the permission. */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** A new CompletableDeferred with no parent job. */
    public static CompletableDeferred newDeferred() {
        return CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** Hands [throwable] (null: normal completion) to [target]. */
    public static void finish(CompletionTarget target, Throwable throwable) {
        target.complete(throwable);
    }
}
