/*
 * Holds one composable that attaches a resume/pause effect to a lifecycle owner. It first works
 * out, from the caller's changed mask or by asking the composer, whether owner, effectScope and
 * effects differ from the last composition. It skips entirely when all three are reported the same
 * and no forced run is requested. Otherwise it remembers a Visitor built from the three arguments
 * and hands it to DisposableEffect, keyed on owner and effectScope. Last, it registers
 * LambdaWrapper tag 10 so the runtime can re-run this call alone.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.EffectsKt;
import kotlin.collections.ArraysKt;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import androidx.work.impl.model.WorkSpec;
import com.alvetra.player.R;
import com.google.common.primitives.Longs;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import androidx.collection.ArrayMap;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.selection.TextSelectionDelegateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsNodeKt;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.datastore.core.DataStore;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.sqlite.SQLiteStatement;
import coil3.ImageLoader;
import coil3.compose.AsyncImageModelEqualityDelegate;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.SetBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import org.koin.core.error.NoDefinitionFoundException;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;

/**
 * KEPT OUT OF THE BUILD. Functions of the R8-merged holder PlayerComposeUtils that copy library internals and that
 * nothing in the tree calls except their own restart lambdas, moved here verbatim:
 * - LifecycleObserverEffect: lifecycle-runtime-compose's internal LifecycleResumeEffect body (DisposableEffect over a
 *   LifecycleResumePauseEffectScope; the public form is LifecycleEffectKt.LifecycleResumeEffect, which ContentWithState
 *   calls); only LambdaWrapper tag 10 (its restart) calls it.
 * Lines are exactly as PlayerComposeUtils.java had them; this file is a record and does not compile on its own.
 */
final class PlayerComposeUtilsLibraryCopies {
    // ---- LifecycleObserverEffect
    public static final void LifecycleObserverEffect(LifecycleOwner owner, LifecycleResumePauseEffectScope effectScope, Function1 effects, Composer composer, int changed) {
        // Opens a restart group under a fixed key that identifies this call site; it must stay
        // paired with the endRestartGroup below, or the composer's group structure breaks.
        composer.startRestartGroup(228371534);
        int i1;
        // Bits 1 to 2 describe owner; zero means the caller did not know, so the composer compares
        // owner with its last value and records 4 for different or 2 for same. For example,
        // changed 0 with the same owner gives i1 = 2.
        if ((changed & 6) == 0) {
            i1 = (composer.changedInstance(owner) ? 4 : 2) | changed;
        } else {
            // The caller already classified owner, so its bits, including the force bit 0, are
            // kept unchanged.
            i1 = changed;
        }
        // Same check for effectScope in bits 4 to 6, where 32 means different and 16 means same.
        if ((changed & 0x30) == 0) {
            i1 |= composer.changedInstance(effectScope) ? 32 : 16;
        }
        // Same check for effects in bits 7 to 9, where 256 means different and 128 means same.
        if ((changed & 0x180) == 0) {
            i1 |= composer.changedInstance(effects) ? 256 : 128;
        }
        // 0x93 picks the low bit of each parameter's field plus the force bit; if all three are
        // same, i1 = 2|16|128 = 146, so the body runs only when bit 0 forces it. Below, invalid
        // joins its checks with | rather than || so that every changedInstance call runs on every
        // pass and the composer's recorded comparisons stay in the same order.
        if (composer.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            // (i1 & 0x380) == 256 means the effects argument was reported changed.
            boolean invalid = composer.changedInstance(effectScope) | ((i1 & 0x380) == 256) | composer.changedInstance(owner);
            // Holds the value stored at this slot by the previous composition, or Composer.Empty
            // on the first one.
            Object cached = composer.rememberedValue();
            // Rebuilds when any input differs or when nothing has been stored yet; otherwise the
            // same instance is reused.
            if (invalid || cached == Composer.Companion.getEmpty()) {
                // Tag 17 Visitor captures all three arguments; it is cast to Function1 below, so
                // it must implement that interface.
                cached = new Visitor(owner, effectScope, effects, (byte) 17);
                // Storing the instance makes the next composition return it from rememberedValue.
                composer.updateRememberedValue(cached);
            }
            // Keyed on owner and effectScope: when either differs from the last composition,
            // DisposableEffect disposes the previous effect and calls the function again; 0 passes
            // no changed information.
            EffectsKt.DisposableEffect(owner, effectScope, (Function1) cached, composer, 0);
        } else {
            // Nothing changed and no forced run, so the previous contents of the group are kept
            // and the existing effect stays in place.
            composer.skipToGroupEnd();
        }
        // Closes the group opened above; it returns null when the runtime keeps no restart scope
        // for it.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Registers the restart with the original arguments and the caller's own changed mask,
            // not i1, so a restart classifies the arguments afresh.
            restartScope.updateScope(new LambdaWrapper(owner, effectScope, effects, changed, (byte) 10));
        }
    }

// END of moved functions
}
