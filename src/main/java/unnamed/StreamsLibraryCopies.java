/*
 * Static helpers that share no state: a POST fetch through a media3 DataSource that follows
 * redirects, a reader of EDID short audio descriptors, a check that attaches a report failure to a
 * throwable, and a few Compose and flow helpers. fetchData reads the whole response into memory
 * and pairs the bytes with a LoadEventInfo built from the StatsDataSource's record. Any failure,
 * including an HTTP error left after the redirects run out, leaves as a MediaDrmCallbackException.
 * The other methods are independent, and none needs to be called before another.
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
 * Kept out of the build. Library-internal members that R8 merged into Streams (copies of library code with no
 * public form), moved here verbatim because nothing in the build calls them.
 */
public abstract class StreamsLibraryCopies {
    /**
     * Sends body with headers as a POST to url and returns the response bytes together with their
     * load info; the StatsDataSource wrapper outlives every redirect attempt, so the last opened
     * URI, headers and byte count in the result or the exception describe the final request.
     */
    public static ByteArrayHolder fetchData(androidx.media3.datasource.DataSource dataSource, String url, byte[] body, Map headers) {
        try {
            StatsDataSource loaderTask = new StatsDataSource(dataSource);
            Map emptyHeaders = Collections.EMPTY_MAP;
            Uri uri = Uri.parse(url);
            androidx.media3.common.util.Assertions.checkStateNotNull(uri, "The uri must be set.");
            // HTTP method 2 is DataSpec's POST, flag 1 is FLAG_ALLOW_GZIP, and length -1 means
            // read until the end of the stream.
            DataSpec dataSpec = new DataSpec.Builder().setUri(uri).setUriPositionOffset(0L).setHttpMethod(2).setHttpBody(body).setHttpRequestHeaders(headers).setPosition(0L).setLength(-1L).setKey(null).setFlags(1).build();
            int redirectCount = 0;
            DataSpec currentSpec = dataSpec;
            try {
                // Follows up to five 307/308 redirects before giving up.
                while (true) {
                    // Each attempt opens a fresh input stream over the same StatsDataSource, using
                    // currentSpec, which the redirect branch below has replaced.
                    DataSourceInputStream inputStream = new DataSourceInputStream(loaderTask, currentSpec);
                    try {
                        byte[] bytes = Util.toByteArray(inputStream);
                        // The event info carries the first dataSpec rather than currentSpec, so
                        // after a redirect the requested URI and the opened URI differ; the byte
                        // count is the full body length.
                        LoadEventInfo eventInfo = new LoadEventInfo(-1L, dataSpec, loaderTask.getLastOpenedUri(), loaderTask.getLastResponseHeaders(), SystemClock.elapsedRealtime(), 0L, bytes.length);
                        LoaderIds loadInfo = new LoaderIds(eventInfo);
                        kotlin.Pair chunk = new kotlin.Pair(bytes, loadInfo);
                        return new ByteArrayHolder(chunk);
                    } catch (HttpDataSource.InvalidResponseCodeException httpException) {
                        int responseCode = httpException.responseCode;
                        String redirectUrl = null;
                        // Only 307 and 308 keep the method and body, so only they are followed;
                        // with redirectCount at 0 through 4 five hops are taken, and a sixth 307
                        // finds redirectCount == 5 and falls through to the rethrow.
                        if ((responseCode == 307 || responseCode == 308) && redirectCount < 5) {
                            Map headerFields = httpException.headerFields;
                            if (headerFields != null) {
                                // The header key is looked up with exactly this case; only the
                                // first Location value is used, and a missing or empty list ends
                                // the redirect chain.
                                List list = (List) headerFields.get("Location");
                                if (list != null && !list.isEmpty()) {
                                    redirectUrl = (String) list.get(0);
                                }
                            }
                        }
                        // A non-redirect status, a sixth redirect or a redirect without a Location
                        // value propagates, and the outer catch wraps it.
                        if (redirectUrl == null) {
                            throw httpException;
                        }
                        redirectCount++;
                        // buildUpon keeps the method, body, headers, position and flags, so the
                        // POST body is sent again to the new URI.
                        androidx.media3.datasource.DataSpec.Builder builder = currentSpec.buildUpon();
                        builder.setUri(Uri.parse(redirectUrl));
                        currentSpec = builder.build();
                    } finally {
                        // Runs on success, on rethrow and before the next redirect attempt, so
                        // each attempt's stream is closed before another is opened.
                        Util.closeQuietly(inputStream);
                    }
                }
            } catch (Exception e) {
                // Every Exception thrown by the loop, HTTP errors included, is wrapped with the
                // first dataSpec and the byte count and headers the StatsDataSource recorded last.
                throw new MediaDrmCallbackException(dataSpec, loaderTask.getLastOpenedUri(), loaderTask.getResponseHeaders(), loaderTask.getBytesRead(), e);
            }
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * Lists the channel configurations of the LPCM entries in EDID audio descriptors; below API 31
     * or for a null list it returns an empty list.
     */
    public static ImmutableList getAudioChannelCounts(List list) {
        if (Build.VERSION.SDK_INT >= 31 && list != null) {
            // The TreeSet drops entries its comparator ranks equal and keeps the rest in that
            // comparator's reversed order.
            TreeSet set = new TreeSet(Comparator.comparing(new TrackSorterLambda()).reversed());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AudioDescriptor audioDescriptor = (AudioDescriptor) it.next();
                // Standard 1 is AudioDescriptor.STANDARD_EDID; descriptors of any other standard
                // are skipped without a warning.
                if (audioDescriptor.getStandard() == 1) {
                    byte[] descriptor = audioDescriptor.getDescriptor();
                    // A CEA-861 short audio descriptor is exactly three bytes; any other length is
                    // logged and skipped.
                    if (descriptor.length != 3) {
                        logWarning("AudioDescriptorUtil", "Invalid SAD length: " + descriptor.length);
                    } else {
                        byte firstByte = descriptor[0];
                        // The low three bits hold the channel count minus one; for a first byte of
                        // 0x0D the bits 101 give 5 + 1 = 6 channels.
                        int channelCount = (firstByte & 7) + 1;
                        // The mask drops the sign bits that the arithmetic shift of a negative
                        // byte brings in; 0x0D >> 3 is 1, which is LPCM, the only format kept.
                        int formatCode = (firstByte >> 3) & 15;
                        if (formatCode == 1) {
                            set.add(Util.getAudioTrackChannelConfig(channelCount));
                        }
                    }
                }
            }
            // copyOf keeps the set's iteration order, so the list follows the reversed comparator.
            return ImmutableList.copyOf(set);
        } else {
            ImmutableList emptyIterator = ImmutableList.of();
            return emptyIterator;
        }
    }

    /**
     * Returns true only when reportProvider yields an unhandled report with items; in that case a
     * RequestException for that report is attached to th as a suppressed failure. Returns false
     * without doing anything if th already carries a suppressed RequestException, so repeated
     * calls attach at most one.
     */
    public static final boolean hasSuppressedFailure(Throwable th, Function0 reportProvider) {
        try {
            // Fails at once on a null th, before any other work.
            th.getClass();
            Throwable failure = null;
            // kotlin's Throwable.suppressedExceptions (this block was its inlined copy: getSuppressed,
            // reached by reflection below API 19, and an empty list when that is missing).
            List suppressedList = ExceptionsKt.getSuppressedExceptions(th);
            int size = suppressedList.size();
            boolean hasItems = false;
            for (int i = 0; i < size; i++) {
                // An earlier call already attached a report to this throwable.
                if ((Throwable) suppressedList.get(i) instanceof RequestException) {
                    return false;
                }
            }
            ReportState report = null;
            try {
                // A throwable from the provider is caught below and attached to th as a suppressed
                // failure in place of a report, and the result is then false.
                report = (ReportState) reportProvider.invoke();
                if (report != null) {
                    List items = report.items;
                    // A handled report attaches nothing; the loop only dereferences each item, so
                    // a null item throws and that throwable is attached instead.
                    if (report.handled) {
                        int itemCount = items.size();
                        for (int i = 0; i < itemCount; i++) {
                            ((ReportItem) items.get(i)).getClass();
                        }
                    } else if (!items.isEmpty()) {
                        hasItems = true;
                    }
                }
                // A null report, a handled report or an empty item list leaves hasItems false, so
                // requireNonNull only ever sees a report that exists.
                if (hasItems) {
                    failure = new RequestException(Objects.requireNonNull(report));
                }
            } catch (Throwable caught) {
                failure = caught;
            }
            if (failure != null) {
                addSuppressedSafe(th, failure);
            }
            return hasItems;

        } catch (Throwable undeclared$) {

            throw rethrowUnchecked(undeclared$);

        }
    }

    /**
     * Wraps color in a SolidColor brush and appends GradientOverlayModifier with alpha and shader
     * after the modifiers already in the chain.
     */
    public static final Modifier withGradientOverlay(float alpha, long color, Modifier modifier, Shader shader) {
        SolidColor solidColor = SolidColors.of(color);
        return modifier.then(new GradientOverlayModifier(alpha, solidColor, shader));
    }

    /**
     * AnimationVector1D has one component, so the loop runs once with index 0 and stores
     * animation.valueAt(length, strokeWidth); the zero arguments would reach only the components
     * of a wider vector.
     */
    public static final float measureDimension(PathBuilder spec, float length, float strokeWidth) {
        Animation animation = spec.animation;
        AnimationVector1D size = new AnimationVector1D(0.0f);
        int dimensions = size.getSize$animation_core();
        for (int index = 0; index < dimensions; index++) {
            size.set$animation_core(index, animation.valueAt(index == 0 ? length : 0.0f, index == 0 ? strokeWidth : 0.0f));
        }
        return size.getValue();
    }

    /**
     * Draws a canvas, full width with 0.75 passed to the height helper, in the Miuix theme's
     * window dimming color read from the composition.
     */
    public static final void ScreenBackground(Composer composer) {
        long color = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).windowDimmingState.getValue());
        Modifier modifier = LayoutModifiers.height(LayoutModifiers.fillWidth(Modifier.Companion, 1.0f), 0.75f);
        // 0.75f never changes between compositions, so the remembered draw lambda is rebuilt only
        // when the dimming color changes or when nothing has been remembered yet.
        boolean changed = composer.changed(0.75f) | composer.changed(color);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new GradientLambda((byte) 3, color);
            composer.updateRememberedValue(rememberedValue);
        }
        CanvasKt.Canvas(modifier, (Function1) rememberedValue, composer, 0);
    }
    /**
     * Mirrors kotlinx's flowOn: an empty context returns the flow unchanged, a fusible flow fuses
     * the context in, and any other flow is wrapped in a channel operator with capacity -3 and
     * SUSPEND overflow.
     */
    public static final Flow plusDispatcher(Flow flow, CoroutineContext coroutineContext) {
        if (coroutineContext.get(CoverLayoutKeys.JOB_KEY) == null) {
            return coroutineContext.equals(EmptyCoroutineContext.INSTANCE) ? flow : flow instanceof FusibleFlow ? ((FusibleFlow) flow).fuse(coroutineContext, -3, BufferOverflow.SUSPEND) : new ChannelFlowOperatorImpl(flow, coroutineContext, -3, BufferOverflow.SUSPEND);
        }
        else {

                // A context that holds a Job is refused with an IllegalArgumentException whose
                // message ends with the context.
                ThrowUtil.throwIllegalArgumentWithValue("Flow context cannot contain job in it. Had ", coroutineContext);
                return null;
        }
    }
}
