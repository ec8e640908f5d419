package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;

/**
 * KEPT OUT (record, not in the build): SwitchingComposable variant 17 (the others are back or, 2, 18 and 23-25,
 * library copies, in SwitchingComposableLibraryCases), moved verbatim by the S3 rule: nothing in the tree creates
 * these variants (creators: HomeScreenContent 9/10, ComposeLambda2 13; NotesBlock 26 is itself created by nothing;
 * ModeRenderer's 2-argument "SwitchingComposable(state, 15)" is a Function0 of another class), and their code needs
 * classes the tree lacks (ContentHost, SettingRows, MatchSummary, SolidBrush, ReviewLine, ...).
 */
final class SwitchingComposableUnreachedCases {
    public final byte variant;
    public final Object primary;
    public final Object secondary;

    SwitchingComposableUnreachedCases(Object primary, Object secondary, byte variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    public final Object invoke(Object first, Object second, Object third) {
        byte variant = this.variant;
        // These locals are shared scratch values. `unchangedFlag` is used by variant 15,
        // `anySelected` by 17, and `choice` by 12 and 18. They start fresh on each call.
        int unchangedFlag = 2;
        Modifier.Companion base = Modifier.Companion;
        Function0 nodeFactory = NodeFactories.LAYOUT_NODE;
        Object empty = Composer.Companion.getEmpty();
        Unit result = Unit.INSTANCE;
        boolean anySelected = true;
        int choice = 0;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (variant) {
            case 17:
                {
                    ArrayList results = (ArrayList) primary;
                    OnlineSearchViewModel model = (OnlineSearchViewModel) secondary;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // anySelected stays true only when at least one result is selected.
                        found: {
                            notFound: {
                                if (!results.isEmpty()) {
                                    int size = results.size();
                                    int index = 0;
                                    Object element;
                                    do {
                                        if (index >= size) {
                                            break notFound;
                                        }
                                        element = results.get(index);
                                        index++;
                                    } while (!((SearchResult) element).selected);
                                    break found;
                                }
                            }
                            anySelected = false;
                        }
                        // Both checks compare by instance. Changing selection inside the same list
                        // does not rebuild the callback, but `anySelected` is recomputed on every
                        // render.
                        boolean changed = composer.changedInstance(results) | composer.changedInstance(model);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new SelectionAction(results, model, (byte) 17);
                            composer.updateRememberedValue(onClick);
                        }
                        ActionBars.bulkAction(anySelected, (Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // (default (review-line) body moved back to SwitchingComposable.java by /work/tools/H9/restore_sc26.py: NotesBlock creates variant 26)
        }
        return null;
    }
}
