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
 * KEPT OUT (record, not in the build): StreamsScreens's composables (defaultConfig and defaultSpec are back in StreamsScreens)
 * ArtistScreen, ImportSongListDialog, moved verbatim (PlaylistStatusSection is back) by the S3 rule (SongListContent is back)
 * (ChipRowContent, rememberViewHolder and ChipRow, library copies, are in StreamsScreensLibraryCases): each is called by nothing but its own restart lambda
 * (LambdaWrapper 11, ComposeBlockLambda 9; ModifierCallbackLambda only mentions ChipRowContent in a comment),
 * and they name classes the tree lacks or that are not in the build (MediaHelper, ElevatedPanel, PlaylistImporter, ...).
 * StreamsScreens keeps RecentSongsSection, which the home screen reaches (SwitchingComposable variant 9).
 */
final class StreamsScreensUnreachedCases {
    /**
     * Two-step import dialog. Without a preview, confirm asks for one and needs a non-blank link.
     * With a preview, confirm imports and needs a non-blank name. Link, name, preview, error and
     * loading are each remembered once and survive recomposition.
     */
    public static final void ImportSongListDialog(UserPlaylistRepository playlist, Function0 onDismiss, Function1 onImported, Composer composer, int changedFlags) {
        composer.startReplaceGroup(-1791236036);
        int dirty = changedFlags | (composer.changedInstance(playlist) ? 4 : 2) | (composer.changedInstance(onImported) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = TextRenderer.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState linkState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = TextRenderer.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState nameState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = TextRenderer.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState previewState = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = TextRenderer.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState errorState = (MutableState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = TextRenderer.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState loadingState = (MutableState) rememberedValue5;
            Scope resolverScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean changed = composer.changed((Object) null) | composer.changed(resolverScope);
            Object rememberedValue6 = composer.rememberedValue();
            HttpClient2 httpClient = (HttpClient2) (changed || rememberedValue6 == empty ? KoinLookups.resolve(HttpClient2.class, resolverScope, null, null, composer) : rememberedValue6);
            boolean changed2 = composer.changed(httpClient);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed2 || rememberedValue7 == empty) {
                rememberedValue7 = new PlaylistImporter(httpClient);
                composer.updateRememberedValue(rememberedValue7);
            }
            PlaylistImporter importer = (PlaylistImporter) rememberedValue7;
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = Effects.rememberScope(composer);
                composer.updateRememberedValue(rememberedValue8);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue8;
            Scope resolverScope2 = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean changed3 = composer.changed((Object) null) | composer.changed(resolverScope2);
            Object rememberedValue10 = composer.rememberedValue();
            NeteaseMusicApi api = (NeteaseMusicApi) (changed3 || rememberedValue10 == empty ? KoinLookups.resolve(NeteaseMusicApi.class, resolverScope2, null, null, composer) : rememberedValue10);
            PlaylistValue preview = (PlaylistValue) previewState.getValue();
            String importTitle = "导入歌单";
            String title = preview == null ? "导入歌单" : "确认导入";
            String message;
            if (preview == null) {
                message = "粘贴网易云音乐或 QQ 音乐公开歌单的完整分享链接。";
            } else {
                List tracks = preview.tracks;
                int trackCount = tracks.size();
                int incompleteCount;
                if (tracks.isEmpty()) {
                    incompleteCount = 0;
                } else {
                    Iterator iterator = tracks.iterator();
                    incompleteCount = 0;
                    while (iterator.hasNext()) {
                        // Counts the tracks flagged as incomplete. The negative-count check guards
                        // against int overflow.
                        if (TrackChecks.isIncomplete(ListItem.keyOf((ListItem) iterator.next())) && ++incompleteCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                message = "共 " + trackCount + " 首，其中 " + incompleteCount
                        + " 首将在导入后自动完善信息。播放可用性未检测；不自动下载。";
            }
            String confirmText = preview == null ? "预览歌单" : importTitle;
            boolean confirmEnabled = preview == null ? !StringsKt.isBlank((String) linkState.getValue()) : !StringsKt.isBlank((String) nameState.getValue());
            boolean loading = (Boolean) loadingState.getValue();
            Object rememberedValue11 = composer.rememberedValue();
            if (rememberedValue11 == empty) {
                rememberedValue11 = new ImportDialogLambda(onDismiss, loadingState, (byte) 3);
                composer.updateRememberedValue(rememberedValue11);
            }
            Function0 dismiss = (Function0) rememberedValue11;
            // (dirty & 0xe) == 4 means playlist changed, and (dirty & 0x380) == 256 means
            // onImported changed. Any flagged change rebuilds the import action.
            boolean changedInstance = composer.changedInstance(coroutineScope) | composer.changedInstance(preview) | composer.changedInstance(importer)
                    | ((dirty & 0xe) == 4 || composer.changedInstance(playlist)) | composer.changedInstance(api) | (dirty & 0x380) == 256;
            Object rememberedValue12 = composer.rememberedValue();
            if (changedInstance || rememberedValue12 == empty) {
                ImportActionLambda importAction = new ImportActionLambda(coroutineScope, loadingState, errorState, preview, importer, playlist, api, onImported, linkState, previewState, nameState);
                composer.updateRememberedValue(importAction);
                rememberedValue12 = importAction;
            }
            TextRenderer.dialog(title, dismiss, message, confirmText, (Function0) rememberedValue12, confirmEnabled, loading, "取消",
                    ComposableLambdas.rememberLambda(-471925323, new HomeScreenContent2(preview, linkState, loadingState, errorState, nameState), composer), composer, 113246208, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockLambda(playlist, onDismiss, onImported, changedFlags, (byte) 9));
        }
    }

}
