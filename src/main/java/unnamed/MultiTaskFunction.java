package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;
import android.util.Log;

import com.alvetra.player.core.media.playback.PlaybackService;

import java.util.Map;
import java.util.Objects;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.window.PopupProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import kotlin.collections.CollectionsKt;

/**
 * One four-argument function whose behaviour is chosen by kind. The target is cast to a different
 * receiver type in each branch, so kind and target must be set as a matching pair.
 */
public final class MultiTaskFunction implements Function4 {
    public final byte kind;
    public final Object target;

    public MultiTaskFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.target;
        // Kinds 0 to 3 have their own branches. Any other value falls to the default branch, which
        // expects a MutableHolder target.
        switch (b) {
            case 0:
                TypefaceCache typefaceCache = (TypefaceCache) obj5;
                FontFamily fontFamily3 = (FontFamily) obj;
                FontWeight fontWeight = (FontWeight) obj2;
                FontStyle fontStyle = (FontStyle) obj3;
                FontSynthesis fontSynthesis = (FontSynthesis) obj4;
                TypefaceResult.Immutable result = ((FontFamilyResolverImpl) typefaceCache.resolver).resolve(fontFamily3, fontWeight, fontStyle.getValue(), fontSynthesis.value);
                if (!(result instanceof TypefaceResult.Immutable)) {
                    // Results that may still change are tracked in a linked list
                    Object tracked = (typefaceCache.trackedTypefaces = new TaggedHolder(result, typefaceCache.trackedTypefaces)).value;
                    tracked.getClass();
                    return (Typeface) tracked;
                }
                Object resolvedValue = result.value;
                // getClass() throws NullPointerException on a null resolved value before the cast.
                resolvedValue.getClass();
                return (Typeface) resolvedValue;
            case 1:
                SqlQueryTracker sqlQueryTracker = (SqlQueryTracker) obj5;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
                String str = (String) obj3;
                SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
                // The query is registered with the tracker before the cursor is built.
                // requireNonNull makes a null query fail before anything is tracked.
                sqlQueryTracker.track(new QueryTask(Objects.requireNonNull(sQLiteQuery), (byte) 0));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            case 2:
                ComposableLambdaImpl lazyItemWrapper = (ComposableLambdaImpl) obj5;
                LazyItemScope composableContext = (LazyItemScope) obj;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                // Bits under mask 6 record whether the context's change state is known. When
                // neither is set, 4 means changed and 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(composableContext) ? 4 : 2;
                }
                // Passes false only when flags & 131 is exactly 130, for example flags 2|128. In
                // that case the composer may skip the body.
                if (composer.shouldExecute((intValue & 131) != 130, intValue & 1)) {
                    // Only bits 1 to 3 (mask 14) are forwarded to render.
                    lazyItemWrapper.invoke(composableContext, composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                PlaybackService playbackService = (PlaybackService) obj5;
                String str2 = (String) obj;
                long longValue = ((Long) obj2).longValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                Map map = (Map) obj4;
                int stable = PlaybackService.stable;
                str2.getClass();
                map.getClass();
                String entries = CollectionsKt.joinToString(map.entrySet(), " ", "", "", -1, "...", new EntryTextLambda((byte) 17));
                // The key is cut to 48 characters in both messages, while the entries are logged
                // in full.
                String shortKey = ScrapeUtilsKt.truncate(str2, 48);
                // The same timing goes out twice: to Logcat at info level under "AppTiming", and
                // to the app logger at WARN under "PlaybackTiming" with Chinese labels.
                Log.i("AppTiming", SaltedText.concatToString(new StringBuilder("resolved ").append(longValue).append("ms local=")
                        .append(booleanValue), " ", shortKey, " ", entries));
                AppLogger logger = playbackService.getLogger();
                String shortKey2 = ScrapeUtilsKt.truncate(str2, 48);
                String message = SaltedText.concatToString(new StringBuilder("解析 ").append(longValue).append("ms 本地=")
                        .append(booleanValue), " ", shortKey2, " ", entries);
                AppLogger.log(logger, LogLevel.WARN, "PlaybackTiming", message);
                return unit;
            case 4:
                DragController dragController = (DragController) obj5;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                LayoutCoordinates dragTarget = (LayoutCoordinates) obj2;
                Offset offset = (Offset) obj3;
                SelectionAdjustment dragMode = (SelectionAdjustment) obj4;
                // Size packs integer width in the high 32 bits and height in the low 32 bits. For
                // example, 0x0000006400000032 is 100 by 50. The offset packs x and y as float bits
                // in the same halves.
                long size = CoordinatesOps.size(dragTarget);
                boolean z = false;
                float f = (int) (size >> 32);
                float f2 = (int) (size & 4294967295L);
                long j = offset.packedValue;
                // True only when the point lies inside 0..width by 0..height, edges included.
                if (0.0f <= Float.intBitsToFloat((int) (j >> 32)) && Float.intBitsToFloat((int) (j >> 32)) <= f && 0.0f <= Float.intBitsToFloat((int) (j & 4294967295L)) && Float.intBitsToFloat((int) (j & 4294967295L)) <= f2) {
                    z = true;
                }
                long j2 = offset.packedValue;
                if (!z) {
                    // Clamp the position into the target's bounds
                    float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
                    // Negative values clamp to 0 and values past the size clamp to the size. In a
                    // 100 by 50 target, (120, -5) becomes (100, 0). A NaN coordinate passes
                    // through unchanged.
                    if (intBitsToFloat < 0.0f) {
                        f = 0.0f;
                    } else if (!(intBitsToFloat > f)) {
                        f = Float.intBitsToFloat((int) (j2 >> 32));
                    }
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
                    if (intBitsToFloat2 < 0.0f) {
                        f2 = 0.0f;
                    } else if (!(intBitsToFloat2 > f2)) {
                        f2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
                    }
                    j2 = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 4294967295L;
                }
                long b3 = dragController.resolvePosition(dragTarget, j2);
                // Clearing both sign bits and comparing to the sentinel that is also passed to
                // update means a resolved position equal to the sentinel starts no drag.
                if ((0x7fffffff7fffffffL & b3) != 9205357640488583168L) {
                    dragController.setDragging(booleanValue2);
                    dragController.pendingTarget = null;
                    dragController.update(b3, 9205357640488583168L, false, dragMode);
                    // This runs only after update has applied the position: the job is reset, then
                    // the controller is marked inactive and started.
                    ItemState.reset(dragController.job);
                    dragController.setActive(false);
                    dragController.started = true;
                }
                return unit;
            default:
                MutableState mutableState = (MutableState) obj5;
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Function2 function22 = (Function2) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                function22.getClass();
                // Mask 6 tracks the boolean argument and mask 48 the function argument. 4 or 32
                // marks changed, 2 or 16 unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(booleanValue3) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.changedInstance(function22) ? 32 : 16;
                }
                // Mask 147 with 146 lets the composer skip only when both arguments are unchanged,
                // bit 128 is set and bit 0 is clear.
                if (composer2.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    if (booleanValue3) {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so group structure stays balanced whichever branch runs.
                        composer2.startReplaceGroup(1516337999);
                        boolean f3 = composer2.changed(mutableState);
                        Object remembered = composer2.rememberedValue();
                        // The callback is rebuilt only when mutableState changed or nothing has
                        // been remembered yet.
                        if (f3 || remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateLambda(mutableState, (byte) 16);
                            composer2.updateRememberedValue(remembered);
                        }
                        ProfileNavUtils.ComposeHostView((Function0) remembered, new PopupProperties(230, false, false, false), ComposableLambdaHelper.composableLambda(-1496859011, new ContentLambda(function22, (byte) 9), composer2), composer2, 384);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1516710867);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
