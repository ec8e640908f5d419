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
 * - LyricsPanel: a Miuix bottom sheet copy (visible, title, container colour, header, corner radius, max width, dismiss,
 *   drag handle, scrim, back dismiss ...; ASSUMED from its parameters); only LyricsPanelLambda (its restart) calls it.
 * Lines are exactly as PlayerComposeUtils.java had them; this file is a record and does not compile on its own.
 */
final class PlayerComposeUtilsLibraryCopies {
    // ---- LifecycleObserverEffect
    public static final void LifecycleObserverEffect(LifecycleOwner owner, LifecycleResumePauseEffectScope effectScope, Function1 effects, Composer composer, int changed) {
        composer.startRestartGroup(228371534);
        int i1;
        if ((changed & 6) == 0) {
            i1 = (composer.changedInstance(owner) ? 4 : 2) | changed;
        } else {
            i1 = changed;
        }
        if ((changed & 0x30) == 0) {
            i1 |= composer.changedInstance(effectScope) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i1 |= composer.changedInstance(effects) ? 256 : 128;
        }
        if (composer.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            // (i1 & 0x380) == 256 means the effects argument was reported changed.
            boolean invalid = composer.changedInstance(effectScope) | ((i1 & 0x380) == 256) | composer.changedInstance(owner);
            Object cached = composer.rememberedValue();
            if (invalid || cached == nk0.a) {
                cached = new Visitor(owner, effectScope, effects, (byte) 17);
                composer.updateRememberedValue(cached);
            }
            EffectsKt.DisposableEffect(owner, effectScope, (Function1) cached, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LambdaWrapper(owner, effectScope, effects, changed, (byte) 10));
        }
    }

    // ---- LyricsPanel
    public static final void LyricsPanel(boolean visible, Modifier modifier, String title, long containerColor, boolean showHeader,
            float cornerRadius, float maxWidth, Function0 onDismiss, long handleColor, long scrimColor, boolean dismissOnBack,
            long dividerColor, boolean dismissOnClickOutside, boolean usePlatformWidth, boolean showHandle, ComposableLambdaImpl content, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startRestartGroup(1598668452);
        int i3;
        if ((changed & 6) == 0) {
            i3 = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        int i4 = defaults & 2;
        Modifier vr1 = modifier;
        if (i4 != 0) {
            i3 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            i3 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i3 |= composer.changed(title) ? 256 : 128;
        }
        int i5 = i3 | 0x6c00;
        if ((0x30000 & changed) == 0) {
            i5 = 0x16c00 | i3;
        }
        int i6 = 0x180000 | i5;
        if ((changed & 0xc00000) == 0) {
            i6 = 0x580000 | i5;
        }
        int i7 = 33554432;
        if ((changed & 0x6000000) == 0) {
            i6 |= 0x2000000;
        }
        if ((0x30000000 & changed) == 0) {
            i6 |= composer.changedInstance(onDismiss) ? 536870912 : 268435456;
        }
        int i9 = changed1 | 6;
        if ((changed1 & 0x30) == 0) {
            i9 = changed1 | 0x16;
        }
        if ((changed1 & 0x180) == 0) {
            i9 |= 0x80;
        }
        int i10 = i9 | 0xc00;
        if ((changed1 & 0x6000) == 0) {
            i10 = i9 | 0x2c00;
        }
        int i11 = 0x1b0000 | i10;
        int i12 = defaults & 0x20000;
        if (i12 != 0) {
            i11 = 0xdb0000 | i10;
        } else if ((changed1 & 0xc00000) == 0) {
            i11 |= composer.changed(showHandle) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed1) == 0) {
            i11 |= composer.changedInstance(content) ? 67108864 : i7;
        }
        // outsideDismiss stays true unless the default-skipping path copies dismissOnClickOutside
        // in. On the other path the caller's value is not used.
        boolean outsideDismiss = true;
        if (composer.shouldExecute((0x12492493 & i6) != 306783378 || (0x2492493 & i11) != 38347922, i6 & 1)) {
            composer.startDefaults();
            int i13;
            int i14;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                outsideDismiss = dismissOnClickOutside;
                i13 = i6 & 0xf038ffff;
                i14 = i11 & ~0xe3f0;
            } else {
                // On this path the theme colors, corner radius 28 and maximum width 640 replace
                // the passed values whether or not their defaults bits are set. Only showHandle
                // depends on defaults bit 0x20000.
                if (i4 != 0) {
                    vr1 = Modifier.Companion;
                }
                int unusedDefault = h00.c;
                ProvidableCompositionLocal colorsLocal = MiuixLocals.colors;
                containerColor = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorsLocal)).surfaceState.getValue());
                handleColor = h00.a;
                scrimColor = h00.b;
                dividerColor = fg0.b(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorsLocal)).getOnSurfaceVariantSummary(), 0.2F);
                i14 = i11 & ~0xe3f0;
                i13 = i6 & 0xf038ffff;
                if (i12 != 0) {
                    cornerRadius = 28.0F;
                    maxWidth = 640.0F;
                    showHandle = true;
                    showHeader = true;
                    usePlatformWidth = true;
                } else {
                    cornerRadius = 28.0F;
                    maxWidth = 640.0F;
                    showHeader = true;
                    usePlatformWidth = true;
                }
                dismissOnBack = true;
            }
            composer.endDefaults();
            ComposableLambdaImpl handle = ny0.d0(1985052146, new BooleanLambda((byte) 0, showHandle), composer);
            int i15 = i13 << 21;
            int i16 = i14 << 3;
            sl3.j(visible, containerColor, cornerRadius, maxWidth, handleColor, scrimColor, dividerColor, handle, vr1, title, showHeader,
                    onDismiss, dismissOnBack, outsideDismiss, usePlatformWidth, content, composer,
                    i13 & 0xe | 0xc00000 | i15 & 0xe000000 | i15 & 0x70000000,
                    i13 >> 12 & 0x380 | i13 >> 9 & 0x7e | i13 >> 18 & 0x1c00 | 0xe000 & i14 << 12 | i14 << 6 & 0x70000
                    | 0x380000 & i16 | 0x1c00000 & i16 | i16 & 0x70000000);
        } else {
            composer.skipToGroupEnd();
            outsideDismiss = dismissOnClickOutside;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LyricsPanelLambda(visible, vr1, title, containerColor, showHeader, cornerRadius, maxWidth, onDismiss,
                    handleColor, scrimColor, dismissOnBack, dividerColor, outsideDismiss, usePlatformWidth, showHandle, content, changed,
                    changed1, defaults));
        }
    }

// END of moved functions
}
