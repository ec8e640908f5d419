package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;

// Item content for several lazy lists; kind selects which list the row belongs to.
public final class ContentLambda implements Function4 {
    /**
     * 0 renders PlayEntry rows, 1 SourceInfo, 2 ListItem, 3 SongScanItem and 4 CoverCandidate; any
     * other value renders ScriptEntry rows.
     */
    public final byte kind;
    public final List entries;
    /**
     * These fields are plain Objects that each branch casts to its own types, so a value that does
     * not fit kind throws ClassCastException only when a row renders.
     */
    public final Object primary;
    public final Object model;
    public final Object state;
    public final Object flow;

    public ContentLambda(List entries, Object primary, Object model, Object state, Object flow, byte kind) {
        this.kind = kind;
        this.entries = entries;
        this.primary = primary;
        this.model = model;
        this.state = state;
        this.flow = flow;
    }

    /**
     * Always kind 3. Here primary is the song list indexed per row, and entries holds the lyric
     * matches searched by id.
     */
    public ContentLambda(ArrayList primary, List entries, OnlineSearchViewModel model, ArrayList state, State flow) {
        this.kind = 3;
        this.primary = primary;
        this.entries = entries;
        this.model = model;
        this.state = state;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        List entries = this.entries;
        Object state = this.state;
        Object empty = Composer.Companion.getEmpty();
        Object primary = this.primary;
        int four = 4;
        Object flow = this.flow;
        Object model = this.model;
        switch (kind) {
            // case 0: moved verbatim to ContentLambdaUnreachedCases (needs classes the tree lacks; nothing in the tree creates it).
            // case 1: moved verbatim to ContentLambdaUnreachedCases (needs classes the tree lacks; nothing in the tree creates it).
            // case 2: moved verbatim to ContentLambdaUnreachedCases (needs classes the tree lacks; nothing in the tree creates it).
            // case 3: moved verbatim to ContentLambdaUnreachedCases (needs classes the tree lacks; nothing in the tree creates it).
            // case 4: moved verbatim to ContentLambdaUnreachedCases (needs classes the tree lacks; nothing in the tree creates it).
            // default branch (ScriptEntry rows): moved verbatim to ContentLambdaUnreachedCases (needs classes the tree lacks; nothing in the tree creates it).
            default:
                throw new IllegalStateException("ContentLambda kind " + kind);
        }
    }
}
