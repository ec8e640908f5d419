package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import com.alvetra.player.R;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;

import java.io.IOException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.text.BreakIterator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlinx.serialization.internal.ArrayListSerializer;
import android.content.res.Configuration;
import androidx.collection.MutableLongObjectMap;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ObserverNodeOwnerScope;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.node.TraversableNode;
// import androidx.compose.ui.platform.AndroidComposeView; (unused here; javac cannot read that class file)
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.navigationevent.NavigationEventDispatcherOwner;
import coil3.Uri;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;

// App composables that R8 had merged into the SongMapper holder; moved verbatim out of it (the holder's parsers are on the online request path).
public final class SongMapperComposables {
    // AnimatedIndicator: moved verbatim to SongMapperComposablesUnreachedCases (app code nothing in the tree calls).

    // ProgressBar: moved verbatim to SongMapperComposablesUnreachedCases (app code nothing in the tree calls).

    public static final void CoverPreview(String str, Function0 onDismiss, String str2, Modifier modifier, Composer composer, int i) {
        onDismiss.getClass();
        composer.startRestartGroup(585673833);
        int dirty = i | (composer.changed(str) ? 4 : 2) | 0xd80;
        String title;
        Modifier modifier1;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposableLambdaImpl content = ny0.d0(2062194328, new PreviewLambda(str), composer);
            Modifier.Companion defaultModifier = Modifier.Companion;
            title = "\u5c01\u9762\u9884\u89c8";
            SongActionSheetHolder.Sheet(defaultModifier, "\u5c01\u9762\u9884\u89c8", 0L, null, 0L, 0L, false, onDismiss, 0L, 0L, false,
                    false, 0.0F, content, composer, 100663734, 130808);
            modifier1 = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            title = str2;
            modifier1 = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScrapeHistoryComposables(str, onDismiss, title, modifier1, i, (byte) 9));
        }
    }

    // SongActionPanel: moved verbatim to SongMapperComposablesUnreachedCases (its only caller, SearchResultRenderer case 0, is in SearchResultRendererUnreachedCases, a record).

    // ScrapeSourceSection: moved verbatim to SongMapperComposablesUnreachedCases (app code nothing in the tree calls).

    // ThemedContainer: moved verbatim to SongMapperComposablesUnreachedCases (app code nothing in the tree calls).
}
