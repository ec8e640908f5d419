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
     * Online artist page: a top bar with back, an optional singer picker and refresh; a lazy list
     * of songs filtered by the search query; and sheets for the picker and for item dialogs. Bit 8
     * of changedFlags makes viewModel compare by instance.
     */
    public static final void ArtistScreen(OnlineArtistViewModel viewModel, Function0 onBack, Function1 onOpenItem, Composer composer, int changedFlags) {
        composer.startReplaceGroup(243320767);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (((changedFlags & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(onBack) ? 32 : 16;
        }
        int dirty = (changedFlags & 0x180) == 0 ? flags | (composer.changedInstance(onOpenItem) ? 256 : 128) : flags;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MutableState uiState = MediaHelper.collectAsState(viewModel.uiState, composer);
            top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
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
            MutableState searchState = (MutableState) RememberSaveableKt.rememberSaveable(searchInputs, (Function0) rememberedValue2, composer, 0);
            Object[] queryInputs = new Object[0];
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ArtistLambda((byte) 26);
                composer.updateRememberedValue(rememberedValue3);
            }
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
            MutableState expandedState = (MutableState) RememberSaveableKt.rememberSaveable(artistInputs, (Function0) rememberedValue4, composer, 0);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = TextRenderer.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState dialogState = (MutableState) rememberedValue5;
            String userId = ((SessionInfo) composer.consume(PlaybackKey.LOCAL_SESSION)).userId;
            PlaylistChecker checker = (PlaylistChecker) composer.consume(CompositionLocalKeys.LOCAL_CHECKER);
            Function2 itemAction = (Function2) composer.consume(CompositionLocalKeys.LOCAL_ACTION);
            Function1 openHandler = (Function1) composer.consume(MusicLocals.LOCAL_OPEN);
            Function1 shareHandler = (Function1) composer.consume(LocalsHolder.LOCAL_SHARE);
            List songs = ((OnlineArtistState) uiState.getValue()).songs;
            String query = (String) queryState.getValue();
            boolean changed = composer.changed(songs) | composer.changed(query);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed || rememberedValue7 == empty) {
                Iterable allSongs = ((OnlineArtistState) uiState.getValue()).songs;
                ArrayList filtered = new ArrayList();
                rememberedValue7 = filtered;
                for (Object element : allSongs) {
                    ListItem song = (ListItem) element;
                    // A blank query keeps every song; otherwise title or artist must contain it.
                    if (!StringsKt.isBlank((String) queryState.getValue())
                            && !StringsKt.contains(song.title, StringsKt.trim((String) queryState.getValue()).toString(), true)) {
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
            List visibleSongs = (List) rememberedValue7;
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                // The derived state is created once and reads listState. While it is true the
                // title fades in.
                rememberedValue8 = SnapshotStateKt.derivedStateOf(new ScrollAction(listState, (byte) 3));
                composer.updateRememberedValue(rememberedValue8);
            }
            State titleAlpha = AnimateAsStateKt.animateFloatAsState(((Boolean) ((State) rememberedValue8).getValue()).booleanValue() ? 1.0f : 0.0f, null, 0.0f, null, null, composer, 0, 30);
            List candidates = ((OnlineArtistState) uiState.getValue()).candidates;
            OnlineArtistRef artist = ((OnlineArtistState) uiState.getValue()).artist;
            boolean changed2 = composer.changed(uiState) | composer.changed(pickerState);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed2 || rememberedValue9 == empty) {
                rememberedValue9 = new ArtistLoadLambda(uiState, pickerState, null, (byte) 1);
                composer.updateRememberedValue(rememberedValue9);
            }
            EffectsKt.LaunchedEffect(candidates, artist, (Function2) rememberedValue9, composer, 0);
            OnlineArtistRef selectedArtist = ((OnlineArtistState) uiState.getValue()).artist;
            String artistId = selectedArtist != null ? selectedArtist.id : null;
            boolean changed3 = composer.changed(listState) | composer.changed(queryState) | composer.changed(searchState);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed3 || rememberedValue10 == empty) {
                rememberedValue10 = new ArtistSubtitleLambda(listState, queryState, searchState, null, (byte) 3);
                composer.updateRememberedValue(rememberedValue10);
            }
            EffectsKt.LaunchedEffect(artistId, (Function2) rememberedValue10, composer, 0);
            // The effect runs again when the song count, page state, loading flag, filter state or
            // query changes.
            Object[] effectKeys = {((OnlineArtistState) uiState.getValue()).songs.size(), ((OnlineArtistState) uiState.getValue()).pageState, ((OnlineArtistState) uiState.getValue()).loading,
                    ((OnlineArtistState) uiState.getValue()).filterState, (String) queryState.getValue()};
            boolean changed4 = composer.changed(uiState) | composer.changed(queryState) | composer.changed(listState);
            int modelFlags = dirty & 0xe;
            boolean changed5 = changed4 | (modelFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object rememberedValue11 = composer.rememberedValue();
            if (changed5 || rememberedValue11 == empty) {
                ArtistStateLambda stateLambda = new ArtistStateLambda(uiState, queryState, listState, viewModel, null, (byte) 15);
                composer.updateRememberedValue(stateLambda);
                rememberedValue11 = stateLambda;
            }
            EffectsKt.LaunchedEffect(effectKeys, (Function2) rememberedValue11, composer, 0);
            Modifier rootModifier = WindowInsetsPaddingKt.windowInsetsPadding(Backgrounds.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), colorScheme.getBackground(), RectangleShapeKt.getRectangleShape()), WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6));
            MeasurePolicy columnPolicy = ColorStateFactory.columnMeasurePolicy(ColorRole.TOP, Colors.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutUtils.materialize(composer, rootModifier);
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
            ComposerSlots.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocals = CoverLayoutKeys.SET_LOCALS;
            ComposerSlots.set(setLocals, composer, localScope);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = CoverLayoutKeys.SET_KEY_HASH;
            ComposerSlots.set(setKeyHash, composer, keyHashValue);
            ComposerSlots.applyCompositeKeyHash(composer);
            NodeUpdater setModifier = CoverLayoutKeys.SET_MODIFIER;
            ComposerSlots.set(setModifier, composer, materialized);
            Modifier topBarModifier = SpacingUtils.paddingSymmetricDefaults(LayoutModifiers.height(LayoutModifiers.fillWidth(Modifier.Companion, 1.0f), 52.0f), 8.0f, 0.0f, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = Colors.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(ColorRole.start, centerVertically, composer, 48);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = LayoutUtils.materialize(composer, topBarModifier);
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
                composer.startReplaceableGroup(-65767411);
                ImageVector userIcon = AppIcons.userIcon;
                boolean pickerChanged = composer.changed(pickerState);
                Object rememberedValue12 = composer.rememberedValue();
                if (pickerChanged || rememberedValue12 == empty) {
                    rememberedValue12 = new ArtistSheetLambda(pickerState, (byte) 16);
                    composer.updateRememberedValue(rememberedValue12);
                }
                AvatarCard(userIcon, "选择歌手", false, false, (Function0) rememberedValue12, composer, 48, 12);
            } else {
                composer.startReplaceableGroup(-2038720547);
            }
            composer.endReplaceGroup();
            ImageVector refreshIcon = PlaceholderIcons.getRefresh();
            boolean notLoading = !((OnlineArtistState) uiState.getValue()).loading;
            boolean changed7 = composer.changed(uiState) | (modelFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object rememberedValue13 = composer.rememberedValue();
            if (changed7 || rememberedValue13 == empty) {
                rememberedValue13 = new RefreshLambda(viewModel, uiState, (byte) 16);
                composer.updateRememberedValue(rememberedValue13);
            }
            // defaultFlags 4 defaults only selected. Refresh is enabled only while nothing is
            // loading.
            AvatarCard(refreshIcon, "刷新", false, notLoading, (Function0) rememberedValue13, composer, 48, 4);
            composer.endNode();
            Modifier listModifier = ListModifiers.fill();
            // The bottom padding is 20 plus the inset value from the composition.
            PaddingValues contentPadding = SpacingUtils.paddingValues(0.0f, 0.0f, 20.0f + Unbox.dp(composer.consume(ElevatedPanel.LOCAL_INSETS)), 7);
            boolean changed8 = composer.changed(uiState) | composer.changed(colorScheme) | composer.changed(expandedState) | (modelFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel))
                    | composer.changedInstance(visibleSongs) | composer.changed(searchState) | composer.changed(queryState) | (dirty & 0x380) == 256 | composer.changed(pickerState)
                    | composer.changedInstance(checker) | composer.changed(userId) | composer.changed(itemAction);
            Object rememberedValue14 = composer.rememberedValue();
            Object listContent;
            if (!changed8 && rememberedValue14 != empty) {
                listContent = rememberedValue14;
            } else {
                listContent = new ArtistPanelLambda(visibleSongs, uiState, colorScheme, expandedState, viewModel, searchState, queryState, onOpenItem, pickerState, checker, userId, itemAction, dialogState);
                composer.updateRememberedValue(listContent);
            }
            LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, null, null, null, false, null, (Function1) listContent, composer, 0, 504);
            composer.endNode();
            if ((Boolean) pickerState.getValue()) {
                composer.startReplaceableGroup(1903412835);
                boolean pickerChanged = composer.changed(pickerState);
                Object rememberedValue15 = composer.rememberedValue();
                if (pickerChanged || rememberedValue15 == empty) {
                    rememberedValue15 = new ArtistSheetLambda(pickerState, (byte) 12);
                    composer.updateRememberedValue(rememberedValue15);
                }
                PlayerComposeUtils.modalSheet(true, null, "选择演唱者", 0L, false, 0.0f, 0.0f, (Function0) rememberedValue15, 0L, 0L, false, 0L,
                        false, false, false, ComposableLambdas.rememberLambda(297444820, new ArtistScreenLambda(uiState, pickerState, viewModel, colorScheme, (byte) 11), composer), composer, 390,
                        100663296, 261626);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1122940861);
                composer.endReplaceGroup();
            }
            ArtistDialogData dialogData = (ArtistDialogData) dialogState.getValue();
            if (dialogData == null) {
                composer.startReplaceableGroup(-1122911350);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1122911349);
                String dialogTitle = dialogData.title;
                Object rememberedValue16 = composer.rememberedValue();
                if (rememberedValue16 == empty) {
                    rememberedValue16 = new ArtistSheetLambda(dialogState, (byte) 13);
                    composer.updateRememberedValue(rememberedValue16);
                }
                PlayerComposeUtils.modalSheet(true, null, dialogTitle, 0L, false, 0.0f, 0.0f, (Function0) rememberedValue16, 0L, 0L, false, 0L, false, false, false,
                        ComposableLambdas.rememberLambda(1666618153, new ArtistScreenLambda(openHandler, dialogData, shareHandler, dialogState, (byte) 12), composer), composer, 805306374, 100663296,
                        261626);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaWrapper(viewModel, onBack, onOpenItem, changedFlags, (byte) 11));
        }
    }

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
