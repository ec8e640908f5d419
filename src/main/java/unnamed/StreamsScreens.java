/*
 * Builds Compose screens and cards for a music app by calling the Compose runtime's group and node
 * API directly: a two-step dialog that imports a shared playlist link, an online artist page with
 * a filtered song list and sheets, a card list of up to four charts, a recommendation card with a
 * fanned cover stack, and a horizontal playlist row with a retry line. Each of the five functions
 * opens a restart group, folds its changed flags into a dirty mask, and then either composes its
 * tree or skips to the group end. It then hands the runtime a block holding its arguments so it
 * can be re-run on its own. Remembered values live in the composer's slot table through paired
 * rememberedValue and updateRememberedValue calls. Those reads must happen in the same order on
 * every composition. Layout nodes are opened with startReusableNode, created or reused, given a
 * measure policy, locals, key hash and modifier, and each must be closed by a matching endNode.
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
 * App composables R8 merged into Streams that nothing in the build reaches (each is called only by its own restart
 * lambda or by a case nothing creates), moved here verbatim so that Streams (NavigationKt's Home tab,
 * HomeScreenContent) no longer waits on their missing classes. Ordinary excluded app code for its owners to finish;
 * callers point here (RenderBlock, ChipLambda, LambdaDispatcher case 12). ArtistScreen is the OnlineArtist
 * route's page (OnlineRoutes) and ImportSongListDialog the playlists tab's import dialog (NavigationKt.TabContent).
 */
