/*
 * Four-argument Kotlin function whose behaviour is chosen by the kind byte, with target handed to
 * the chosen branch. Kind 3 treats target as a PlaybackService and logs a resolve timing line both
 * to Logcat and to the service's AppLogger. Every kind without its own case runs a composable
 * body. There, target is a MutableState and the arguments are a boolean, a content function, the
 * Composer and the changed-bit mask.
 */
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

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
        // Each branch casts the four arguments to the types it expects, so a caller passing other
        // types for that kind gets ClassCastException.
        switch (b) {
            // cases 0, 1, 2 and 4: moved verbatim to MultiTaskFunctionLibraryCases.java (compose text, sqlite-framework, lazy list and selection lambdas; nothing in the tree creates them)
            case 3:
                PlaybackService playbackService = (PlaybackService) obj5;
                String str2 = (String) obj;
                long longValue = ((Long) obj2).longValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                Map map = (Map) obj4;
                int stable = PlaybackService.$stable;
                // Calling getClass() throws NullPointerException at once if the key text or the
                // map is null.
                str2.getClass();
                map.getClass();
                // Entries are joined by single spaces with no prefix, suffix or limit, each
                // rendered by EntryTextLambda. The key text is cut to its first 48 characters, so
                // a 200-character key logs only 48.
                String entries = CollectionsKt.joinToString(map.entrySet(), " ", "", "", -1, "...", new EntryTextLambda((byte) 17));
                String shortKey = StringsKt.take(str2, 48);
                // The Logcat line has the form resolved <ms>ms local=<flag> <key> <entries>.
                Log.i("AppTiming", SaltedText.concatToString(new StringBuilder("resolved ").append(longValue).append("ms local=")
                        .append(booleanValue), " ", shortKey, " ", entries));
                AppLogger logger = playbackService.getLogger();
                String shortKey2 = StringsKt.take(str2, 48);
                String message = SaltedText.concatToString(new StringBuilder("解析 ").append(longValue).append("ms 本地=")
                        .append(booleanValue), " ", shortKey2, " ", entries);
                // The same figures, in the same order, go to the service logger at Warn level
                // under the tag PlaybackTiming.
                AppLogger.log(logger, LogLevel.Warn, "PlaybackTiming", message);
                return unit;
            default:
                MutableState mutableState = (MutableState) obj5;
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Function2 function22 = (Function2) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                function22.getClass();
                // For each argument whose changed bits are still zero, the composer is asked: 4
                // (or 32 for the content function) marks it changed, and 2 (or 16) marks it
                // unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(booleanValue3) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.changedInstance(function22) ? 32 : 16;
                }
                // When the mask shows nothing that needs recomposing, shouldExecute can return
                // false, and skipToGroupEnd keeps the earlier output.
                if (composer2.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    if (booleanValue3) {
                        composer2.startReplaceGroup(1516337999);
                        // The StateLambda is rebuilt only when mutableState changed or the slot is
                        // empty, so the host view gets the same Function0 across recompositions.
                        boolean f3 = composer2.changed(mutableState);
                        Object remembered = composer2.rememberedValue();
                        if (f3 || remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateLambda(mutableState, (byte) 16);
                            composer2.updateRememberedValue(remembered);
                        }
                        ProfileNavUtils.ComposeHostView((Function0) remembered, new WindowOptions(230, false, false, false), ComposableLambdaHelper.composableLambda(-1496859011, new ContentLambda(function22, (byte) 9), composer2), composer2, 384);
                        composer2.endReplaceGroup();
                    } else {
                        // The false branch still opens and closes a group with its own key, so
                        // flipping the boolean keeps the group structure consistent.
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
