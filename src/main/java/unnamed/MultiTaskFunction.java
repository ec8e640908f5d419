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
import kotlin.text.StringsKt;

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
            // cases 0, 1, 2 and 4: moved verbatim to MultiTaskFunctionLibraryCases.java (compose text, sqlite-framework, lazy list and selection lambdas; nothing in the tree creates them)
            case 3:
                PlaybackService playbackService = (PlaybackService) obj5;
                String str2 = (String) obj;
                long longValue = ((Long) obj2).longValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                Map map = (Map) obj4;
                int stable = PlaybackService.$stable;
                str2.getClass();
                map.getClass();
                String entries = CollectionsKt.joinToString(map.entrySet(), " ", "", "", -1, "...", new EntryTextLambda((byte) 17));
                // The key is cut to 48 characters in both messages, while the entries are logged
                // in full.
                String shortKey = StringsKt.take(str2, 48);
                // The same timing goes out twice: to Logcat at info level under "AppTiming", and
                // to the app logger at WARN under "PlaybackTiming" with Chinese labels.
                Log.i("AppTiming", SaltedText.concatToString(new StringBuilder("resolved ").append(longValue).append("ms local=")
                        .append(booleanValue), " ", shortKey, " ", entries));
                AppLogger logger = playbackService.getLogger();
                String shortKey2 = StringsKt.take(str2, 48);
                String message = SaltedText.concatToString(new StringBuilder("解析 ").append(longValue).append("ms 本地=")
                        .append(booleanValue), " ", shortKey2, " ", entries);
                AppLogger.log(logger, LogLevel.Warn, "PlaybackTiming", message);
                return unit;
            // default: moved verbatim to MultiTaskFunctionUnreachedCases.java (a popup host no other file names; nothing in the tree creates it)
            default:
                throw new IllegalStateException("MultiTaskFunction case " + b);
        }
    }
}