public final class StreamsScreens {
    /** A composable singleton of ComposeScreenLambda tag 22 (read by nothing). */
    public static final ComposableLambdaImpl defaultConfig = new ComposableLambdaImpl(2069882365, false, new ComposeScreenLambda((byte) 22));
    /** A SortComparatorFactory of tag 11 (read by nothing; no file holds the body of its compare). */
    public static final SortComparatorFactory defaultSpec = new SortComparatorFactory((byte) 11);
    /**
     * Private so the holder of these static functions and fields is never instantiated.
     */
    private StreamsScreens() {
    }
    /**
     * Two-step import dialog. Without a preview, confirm asks for one and needs a non-blank link.
     * With a preview, confirm imports and needs a non-blank name. Link, name, preview, error and
     * loading are each remembered once and survive recomposition.
     */
    public static final void ImportSongListDialog(UserPlaylistRepository playlist, Function0 onDismiss, Function1 onImported, Composer composer, int changedFlags) {
        // Opens the restart group that endRestartGroup closes at the bottom. The key must stay the
        // same across compositions so the runtime can match this call to its stored slots.
        composer.startRestartGroup(-1791236036);
        // Each parameter has a three-bit slot above the force bit. playlist's slot gets 4 when its
        // instance changed and 2 when it is the same, and onImported's slot gets 256 or 128 the
        // same way. onDismiss is not compared here, so its slot keeps whatever the caller put in
        // changedFlags.
        int dirty = changedFlags | (composer.changedInstance(playlist) ? 4 : 2) | (composer.changedInstance(onImported) ? 256 : 128);
        // 0x93 keeps the force bit and the low bit of each of the three slots. The body is skipped
        // only when the result is 146, meaning every slot reports "same" and no recomposition is
        // forced.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Each rememberedValue call reads the next slot in order, so the five state cells
            // below must be created in this exact sequence on every composition. Swapping two of
            // them would hand one cell's stored value to the other.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The link text starts empty, so on first show the confirm button is disabled
                // until something non-blank is typed.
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
                // The preview cell starts null, and that null selects the link step for the title,
                // message, confirm label and enabled check below.
                rememberedValue3 = TextRenderer.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState previewState = (MutableState) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                // The error cell starts null and is handed to both the import action and the
                // content lambda, which share it.
                rememberedValue4 = TextRenderer.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState errorState = (MutableState) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                // Loading starts false. The same cell goes to the dismiss lambda, the import
                // action, the content lambda, and the dialog through the loading value read below.
                rememberedValue5 = TextRenderer.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState loadingState = (MutableState) rememberedValue5;
            // Looks up the current Koin scope. When the scope object differs from the last
            // composition, the HTTP client is resolved again instead of being taken from the slot.
            Scope resolverScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean changed = composer.changed((Object) null) | composer.changed(resolverScope);
            Object rememberedValue6 = composer.rememberedValue();
            // Reuses the slot's client unless the scope changed or the slot is still empty, in
            // which case KoinLookups.resolve fetches an HttpClient2 from that scope.
            HttpClient2 httpClient = (HttpClient2) (changed || rememberedValue6 == empty ? KoinLookups.resolve(HttpClient2.class, resolverScope, null, null, composer) : rememberedValue6);
            boolean changed2 = composer.changed(httpClient);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed2 || rememberedValue7 == empty) {
                // The importer is rebuilt only when the client instance changes, so recompositions
                // caused by typing keep handing the same importer to the import action.
                rememberedValue7 = new PlaylistImporter(httpClient);
                composer.updateRememberedValue(rememberedValue7);
            }
            PlaylistImporter importer = (PlaylistImporter) rememberedValue7;
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                // Created once and kept in its slot, so every import action built later captures
                // the same coroutine scope.
                rememberedValue8 = Effects.rememberScope(composer);
                composer.updateRememberedValue(rememberedValue8);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue8;
            Scope resolverScope2 = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean changed3 = composer.changed((Object) null) | composer.changed(resolverScope2);
            Object rememberedValue10 = composer.rememberedValue();
            // Resolves the search API object the same way as the client: reused from its slot
            // unless the Koin scope changed or the slot is empty.
            NeteaseSearch api = (NeteaseSearch) (changed3 || rememberedValue10 == empty ? KoinLookups.resolve(NeteaseSearch.class, resolverScope2, null, null, composer) : rememberedValue10);
            // Reading previewState here subscribes this function to the cell, so once a preview is
            // stored the dialog recomposes into its confirm step.
            PlaylistResult preview = (PlaylistResult) previewState.getValue();
            String importTitle = "导入歌单";
            // A null preview gives the link-step title; any preview gives the confirm-step title.
            String title = preview == null ? "导入歌单" : "确认导入";
            String message;
            if (preview == null) {
                message = "粘贴网易云音乐或 QQ 音乐公开歌单的完整分享链接。";
            } else {
                List tracks = preview.items;
                // trackCount is the full item count of the preview, and it includes the tracks
                // that are counted as incomplete below.
                int trackCount = tracks.size();
                int incompleteCount;
                // An empty track list skips the loop and reports zero incomplete tracks.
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
                // Example: a preview with 12 items, 3 of which are flagged incomplete, fills in 12
                // and 3. The rest of the text states that playability is not checked and nothing
                // is downloaded automatically.
                message = "共 " + trackCount + " 首，其中 " + incompleteCount
                        + " 首将在导入后自动完善信息。播放可用性未检测；不自动下载。";
            }
            // The link step's confirm label asks for a preview. The confirm step reuses the import
            // title string as its button text.
            String confirmText = preview == null ? "预览歌单" : importTitle;
            // Example: on the link step a link of only spaces is blank and disables confirm. On
            // the confirm step only the name is checked, so a cleared name disables import even
            // though a preview is present.
            boolean confirmEnabled = preview == null ? !StringsKt.isBlank((String) linkState.getValue()) : !StringsKt.isBlank((String) nameState.getValue());
            // The loading flag is passed to the dialog unchanged, next to the enabled flag
            // computed above.
            boolean loading = (Boolean) loadingState.getValue();
            Object rememberedValue11 = composer.rememberedValue();
            // The dismiss lambda is made only once, so it keeps the onDismiss and loadingState it
            // was first given even if a later call passes a different onDismiss.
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
                // The import action captures every cell and dependency it may read or write. That
                // is why each captured instance appears in the change check above, and why a stale
                // capture would follow if one were left out.
                ImportActionLambda importAction = new ImportActionLambda(coroutineScope, loadingState, errorState, preview, importer, playlist, api, onImported, linkState, previewState, nameState);
                composer.updateRememberedValue(importAction);
                rememberedValue12 = importAction;
            }
            // The dialog receives the computed title, message, label and enabled flag, the
            // remembered dismiss and import lambdas, the cancel label, and a content lambda built
            // from the preview and four of the cells.
            TextRenderer.dialog(title, dismiss, message, confirmText, (Function0) rememberedValue12, confirmEnabled, loading, "取消",
                    ComposableLambdas.rememberLambda(-471925323, new HomeScreenContent2(preview, linkState, loadingState, errorState, nameState), composer), composer, 113246208, 0);
        } else {
            // When the body is skipped, the slot table keeps the previous tree and every
            // remembered value untouched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside read state that can invalidate it, and
        // then no restart block is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block stores the caller's original changedFlags, not dirty, so a restart
            // recomputes the dirty bits from fresh comparisons.
            scope.updateScope(new ComposeBlockLambda(playlist, onDismiss, onImported, changedFlags, (byte) 9));
        }
    }

    /**
     * Online artist page: a top bar with back, an optional singer picker and refresh; a lazy list
     * of songs filtered by the search query; and sheets for the picker and for item dialogs. Bit 8
     * of changedFlags makes viewModel compare by instance.
     */
    public static final void ArtistScreen(OnlineArtistViewModel viewModel, Function0 onBack, Function1 onOpenItem, Composer composer, int changedFlags) {
        composer.startRestartGroup(243320767);
        int flags;
        // (changedFlags & 6) == 0 means the caller left viewModel's slot undecided, so it is
        // compared here. Otherwise the caller's bits are kept as they are.
        if ((changedFlags & 6) == 0) {
            flags = (((changedFlags & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // onBack's slot is 0x30. Only an undecided slot is filled, with 32 for changed or 16 for
        // same.
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // onOpenItem's slot is 0x180 and is filled with 256 or 128 in the same way when the caller
        // left it undecided.
        int dirty = (changedFlags & 0x180) == 0 ? flags | (composer.changedInstance(onOpenItem) ? 256 : 128) : flags;
        // This is the same skip test as in the import dialog: all three slots report same and the
        // force bit is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Collecting the view model's UI state as a State makes each getValue on it below a
            // snapshot read, so every new state object recomposes this function.
            MutableState uiState = StateCollectors.collectAsState(viewModel.getUiState(), composer);
            top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            // The list state starts at the first item with no offset. It is read by the derived
            // title-alpha state, by two effects and by the lazy column.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // An empty input array means the saved picker flag is never reset by a key change. It
            // survives recomposition and saved-state restore.
            Object[] pickerInputs = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = new ArtistLambda((byte) 24);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState pickerState = (MutableState) RememberSaveableKt.rememberSaveable(pickerInputs, (Function0) rememberedValue, composer, 0);
            Object[] searchInputs = new Object[0];
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ArtistLambda((byte) 25);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The search cell is saved the same way and goes to the subtitle effect and the list
            // content.
            MutableState searchState = (MutableState) RememberSaveableKt.rememberSaveable(searchInputs, (Function0) rememberedValue2, composer, 0);
            Object[] queryInputs = new Object[0];
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ArtistLambda((byte) 26);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The query cell drives the song filter and is one of the keys of the paging effect.
            MutableState queryState = (MutableState) RememberSaveableKt.rememberSaveable(queryInputs, (Function0) rememberedValue3, composer, 0);
            OnlineArtistRef currentArtist = ((OnlineArtistState) uiState.getValue()).artist;
            // The expanded state is keyed by the artist id, so it starts over when another artist
            // is shown.
            Object[] artistInputs = {currentArtist != null ? currentArtist.id : null};
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ArtistLambda((byte) 27);
                composer.updateRememberedValue(rememberedValue4);
            }
            // rememberSaveable compares artistInputs with the stored inputs and runs the
            // initializer again when the artist id differs, which resets the expanded state.
            MutableState expandedState = (MutableState) RememberSaveableKt.rememberSaveable(artistInputs, (Function0) rememberedValue4, composer, 0);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                // dialogState holds the item whose sheet is open. Null means no item sheet is
                // shown.
                rememberedValue5 = TextRenderer.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState dialogState = (MutableState) rememberedValue5;
            // Each composition-local read subscribes this function to changes of that local. Here
            // it takes the current song id, the favorites checker, and three handler lambdas.
            String userId = ((SongMarqueeState) composer.consume(PlaybackKey.playbackChecker)).songId;
            FavoriteChecker checker = (FavoriteChecker) composer.consume(AppLocals.LocalFavorites);
            Function2 itemAction = (Function2) composer.consume(AppLocals.LocalRefreshAction);
            Function1 openHandler = (Function1) composer.consume(ExtraLocals.LocalSheetHandler);
            Function1 shareHandler = (Function1) composer.consume(PlayerSheetBody.LocalDownload);
            List songs = ((OnlineArtistState) uiState.getValue()).songs;
            String query = (String) queryState.getValue();
            // The cached list is rebuilt only when the songs list or the query string differs by
            // equals. Otherwise the previous filtered list is reused from its slot.
            boolean changed = composer.changed(songs) | composer.changed(query);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed || rememberedValue7 == empty) {
                Iterable allSongs = ((OnlineArtistState) uiState.getValue()).songs;
                // A fresh list is built on each rebuild and written to the slot only after the
                // loop, so the old list is never modified in place.
                ArrayList filtered = new ArrayList();
                rememberedValue7 = filtered;
                for (Object element : allSongs) {
                    SongItem song = (SongItem) element;
                    // A blank query keeps every song; otherwise title or artist must contain it.
                    if (!StringsKt.isBlank((String) queryState.getValue())
                            && !StringsKt.contains(song.title, StringsKt.trim((String) queryState.getValue()).toString(), true)) {
                        // Example: the query " ab " is trimmed to "ab". A title "Cab" matches
                        // case-insensitively. A title miss falls through to the artist check,
                        // where a null artist counts as "" and so never matches.
                        String artistName = song.artist;
                        if (artistName == null) {
                            artistName = "";
                        }
                        if (!StringsKt.contains(artistName, StringsKt.trim((String) queryState.getValue()).toString(), true)) {
                            continue;
                        }
                    }
                    filtered.add(element);
                }
                composer.updateRememberedValue(rememberedValue7);
            }
            // visibleSongs is the list the lazy column receives, so the query decides which rows
            // appear.
            List visibleSongs = (List) rememberedValue7;
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                // The derived state is created once and reads listState. While it is true the
                // title fades in.
                rememberedValue8 = SnapshotStateKt.derivedStateOf(new ScrollAction(listState, (byte) 3));
                composer.updateRememberedValue(rememberedValue8);
            }
            // The alpha animates toward 1 or 0 whenever the derived boolean flips, instead of
            // jumping between them.
            State titleAlpha = AnimateAsStateKt.animateFloatAsState(((Boolean) ((State) rememberedValue8).getValue()).booleanValue() ? 1.0f : 0.0f, null, 0.0f, null, null, composer, 0, 30);
            List candidates = ((OnlineArtistState) uiState.getValue()).candidates;
            OnlineArtistRef artist = ((OnlineArtistState) uiState.getValue()).artist;
            // The effect lambda is rebuilt when uiState or pickerState changes, but the running
            // effect restarts only when candidates or artist change.
            boolean changed2 = composer.changed(uiState) | composer.changed(pickerState);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed2 || rememberedValue9 == empty) {
                rememberedValue9 = new ArtistLoadLambda(uiState, pickerState, null, (byte) 1);
                composer.updateRememberedValue(rememberedValue9);
            }
            EffectsKt.LaunchedEffect(candidates, artist, (Function2) rememberedValue9, composer, 0);
            OnlineArtistRef selectedArtist = ((OnlineArtistState) uiState.getValue()).artist;
            // artistId is null when no artist is selected. A LaunchedEffect keyed on null still
            // runs once and restarts when an id appears.
            String artistId = selectedArtist != null ? selectedArtist.id : null;
            boolean changed3 = composer.changed(listState) | composer.changed(queryState) | composer.changed(searchState);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed3 || rememberedValue10 == empty) {
                rememberedValue10 = new ArtistSubtitleLambda(listState, queryState, searchState, null, (byte) 3);
                composer.updateRememberedValue(rememberedValue10);
            }
            // This effect restarts on every artist change, and its lambda gets the list, query and
            // search cells.
            EffectsKt.LaunchedEffect(artistId, (Function2) rememberedValue10, composer, 0);
            // The effect runs again when the song count, page state, loading flag, filter state or
            // query changes.
            Object[] effectKeys = {((OnlineArtistState) uiState.getValue()).songs.size(), ((OnlineArtistState) uiState.getValue()).pageState, ((OnlineArtistState) uiState.getValue()).loading,
                    ((OnlineArtistState) uiState.getValue()).filterState, (String) queryState.getValue()};
            boolean changed4 = composer.changed(uiState) | composer.changed(queryState) | composer.changed(listState);
            // modelFlags == 4 means the caller reported viewModel as changed. When bit 8 is set,
            // the instance is also compared here. The same test is repeated for the refresh lambda
            // and the list content.
            int modelFlags = dirty & 0xe;
            boolean changed5 = changed4 | (modelFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object rememberedValue11 = composer.rememberedValue();
            if (changed5 || rememberedValue11 == empty) {
                ArtistStateLambda stateLambda = new ArtistStateLambda(uiState, queryState, listState, viewModel, null, (byte) 15);
                composer.updateRememberedValue(stateLambda);
                rememberedValue11 = stateLambda;
            }
            // LaunchedEffect with an array compares every element. A load that adds songs
            // therefore restarts the effect with the new count, and so does a change in page
            // state, loading, filter or query.
            EffectsKt.LaunchedEffect(effectKeys, (Function2) rememberedValue11, composer, 0);
            // The root column fills the screen, paints the theme background in a rectangle, and
            // pads for the system bars, so the top bar starts below the status bar.
            Modifier rootModifier = WindowInsetsPaddingKt.windowInsetsPadding(Backgrounds.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), colorScheme.getBackground(), RectangleShapeKt.getRectangleShape()), WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6));
            MeasurePolicy columnPolicy = ColorStateFactory.columnMeasurePolicy(ColorRole.TOP, Colors.START, composer, 0);
            // The composite key hash ties state saved inside this node to its position in the
            // tree.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materialize(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the root column's node. It stays open until the endNode after the lazy column,
            // so the top bar and the list are both its children.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created. On later ones the existing node
            // is reused and only the setters below run.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = CoverLayoutKeys.SET_MEASURE_POLICY;
            // Every node in this file is set up in the same order: measure policy, locals, key
            // hash, then modifier.
            ComposerSlots.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocals = CoverLayoutKeys.SET_LOCALS;
            ComposerSlots.set(setLocals, composer, localScope);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = CoverLayoutKeys.SET_KEY_HASH;
            ComposerSlots.set(setKeyHash, composer, keyHashValue);
            ComposerSlots.applyCompositeKeyHash(composer);
            NodeUpdater setModifier = CoverLayoutKeys.SET_MODIFIER;
            ComposerSlots.set(setModifier, composer, materialized);
            // The top bar is a full-width row 52 dp tall with 8 dp horizontal padding, and its
            // children are centered vertically.
            Modifier topBarModifier = SpacingUtils.paddingSymmetricDefaults(LayoutModifiers.height(LayoutModifiers.fillWidth(Modifier.Companion, 1.0f), 52.0f), 8.0f, 0.0f, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = Colors.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(ColorRole.start, centerVertically, composer, 48);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = LayoutUtils.materialize(composer, topBarModifier);
            // Opens the top bar's row node, which is closed by the endNode after the refresh
            // button.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(setMeasurePolicy, composer, rowPolicy);
            ComposerSlots.set(setLocals, composer, localScope2);
            ComposerUtils.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
            ComposerSlots.set(setModifier, composer, materialized2);
            // dirty << 9 & 0xe000 moves onBack's slot (0x70) into AvatarCard's fifth slot, which
            // is onClick: 0x70 << 9 = 0xE000. defaultFlags 12 leaves both selected and enabled at
            // their defaults.
            AvatarCard(PlaceholderIcons.getArrowLeft(), "返回", false, false, onBack, composer, dirty << 9 & 0xe000 | 0x30, 12);
            ArtistProfile profile = ((OnlineArtistState) uiState.getValue()).profile;
            OnlineArtistRef profileArtist;
            String title;
            // The title falls back from the profile's artist name to the state's artist name, and
            // then to a fixed label.
            if (profile == null || (profileArtist = profile.artist) == null || (title = profileArtist.name) == null) {
                OnlineArtistRef fallbackArtist = ((OnlineArtistState) uiState.getValue()).artist;
                if (fallbackArtist != null) {
                    title = fallbackArtist.name;
                } else {
                    title = "歌手主页";
                }
            }
            // With no artist the title is fully opaque. With an artist it follows the animated
            // titleAlpha.
            MiuixTexts.text(title,
                    AlphaKt.alpha(new LayoutWeightElement(1.0f, true),
                    ((OnlineArtistState) uiState.getValue()).artist == null ? 1.0f : ((Number) titleAlpha.getValue()).floatValue()), 0L, TextUnits.sp(17),
                    FontWeight.Companion.getSemiBold(), 0L, null, 0L, 2, false, 1, 0, null, null, composer, 1597440, 24960, 241580);
            // The picker button appears only when there is more than one candidate.
            if (((OnlineArtistState) uiState.getValue()).candidates.size() > 1) {
                // Separate group keys for the shown and the hidden branch keep the picker button's
                // remembered lambda from being reused across the change when the candidate count
                // crosses one.
                composer.startReplaceableGroup(-65767411);
                ImageVector userIcon = AppIcons.userIcon;
                boolean pickerChanged = composer.changed(pickerState);
                Object rememberedValue12 = composer.rememberedValue();
                if (pickerChanged || rememberedValue12 == empty) {
                    // The user icon's click lambda is built with the picker cell and is rebuilt
                    // when that cell changes.
                    rememberedValue12 = new ArtistSheetLambda(pickerState, (byte) 16);
                    composer.updateRememberedValue(rememberedValue12);
                }
                AvatarCard(userIcon, "选择歌手", false, false, (Function0) rememberedValue12, composer, 48, 12);
            } else {
                composer.startReplaceableGroup(-2038720547);
            }
            // Closes whichever of the two replaceable groups was opened above.
            composer.endReplaceGroup();
            ImageVector refreshIcon = PlaceholderIcons.getRefresh();
            // notLoading is passed as the enabled argument, so refresh is disabled while the state
            // reports loading.
            boolean notLoading = !((OnlineArtistState) uiState.getValue()).loading;
            boolean changed7 = composer.changed(uiState) | (modelFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object rememberedValue13 = composer.rememberedValue();
            if (changed7 || rememberedValue13 == empty) {
                // The refresh lambda captures the view model and the state holder, and it is
                // rebuilt when either of them changes.
                rememberedValue13 = new RefreshLambda(viewModel, uiState, (byte) 16);
                composer.updateRememberedValue(rememberedValue13);
            }
            // defaultFlags 4 defaults only selected. Refresh is enabled only while nothing is
            // loading.
            AvatarCard(refreshIcon, "刷新", false, notLoading, (Function0) rememberedValue13, composer, 48, 4);
            // Closes the top bar row, so the lazy column becomes the next child of the root
            // column.
            composer.endNode();
            Modifier listModifier = ListModifiers.fill();
            // The bottom padding is 20 plus the inset value from the composition.
            PaddingValues contentPadding = SpacingUtils.paddingValues(0.0f, 0.0f, 20.0f + Unbox.dp(composer.consume(MotionSpecs.defaultSpring)), 7);
            // The list content captures many values. A change in any one of them rebuilds the
            // lambda, and the lazy column then reads its items from the new one.
            boolean changed8 = composer.changed(uiState) | composer.changed(colorScheme) | composer.changed(expandedState) | (modelFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel))
                    | composer.changedInstance(visibleSongs) | composer.changed(searchState) | composer.changed(queryState) | (dirty & 0x380) == 256 | composer.changed(pickerState)
                    | composer.changedInstance(checker) | composer.changed(userId) | composer.changed(itemAction);
            Object rememberedValue14 = composer.rememberedValue();
            Object listContent;
            if (!changed8 && rememberedValue14 != empty) {
                listContent = rememberedValue14;
            } else {
                // The panel lambda gets visibleSongs rather than the state's raw songs, along with
                // the cells it may read or change.
                listContent = new ArtistPanelLambda(visibleSongs, uiState, colorScheme, expandedState, viewModel, searchState, queryState, onOpenItem, pickerState, checker, userId, itemAction, dialogState);
                composer.updateRememberedValue(listContent);
            }
            LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, null, null, null, false, null, (Function1) listContent, composer, 0, 504);
            // Closes the root column. The sheets below are composed after it, outside the column
            // node.
            composer.endNode();
            // The picker sheet is composed only while the saved picker flag is true, and its own
            // group key separates it from the empty else branch.
            if ((Boolean) pickerState.getValue()) {
                composer.startReplaceableGroup(1903412835);
                boolean pickerChanged = composer.changed(pickerState);
                Object rememberedValue15 = composer.rememberedValue();
                if (pickerChanged || rememberedValue15 == empty) {
                    // The sheet's dismiss lambda captures the picker cell and is rebuilt when that
                    // cell changes.
                    rememberedValue15 = new ArtistSheetLambda(pickerState, (byte) 12);
                    composer.updateRememberedValue(rememberedValue15);
                }
                // The sheet's content is a lambda holding the state, the picker cell, the view
                // model and the colors, so picking a singer can reach the view model and close the
                // sheet.
                PlayerComposeUtils.modalSheet(true, null, "选择演唱者", 0L, false, 0.0f, 0.0f, (Function0) rememberedValue15, 0L, 0L, false, 0L,
                        false, false, false, ComposableLambdas.rememberLambda(297444820, new ScrapeHistoryComposables(uiState, pickerState, viewModel, colorScheme, (byte) 11), composer), composer, 390,
                        100663296, 261626);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1122940861);
                composer.endReplaceGroup();
            }
            SongScanItem dialogData = (SongScanItem) dialogState.getValue();
            // A null item composes an empty group under its own key, so opening and closing the
            // item sheet never reuses the sheet's slots.
            if (dialogData == null) {
                composer.startReplaceableGroup(-1122911350);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1122911349);
                // The item sheet is titled with the selected item's title.
                String dialogTitle = dialogData.title;
                Object rememberedValue16 = composer.rememberedValue();
                if (rememberedValue16 == empty) {
                    // Remembered once, since dialogState is the same cell for as long as this call
                    // site is composed.
                    rememberedValue16 = new ArtistSheetLambda(dialogState, (byte) 13);
                    composer.updateRememberedValue(rememberedValue16);
                }
                PlayerComposeUtils.modalSheet(true, null, dialogTitle, 0L, false, 0.0f, 0.0f, (Function0) rememberedValue16, 0L, 0L, false, 0L, false, false, false,
                        ComposableLambdas.rememberLambda(1666618153, new ScrapeHistoryComposables(openHandler, dialogData, shareHandler, dialogState, (byte) 12), composer), composer, 805306374, 100663296,
                        261626);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the caller's original flags, so bit 8 stays as the caller
            // set it and viewModel is compared the same way on restart.
            scope.updateScope(new LambdaWrapper(viewModel, onBack, onOpenItem, changedFlags, (byte) 11));
        }
    }


    /**
     * Shows up to four items from section as cards, and each card asks for its cover once per id
     * and source. With no items an empty card is shown instead, which retries on click only while
     * the section is neither loading nor refreshing.
     */
    public static final void SongListContent(ChartSectionState section, Map coverUrls, Function1 onRequestCover, Function0 onRetry, Function1 onItemClick, Composer composer, int changedFlags) {
        // The four node setters are read once up front and shared by every node built in this
        // function.
        NodeUpdater setModifier = CoverLayoutKeys.SET_MODIFIER;
        NodeUpdater setKeyHash = CoverLayoutKeys.SET_KEY_HASH;
        NodeUpdater setLocals = CoverLayoutKeys.SET_LOCALS;
        NodeUpdater setMeasurePolicy = CoverLayoutKeys.SET_MEASURE_POLICY;
        androidx.compose.ui.Alignment.Horizontal start = Colors.START;
        composer.startRestartGroup(995908034);
        // The slots sit at 0xe, 0x70, 0x380, 0x1c00 and 0xe000. section and coverUrls are compared
        // by equals, and the three lambdas by instance.
        int dirty = changedFlags | (composer.changed(section) ? 4 : 2) | (composer.changed(coverUrls) ? 32 : 16) | (composer.changedInstance(onRequestCover) ? 256 : 128) | (composer.changedInstance(onRetry) ? 2048 : 1024)
                | (composer.changedInstance(onItemClick) ? 16384 : 8192);
        ScopeUpdateScope scope;
        RenderBlock block;
        // Five slots: 9362 is the "same" bit of every slot, as in AvatarCard.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            // Only the first four charts are shown. take returns fewer, or an empty list, when the
            // section holds fewer.
            List items = CollectionsKt.take(section.charts, 4);
            boolean empty = items.isEmpty();
            Iterable iterable = items;
            Modifier base = Modifier.Companion;
            // With no charts, an empty card is shown in place of the column.
            if (empty) {
                composer.startReplaceableGroup(-537555633);
                Modifier fillWidth = LayoutModifiers.fillWidth(base, 1.0f);
                // Retry on click is attached only while the section is neither loading nor
                // refreshing charts, so a click during a load does nothing.
                if (!section.loadingCharts && !section.refreshingCharts) {
                    composer.startReplaceableGroup(-710074152);
                    // base becomes a modifier carrying onRetry and is then appended after
                    // fillWidth on the empty card.
                    base = withAutoScroll(base, onRetry, composer);
                } else {
                    composer.startReplaceableGroup(-710073270);
                }
                composer.endReplaceGroup();
                // This branch returns early, so it ends its own groups and registers the restart
                // block itself.
                su.b(fillWidth.then(base), ComposableLambdas.rememberLambda(527316918, new SwitchingComposable(section, colorScheme, (byte) 6), composer), composer, 24576, 14);
                // Closes the empty-card group before the restart group, in reverse of the order
                // they were opened.
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // This early return never reaches the block at the bottom, so it registers its
                    // own restart block with the same arguments.
                    block = new RenderBlock(section, coverUrls, onRequestCover, onRetry, onItemClick, changedFlags, (byte) 0);
                    scope.updateScope(block);
                    return;
                }
                return;
            }
            // An empty group keyed for the non-empty case keeps this layout's slots apart from the
            // empty card's group.
            composer.startReplaceableGroup(-537170272);
            composer.endReplaceGroup();
            // Charts are stacked in a column with 10 dp between cards.
            MeasurePolicy listPolicy = ColorStateFactory.columnMeasurePolicy(Spacings.spacedBy(10.0f), start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materialize(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(setMeasurePolicy, composer, listPolicy);
            ComposerSlots.set(setLocals, composer, localScope);
            ComposerUtils.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            ComposerSlots.set(setModifier, composer, materialized);
            composer.startReplaceableGroup(-1087967553);
            // Cards are composed in list order without a per-item key, so remembered lambdas are
            // matched by position. If charts are reordered, a slot can hold another item's lambda
            // until its change check rebuilds it.
            for (OnlineChart item : (Iterable<OnlineChart>) iterable) {
                String id = item.id;
                String title = item.name;
                String source = item.platform;
                // (dirty & 0x380) == 256 means onRequestCover changed. The cover request task is
                // rebuilt in that case or when the item itself changes.
                boolean changed = (dirty & 0x380) == 256 | composer.changedInstance(item);
                Object rememberedValue = composer.rememberedValue();
                Object emptyValue = Composer.Companion.getEmpty();
                if (changed || rememberedValue == emptyValue) {
                    rememberedValue = new SuspendTask2(onRequestCover, item, null, (byte) 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                // LaunchedEffect restarts only when id or source changes. A rebuilt task with the
                // same keys does not restart a request that is already running.
                EffectsKt.LaunchedEffect(id, source, (Function2) rememberedValue, composer, 0);
                // Cover URLs are looked up under the key "id:source".
                String coverUrl = (String) coverUrls.get(item.id + ":" + source);
                // The card is clipped to an 18 dp rounded shape, and background then paints the
                // surface color inside it.
                Modifier card = TextLayoutUtils.cardShape(LayoutModifiers.fillWidth(base, 1.0f), 18.0f, composer, 54);
                long surface = colorScheme.getSurface();
                Shape rectangle = RectangleShapeKt.getRectangleShape();
                Modifier background = Backgrounds.background(card, surface, rectangle);
                // (dirty & 0xe000) == 16384 means onItemClick changed. The click lambda is rebuilt
                // then, or when the item itself changes.
                boolean changed2 = (dirty & 0xe000) == 16384 | composer.changedInstance(item);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == emptyValue) {
                    rememberedValue2 = new PlayLambda(onItemClick, item, (byte) 27);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // The click is added on top of the background, so the whole card is the touch
                // target.
                Modifier clickable = withAutoScroll(background, (Function0) rememberedValue2, composer);
                MeasurePolicy cardPolicy = PainterDraw.boxMeasurePolicy(Colors.TOP_START, false);
                int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localScope2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = LayoutUtils.materialize(composer, clickable);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSlots.set(setMeasurePolicy, composer, cardPolicy);
                ComposerSlots.set(setLocals, composer, localScope2);
                ComposerUtils.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
                ComposerSlots.set(setModifier, composer, materialized2);
                // The cover matches the card's size and is composed first, so the text row is
                // drawn over it.
                CoverImage(coverUrl, Colors.BOX_SCOPE.matchParentSize(base), composer, 0);
                Modifier rowModifier = SpacingUtils.paddingEach(LayoutModifiers.fillWidth(base, 1.0f), 18.0f, 12.0f, 14.0f, 12.0f);
                androidx.compose.ui.Alignment.Vertical centerVertically = Colors.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Spacings.spacedBy(12.0f), centerVertically, composer, 54);
                int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localScope3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = LayoutUtils.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSlots.set(setMeasurePolicy, composer, rowPolicy);
                ComposerSlots.set(setLocals, composer, localScope3);
                ComposerUtils.setCompositeKeyHash(keyHash3, composer, setKeyHash, composer);
                // This applies the row's materialized modifier and returns a weight element. That
                // element becomes the text column's modifier, so the text takes the width left
                // after the cover box and the chevron.
                LayoutWeightElement weighted = ComposerUtils.applyModifierWithWeight(composer, materialized3, setModifier, 1.0f, true);
                MeasurePolicy textPolicy = ColorStateFactory.columnMeasurePolicy(Spacings.spacedBy(6.0f), start, composer, 6);
                int keyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localScope4 = composer.getCurrentCompositionLocalMap();
                Modifier materialized4 = LayoutUtils.materialize(composer, weighted);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSlots.set(setMeasurePolicy, composer, textPolicy);
                ComposerSlots.set(setLocals, composer, localScope4);
                ComposerUtils.setCompositeKeyHash(keyHash4, composer, setKeyHash, composer);
                ComposerSlots.set(setModifier, composer, materialized4);
                long titleSize = TextUnits.sp(17);
                long titleLineHeight = TextUnits.sp(23);
                FontWeight bold = FontWeight.Companion.getBold();
                // The title is bold, 17 sp on 23 sp lines, in the onSurface color.
                MiuixTexts.styledText(title, null, colorScheme.getOnSurface(), titleSize, bold, 0L, null, titleLineHeight, 2, false, 2, 0, null, false, null, false, null, composer,
                        199680, 12586038, 4051922);
                String description = item.description;
                // A null description is shown as an empty string rather than being left out.
                if (description == null) {
                    description = "";
                }
                long descriptionSize = TextUnits.sp(11);
                MiuixTexts.styledText(description, null, colorScheme.getOnSurfaceSecondary(), descriptionSize, null, 0L, null, 0L, 2, false, 1, 0, null, false, null, false, null, composer, 3072,
                        12586032, 4052978);
                composer.endNode();
                // The cover box is 78 by 76 dp with its children centered.
                Modifier coverModifier = SizeModifiers.size(base, 78.0f, 76.0f);
                MeasurePolicy coverPolicy = PainterDraw.boxMeasurePolicy(Colors.CENTER, false);
                int keyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localScope5 = composer.getCurrentCompositionLocalMap();
                Modifier materialized5 = LayoutUtils.materialize(composer, coverModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSlots.set(setMeasurePolicy, composer, coverPolicy);
                ComposerSlots.set(setLocals, composer, localScope5);
                ComposerUtils.setCompositeKeyHash(keyHash5, composer, setKeyHash, composer);
                ComposerSlots.set(setModifier, composer, materialized5);
                // A rotated translucent square sits behind the cover and gives a stacked look,
                // while the cover itself is tilted the other way.
                BoxKt.Box(Backgrounds.background(TextLayoutUtils.cardShape(RotateKt.rotate(OffsetModifiers.offsetDefaults(LayoutModifiers.squareSize(base, 64.0f), 4.0f, 0.0f, 2), 9.0f), 12.0f, composer, 54),
                        Color2.withAlpha(colorScheme.getOnSurface(), 0.1f), rectangle), composer, 0);
                // The cover is turned 4° the opposite way to the square behind it. Its content
                // description is the title followed by the cover word.
                a67.e(coverUrl, ShadowUtils.shadow(RotateKt.rotate(base, -4.0f), 4.0f, EdgeInsetsFactory.rounded(12.0f)), 64.0f, null, title.concat("封面"), null, composer,
                        384, 40);
                composer.endNode();
                // A 16 dp chevron in the secondary color ends the row after the cover box.
                WorkerLauncher.icon(PlaceholderIcons.getChevronRight(), null, LayoutModifiers.squareSize(base, 16.0f), colorScheme.getOnSurfaceSecondary(), composer, 432, 0);
                // These two endNode calls close the row and then the card, in reverse of the order
                // they were opened.
                composer.endNode();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the column after the last card.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after either the full body or a skip. The empty-card branch has already returned
        // before this point.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The block holds the same five arguments and the original flags for a restart.
        block = new RenderBlock(section, coverUrls, onRequestCover, onRetry, onItemClick, changedFlags, (byte) 1);
        scope.updateScope(block);
    }

    /**
     * Card that opens recommendations on click. The first song's cover is the blurred background,
     * and up to three covers are fanned out on the right.
     */
    public static final void RecentSongsSection(List songs, Function0 onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(1005765645);
        // Two slots: songs compared by equals and onClick by instance. With 0x13 and 18, the body
        // is skipped only when both are the same and nothing is forced.
        int dirty = changedFlags | (composer.changed(songs) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Modifier base = Modifier.Companion;
            // The card is full width, rounded to 20 dp, painted in the surface color, and made
            // clickable as a whole with onClick.
            Modifier cardModifier = withAutoScroll(Backgrounds.background(TextLayoutUtils.cardShape(LayoutModifiers.fillWidth(base, 1.0f), 20.0f, composer, 54), colorScheme.getSurface(), RectangleShapeKt.getRectangleShape()), onClick, composer);
            androidx.compose.ui.Alignment topStart = Colors.TOP_START;
            MeasurePolicy cardPolicy = PainterDraw.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = CoverLayoutKeys.SET_MEASURE_POLICY;
            ComposerSlots.set(setMeasurePolicy, composer, cardPolicy);
            NodeUpdater setLocals = CoverLayoutKeys.SET_LOCALS;
            ComposerSlots.set(setLocals, composer, localScope);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = CoverLayoutKeys.SET_KEY_HASH;
            ComposerSlots.set(setKeyHash, composer, keyHashValue);
            ComposerSlots.applyCompositeKeyHash(composer);
            NodeUpdater setModifier = CoverLayoutKeys.SET_MODIFIER;
            ComposerSlots.set(setModifier, composer, materialized);
            BoxScope boxScope = Colors.BOX_SCOPE;
            // The first song's cover fills the card behind the content. An empty list passes a
            // null URL.
            ListItem firstSong = (ListItem) CollectionsKt.firstOrNull(songs);
            CoverImage(firstSong != null ? firstSong.coverUrl : null, boxScope.matchParentSize(base), composer, 0);
            Modifier rowModifier = SpacingUtils.paddingEach(LayoutModifiers.fillWidth(base, 1.0f), 20.0f, 12.0f, 12.0f, 12.0f);
            androidx.compose.ui.Alignment.Vertical centerVertically = Colors.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Spacings.spacedBy(8.0f), centerVertically, composer, 54);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = LayoutUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(setMeasurePolicy, composer, rowPolicy);
            ComposerSlots.set(setLocals, composer, localScope2);
            ComposerUtils.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
            // This sets the row's modifier and returns a weight element, which lets the text
            // column take the width the 124 by 108 cover stack leaves over.
            LayoutWeightElement weighted = ComposerUtils.applyModifierWithWeight(composer, materialized2, setModifier, 1.0f, true);
            MeasurePolicy textPolicy = ColorStateFactory.columnMeasurePolicy(Spacings.spacedBy(6.0f), Colors.START, composer, 6);
            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = LayoutUtils.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(setMeasurePolicy, composer, textPolicy);
            ComposerSlots.set(setLocals, composer, localScope3);
            ComposerUtils.setCompositeKeyHash(keyHash3, composer, setKeyHash, composer);
            ComposerSlots.set(setModifier, composer, materialized3);
            long titleSize = TextUnits.sp(20);
            FontWeight bold = FontWeight.Companion.getBold();
            // The title is fixed bold 20 sp text in the onSurface color.
            MiuixTexts.styledText("猜你喜欢", null, colorScheme.getOnSurface(), titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                    false, null, composer, 199686, 0, 4194258);
            long subtitleSize = TextUnits.sp(11);
            long subtitleLineHeight = TextUnits.sp(17);
            MiuixTexts.styledText("发现下一首喜欢的歌", null, colorScheme.getOnSurfaceSecondary(), subtitleSize, null, 0L, null, subtitleLineHeight, 2,
                    false, 2, 0, null, false, null, false, null, composer, 3078, 12586038, 4051954);
            // A 2 dp spacer separates the subtitle from the link row below it.
            SpacerUtils.spacer(composer, LayoutModifiers.height(base, 2.0f));
            // The link row holds the primary-colored label and a 14 dp chevron side by side.
            MeasurePolicy linkPolicy = Rows.rowMeasurePolicy(ColorRole.start, centerVertically, composer, 48);
            int keyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = LayoutUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(setMeasurePolicy, composer, linkPolicy);
            ComposerSlots.set(setLocals, composer, localScope4);
            ComposerUtils.setCompositeKeyHash(keyHash4, composer, setKeyHash, composer);
            ComposerSlots.set(setModifier, composer, materialized4);
            long linkSize = TextUnits.sp(11);
            MiuixTexts.styledText("查看推荐", null, colorScheme.getPrimary(), linkSize, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                    false, null, composer, 3078, 0, 4194290);
            WorkerLauncher.icon(PlaceholderIcons.getChevronRight(), null, LayoutModifiers.squareSize(base, 14.0f), colorScheme.getPrimary(), composer, 432, 0);
            // Closes the link row and then the text column.
            composer.endNode();
            composer.endNode();
            // The stack has a fixed size. The widest cover, at x 44 with size 76, ends at 120, and
            // the lowest, at y 20, ends at 96, so both stay within 124 by 108.
            Modifier stackModifier = SizeModifiers.size(base, 124.0f, 108.0f);
            MeasurePolicy stackPolicy = PainterDraw.boxMeasurePolicy(topStart, false);
            int keyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope5 = composer.getCurrentCompositionLocalMap();
            Modifier materialized5 = LayoutUtils.materialize(composer, stackModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(setMeasurePolicy, composer, stackPolicy);
            ComposerSlots.set(setLocals, composer, localScope5);
            ComposerUtils.setCompositeKeyHash(keyHash5, composer, setKeyHash, composer);
            ComposerSlots.set(setModifier, composer, materialized5);
            composer.startReplaceableGroup(542490236);
            // Draws the three covers back to front as a fanned stack.
            for (int index = 2; -1 < index; index--) {
                // getOrNull returns null past the end of the list. With one song, indexes 2 and 1
                // draw cards with no URL, and the song's cover at index 0 is drawn last, on top.
                ListItem song = (ListItem) CollectionsKt.getOrNull(songs, index);
                float rotation = 0.0f;
                // Per index, 0 sits at (22, 10) upright, 1 at (0, 20) turned -10° and 2 at (44,
                // 20) turned +10°. A missing song still gets a card, with no URL.
                float offsetX = index != 0 ? index != 1 ? 44.0f : 0.0f : 22.0f;
                float offsetY = index == 0 ? 10.0f : 20.0f;
                if (index != 0) {
                    rotation = index != 1 ? 10.0f : -10.0f;
                }
                String coverUrl = song != null ? song.coverUrl : null;
                Modifier coverModifier = ShadowUtils.shadow(RotateKt.rotate(OffsetModifiers.offset(base, offsetX, offsetY), rotation), 4.0f, EdgeInsetsFactory.rounded(12.0f));
                String title;
                String coverDescription;
                // The description is the song name followed by the cover word. A missing song or a
                // null name gives a null description.
                if (song != null && (title = song.name) != null) {
                    coverDescription = title.concat(" 封面");
                } else {
                    coverDescription = null;
                }
                a67.e(coverUrl, coverModifier, 76.0f, null, coverDescription, null, composer, 384, 40);
            }
            composer.endReplaceGroup();
            // Closes the stack, then the row, then the card.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The dispatcher block stores changedFlags and both arguments, so the runtime can
            // re-run this section on its own.
            scope.updateScope(new LambdaDispatcher((byte) 12, changedFlags, songs, onClick));
        }
    }

    // rememberViewHolder, ChipRow: moved verbatim to StreamsScreensLibraryCases (library copies; called by nothing / only by their own restart lambda).

    /**
     * Lists playlists in a horizontal row, with a retry line below it when an error is set and
     * nothing is loading. With no playlists an empty card is shown, which is clickable for retry
     * only while nothing is loading.
     */
    public static final void PlaylistStatusSection(PlaylistStatus status, boolean expanded, Function1 onPlaylistClick, Function0 onRetry, Composer composer, int changedFlags) {
        composer.startRestartGroup(21222146);
        // Four slots: status compared by instance, expanded by value, and onPlaylistClick and
        // onRetry by instance.
        int dirty = changedFlags | (composer.changedInstance(status) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16) | (composer.changedInstance(onPlaylistClick) ? 256 : 128)
                | (composer.changedInstance(onRetry) ? 2048 : 1024);
        ScopeUpdateScope scope;
        PlaylistStatusLambda block;
        // 0x493 keeps the force bit and the low bit of all four slots. 1170 means every slot
        // reports same.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            List playlists = status.playlists;
            boolean loading = status.loading;
            // An empty playlist list shows the empty card whether or not an error is set, so the
            // retry line below appears only when there are playlists.
            boolean isEmpty = playlists.isEmpty();
            Modifier base = Modifier.Companion;
            if (isEmpty) {
                composer.startReplaceableGroup(868993212);
                Modifier fillWidth = LayoutModifiers.fillWidth(base, 1.0f);
                // Retry on click is attached only while nothing is loading.
                if (!loading) {
                    composer.startReplaceableGroup(-1080344616);
                    base = withAutoScroll(base, onRetry, composer);
                } else {
                    composer.startReplaceableGroup(-1080343734);
                }
                composer.endReplaceGroup();
                // The empty card's content lambda gets the status and the colors.
                su.b(fillWidth.then(base), ComposableLambdas.rememberLambda(-1087206002, new SwitchingComposable(status, colorScheme, (byte) 7), composer), composer, 24576, 14);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // The early return registers its own restart block, since the one at the
                    // bottom is not reached from here.
                    block = new PlaylistStatusLambda(status, expanded, onPlaylistClick, onRetry, changedFlags, (byte) 0);
                    scope.updateScope(block);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(869335328);
            composer.endReplaceGroup();
            // A column with 12 dp between the playlist row and the retry line.
            MeasurePolicy columnPolicy = ColorStateFactory.columnMeasurePolicy(Spacings.spacedBy(12.0f), Colors.START, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materialize(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerSlots.set(CoverLayoutKeys.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposerSlots.set(CoverLayoutKeys.SET_LOCALS, composer, localScope);
            Integer keyHashValue = keyHash;
            ComposerSlots.set(CoverLayoutKeys.SET_KEY_HASH, composer, keyHashValue);
            ComposerSlots.applyCompositeKeyHash(composer);
            ComposerSlots.set(CoverLayoutKeys.SET_MODIFIER, composer, materialized);
            Arrangement.HorizontalOrVertical spacing = Spacings.spacedBy(14.0f);
            // The row content is rebuilt when onPlaylistClick, status or expanded changed. Those
            // are the values 256 in 0x380, 4 in 0xe and 32 in 0x70.
            int changed = ((dirty & 0x380) == 256 ? 1 : 0)
                    | (((dirty & 0xe) != 4 && !composer.changedInstance(status) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0));
            Object rememberedValue = composer.rememberedValue();
            if (changed != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                // The row content captures status, expanded and onPlaylistClick. These are the
                // three values tested in the change check above.
                rememberedValue = new PlaylistWarningLambda(status, expanded, onPlaylistClick, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            // A lazy horizontal row with 14 dp between items, filled by the remembered content
            // lambda.
            ComposeFactories.lazyRow(null, null, null, spacing, null, null, false, null, (Function1) rememberedValue, composer, 24576);
            // The retry line appears only when an error is set and no load is running.
            if (status.error != null && !loading) {
                composer.startReplaceableGroup(-1501391517);
                // The retry text is clickable and calls onRetry directly, with 4 dp of vertical
                // padding.
                Modifier retryModifier = SpacingUtils.paddingSymmetricDefaults(withAutoScroll(base, onRetry, composer), 0.0f, 4.0f, 1);
                TextStyle style = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote2();
                MiuixTexts.styledText("推荐歌单更新失败，点击重试", retryModifier, colorScheme.getOnSurfaceSecondary(),
                        0L, null, 0L, null, 0L, 0, false, 0, 0, style, false, null, false, null, composer, 6, 0, 4128760);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1501190358);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The block holds the same four arguments and the original flags for a restart.
        block = new PlaylistStatusLambda(status, expanded, onPlaylistClick, onRetry, changedFlags, (byte) 1);
        scope.updateScope(block);
    }
}
