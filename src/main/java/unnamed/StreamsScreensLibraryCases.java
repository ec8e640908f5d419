/*
 * Three composables hand a back-handler holder to composed content through
 * BackHandlerLocals.LOCAL_BACK. ChipRow checks its two parameters and forwards to ChipRowContent
 * with its flags remapped into a three-slot layout. ChipRowContent remembers a null-initialised
 * state cell and a ProviderLambda over it, gets a holder from rememberViewHolder, and then
 * composes a remembered lambda that captures the modifier, the state and the content.
 * rememberViewHolder ties the holder to the current View and keeps it registered through a
 * DisposableEffect keyed on that holder. Each function brackets its work in a restart group, and
 * on recomposition it reads its remembered slots in the same fixed order.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.ClipData;
import android.content.Context;
import android.media.AudioDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.Annotation;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import android.graphics.Shader;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.ClipScrollableContainerKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import okhttp3.internal._UtilCommonKt;
import okhttp3.internal.url._UrlKt;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.BoxScope;
import coil3.size.Precision;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.platform.AndroidClipboardManager_androidKt;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;
import coil3.request.ImageRequest;
import coil3.size.SizeResolver;
import com.google.common.collect.ImmutableList;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.internal.Symbol;
import okio.Buffer;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import static unnamed.Streams.*;

/**
 * KEPT OUT (record, not in the build): StreamsScreens's composables ChipRowContent, rememberViewHolder and ChipRow, moved
 * verbatim out of StreamsScreensUnreachedCases: copies of compose-foundation's
 * androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt (javap):
 * ChipRow = ProvidePlatformTextContextMenuToolbar(Modifier, Function2, Composer, int, int) (group key 2064964257, calls the
 * three-argument form with null), ChipRowContent = ProvidePlatformTextContextMenuToolbar(Modifier, Function1, Function2, ...)
 * (group keys 771959668 and -291176396), rememberViewHolder = platformTextContextMenuToolbarProvider (BackgroundHolder =
 * AndroidTextContextMenuToolbarProvider(View, Function1, Function0)). Their restart lambda is ChipLambda (kept out, same
 * evidence); nothing else calls them.
 */
final class StreamsScreensLibraryCases {
    /**
     * Provides a back-handler holder to content through a composition local. The holder is tied to
     * the current View and to a state cell that starts out null.
     */
    public static final void ChipRowContent(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changedFlags) {
        // The group key 771959668 must stay stable and unique to this call site, and the
        // endRestartGroup call below must pair with this start on every path, including the skip
        // path.
        composer.startRestartGroup(771959668);
        int dirty;
        // Each parameter has a three-bit slot in the flags. When the caller leaves the slot's low
        // bits clear, the modifier is compared here: 4 means different and 2 means same. For
        // example, flags 0 with an unchanged modifier give a dirty value of 2.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // This slot is compared against a null value, not against a parameter. ChipRow passes
            // 0x30 in this slot, so the comparison is not made on that path.
            dirty |= composer.changedInstance((Object) null) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0 and the low bit of each slot. The body is skipped only when
        // the result is 146, meaning every slot reported same and no force bit is set, as in
        // 2|16|128. shouldExecute also receives bit 0.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The first remembered slot is a state cell created once with null and structural
            // equality, so writing an equal value does not invalidate its readers. These slots
            // must be read in this order on every composition, or each read would pick up the
            // wrong value.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                MutableState cell = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(cell);
                rememberedValue = cell;
            }
            MutableState state = (MutableState) rememberedValue;
            // The second slot is a ProviderLambda over that state, created once, so the same
            // callback object is always passed on. rememberViewHolder only builds a holder when
            // the View changes, so an existing holder keeps the callback it was built with.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ProviderLambda(state, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            BackgroundHolder backHandlerHolder = rememberViewHolder((Function0) rememberedValue2, composer, 0);
            // Everything composed inside the provided scope sees this holder through LOCAL_BACK.
            // The inner lambda is remembered under key -291176396 and captures the modifier, the
            // state and the content.
            CollectionsKt.provideLocals(BackHandlerLocals.LOCAL_BACK.provides(backHandlerHolder), ComposableLambdas.rememberLambda(-291176396, new ComposeBlockLambda(modifier, state, content), composer), composer, 56);
        } else {
            // When skipped, the composer keeps the output from the previous composition and never
            // reaches the remembered slots.
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing in the group needs restarting. Otherwise the restart
        // lambda gets the caller's original changedFlags, not the dirty value, along with tag 1.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipLambda(modifier, content, changedFlags, (byte) 1));
        }
    }

    /**
     * Remembers a BackgroundHolder for the current View, and a different View produces a new
     * holder. The disposable effect is keyed on the holder, so it is torn down and set up again
     * along with it.
     */
    public static final BackgroundHolder rememberViewHolder(Function0 callback, Composer composer, int changedFlags) {
        // The View comes from the LocalView composition local, so this call has to run inside a
        // composition that provides one.
        View currentView = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        boolean changed = composer.changed(currentView);
        Object rememberedValue1 = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A holder is built on the first run, or whenever the consumed View differs from the one
        // last recorded. Its second constructor argument is always null here.
        if (changed || rememberedValue1 == empty) {
            rememberedValue1 = new BackgroundHolder(currentView, null, callback);
            composer.updateRememberedValue(rememberedValue1);
        }
        BackgroundHolder viewHolder2 = (BackgroundHolder) rememberedValue1;
        // This is true whenever a new holder was just built, so the effect lambda is rebuilt to
        // capture it.
        boolean changed2 = composer.changedInstance(viewHolder2);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new ViewLambda(viewHolder2, (byte) 3);
            composer.updateRememberedValue(rememberedValue2);
        }
        // Because the effect is keyed on the holder, a new holder disposes the old effect before
        // the new one runs. An unchanged holder leaves the effect running.
        EffectsKt.DisposableEffect(viewHolder2, (Function1) rememberedValue2, composer, 0);
        return viewHolder2;
    }
    /**
     * Entry point for two parameters. It only decides whether to skip, then hands both parameters
     * to ChipRowContent with a fixed value in the middle slot.
     */
    public static final void ChipRow(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changedFlags) {
        // The group key 2064964257 is distinct from ChipRowContent's, so both functions keep their
        // own group in the slot table.
        composer.startRestartGroup(2064964257);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The content is compared by instance in the second slot: 32 means changed and 16 means
        // same.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // The mask 0x13 keeps bit 0 and the low bits of both slots, and 18 (2|16) means both
        // reported same. Worked example: with a changed modifier and the same content, dirty is
        // 20, and ChipRowContent receives 4|0x30|128 = 180.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // dirty << 3 & 0x380 moves content's slot (0x30) into the third slot. The second slot
            // is forced to 0x30 so that ChipRowContent skips its comparison against null.
            ChipRowContent(modifier, content, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.skipToGroupEnd();
        }
        // This restart lambda carries tag 0, unlike ChipRowContent's tag 1, and it uses the
        // caller's original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipLambda(modifier, content, changedFlags, (byte) 0));
        }
    }
}
