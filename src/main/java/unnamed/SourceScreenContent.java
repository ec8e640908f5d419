package unnamed;

import androidx.compose.runtime.State;
import android.os.Bundle;

import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import top.yukonga.miuix.kmp.nav.state.NavEntryViewModelStores;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation3.runtime.NavEntry;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;

// Composable lambda bodies grouped in one class; the variant selects which body runs.
public final class SourceScreenContent implements Function2 {
    /**
     * Which field holds which capture depends on the variant and on the constructor used. Each
     * body casts the fields back to the types it expects, so a mismatch only fails, with
     * ClassCastException, once that body runs.
     */
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;

    // the variant-4 constructor (ValidationState) moved to SourceScreenContentUnreachedCases.java (nothing creates it)

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Modifier.Companion modifier = Modifier.Companion;
        // locals nodeFactory and empty (read only by the moved variants) moved to SourceScreenContentUnreachedCases.java
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Variants 0 to 10 have their own bodies. Any other value, including negatives, runs the
        // default scrape-screen body.
        switch (variant) {
            // variant 0 moved to SourceScreenContentUnreachedCases.java (nothing creates it)
            // variant 1 moved to SourceScreenContentUnreachedCases.java (nothing creates it)
            // variant 2 moved to SourceScreenContentUnreachedCases.java (nothing creates it)
            case 3:
                {
                    Function0 action = (Function0) first;
                    MutableState fourthState = (MutableState) fourth;
                    MutableState secondState = (MutableState) second;
                    State thirdState = (State) third;
                    MutableState fifthState = (MutableState) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MediaHelpersKt.renderLabeledBlock("下载管理", null, null, action, null, null,
                                ComposableLambdaHelper.rememberLambda(1700329818,
                                        new ScrapeHistoryComposables(fourthState, secondState, thirdState, fifthState, (byte) 4),
                                        composer),
                                false, composer, 1572870, 182);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // variant 4 moved to SourceScreenContentUnreachedCases.java (nothing creates it)
            // variant 5 moved to SourceScreenContentUnreachedCases.java (nothing creates it)
            // variant 6 moved to SourceScreenContentUnreachedCases.java (nothing creates it)
            // variant 7 moved to SourceScreenContentUnreachedCases.java (nothing creates it)
            // variant 8 moved to SourceScreenContentUnreachedCases.java (nothing creates it)
            // variant 9 moved to SourceScreenContentUnreachedCases.java (nothing creates it)
            // variant 10 moved to SourceScreenContentUnreachedCases.java (nothing creates it)
            default:
                {
                    Modifier screenModifier = (Modifier) first;
                    ScrapeViewModel model = (ScrapeViewModel) second;
                    Function0 action = (Function0) third;
                    Function1 callback = (Function1) fourth;
                    Function2 content = (Function2) fifth;
                    // changedArg is only null-checked here, and the flags passed on come from
                    // updateFlags(65).
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ScrapeComposablesKt.RestoreHistoryPanel(screenModifier, model, action, callback, content, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65));
                    return unit;
                }
        }
    }

    /**
     * Arguments arrive as first, fourth, second, third, fifth, which is not field order. A caller
     * passing captures in field order would swap the values that case bodies read from second,
     * third and fourth.
     */
    public SourceScreenContent(Object first, MutableState fourth, Object second, Object third, Object fifth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    // the constructor with LambdaFunction captures moved to SourceScreenContentUnreachedCases.java (nothing creates it)

    public SourceScreenContent(Object first, Object second, Object third, Object fourth, Object fifth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * This constructor always sets variant 6. builtinEnabled goes into fifth and preferred into
     * fourth, which is where the variant 6 body reads them back. Swapping these two assignments
     * would make that body cast the wrong state.
     */
    public SourceScreenContent(String current, LxScriptsViewModel model, List sources, MutableState builtinEnabled, MutableState preferred) {
        variant = 6;
        this.first = current;
        this.second = model;
        third = sources;
        this.fifth = builtinEnabled;
        this.fourth = preferred;
    }
}
