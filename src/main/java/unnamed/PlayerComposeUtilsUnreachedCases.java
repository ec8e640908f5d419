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
 * KEPT OUT OF THE BUILD. LyricsTranslationPanel of PlayerComposeUtils (the lyrics panel with translation settings),
 * moved here from between LyricsPanel and findDelegateNode. Its lyrics types are the tree's LyricsDocument and
 * LyricLine. Still missing when put back: ViewModelClass, FlowWrapper (kinds 7-10), ScopeLocals (localAction,
 * localSearching, localTitle, LyricsSectionContent), LyricsPanelContentLambda, sk2.m, SongRepository.store and a
 * StateLambda(MutableState, byte) form (kinds 22, 23). TranslationRow and PlaybackControls are back in PlayerComposeUtils.
 * Lines are as PlayerComposeUtils.java had them; this file is a record and does not compile on its own.
 */
final class PlayerComposeUtilsUnreachedCases {
    // ---- LyricsTranslationPanel
    public static final void LyricsTranslationPanel(LyricsDocument lyrics, long position, boolean playing, Function0 onPlayPause, Function1 onSeek,
            Modifier modifier, Function1 onLineClick, Composer composer, int changed, int defaults) {
        onPlayPause.getClass();
        onSeek.getClass();
        composer.startRestartGroup(-332482541);
        int i2;
        if ((changed & 6) == 0) {
            // Bit 3 of the lyrics slot selects composer.h instead of composer.f for comparing
            // lyrics.
            i2 = (((changed & 8) == 0 ? composer.changed(lyrics) : composer.changedInstance(lyrics)) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= composer.changed(position) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i2 |= composer.changed(playing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i2 |= composer.changedInstance(onPlayPause) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i2 |= composer.changedInstance(onSeek) ? 16384 : 8192;
        }
        int i3 = defaults & 0x20;
        Modifier vr1 = modifier;
        if (i3 != 0) {
            i2 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            i2 |= composer.changed(modifier) ? 131072 : 65536;
        }
        int i4 = (0x180000 & changed) == 0 ? i2 | (composer.changedInstance(onLineClick) ? 1048576 : 524288) : i2;
        if (composer.shouldExecute((0x92493 & i4) != 599186, i4 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if (i3 != 0) {
                vr1 = companion;
            }
            Scope koinScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean invalid = composer.changed(null) | composer.changed(koinScope);
            Object cached = composer.rememberedValue();
            Object empty = nk0.a;
            // The repository is resolved through the Koin scope and reused until that scope
            // changes.
            SongRepository repository = (SongRepository) (ViewModelClass) (invalid || cached == empty
                    ? ai4.f(ViewModelClass.class, koinScope, null, null, composer) : cached);
            DataStore store = repository.store;
            DataStore store2 = repository.store;
            Flow data = store.getData();
            FlowWrapper modeFlow = new FlowWrapper(data, (byte) 7);
            TranslationMode translation = TranslationMode.Translation;
            // Translation is the value used before the store's first emission. 24, 28 and true
            // play the same role for font size, line height and auto-scroll below.
            State mode = dn0.q(modeFlow, translation, composer);
            boolean translationOn = (TranslationMode) mode.getValue() == translation;
            boolean romanizationOn = (TranslationMode) mode.getValue() == TranslationMode.Romanization;
            Flow data1 = store2.getData();
            MutableState fontSizeState = dn0.q(new FlowWrapper(data1, (byte) 8), 24L, composer);
            Flow data2 = store2.getData();
            MutableState lineHeightState = dn0.q(new FlowWrapper(data2, (byte) 9), 28L, composer);
            Flow data3 = store2.getData();
            MutableState autoScrollState = dn0.q(new FlowWrapper(data3, (byte) 10), Boolean.TRUE, composer);
            Object scopeCached = composer.rememberedValue();
            if (scopeCached == empty) {
                scopeCached = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeCached);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeCached;
            // Becomes true only if some line has a translation for which a96.y0 is false. Null
            // lyrics and null or empty lines leave it false. hasRomanization below follows the
            // same rule.
            boolean hasTranslation = false;
            if (lyrics != null) {
                List lines = lyrics.lines;
                if (lines != null && !lines.isEmpty()) {
                    Iterator iterator = lines.iterator();
                    while (iterator.hasNext()) {
                        String translationText = ((LyricLine) iterator.next()).translation;
                        if (translationText != null && !StringsKt.isBlank(translationText)) {
                            hasTranslation = true;
                            break;
                        }
                    }
                }
            }
            boolean hasRomanization = false;
            if (lyrics != null) {
                List lines = lyrics.lines;
                if (lines != null && !lines.isEmpty()) {
                    Iterator iterator = lines.iterator();
                    while (iterator.hasNext()) {
                        String romanization = ((LyricLine) iterator.next()).romanization;
                        if (romanization != null && !StringsKt.isBlank(romanization)) {
                            hasRomanization = true;
                            break;
                        }
                    }
                }
            }
            Function0 action = (Function0) composer.consume(ScopeLocals.localAction);
            boolean searching = (Boolean) composer.consume(ScopeLocals.localSearching);
            Object settingsCached = composer.rememberedValue();
            if (settingsCached == empty) {
                // The settings flag starts false and is remembered once. The open and close
                // lambdas are cached only on first composition because they always hold this same
                // state object.
                settingsCached = ox2.z(Boolean.FALSE);
                composer.updateRememberedValue(settingsCached);
            }
            MutableState showSettings = (MutableState) settingsCached;
            // Three cases: no translation while searching, no translation otherwise, and an empty
            // string once any line has a translation.
            String placeholder = !hasTranslation && searching ? "正在查找译文"
                    : !hasTranslation ? "暂无译文" : "";
            boolean translationSetterInvalid = composer.changedInstance(coroutineScope) | composer.changedInstance(repository);
            Object translationSetterCached = composer.rememberedValue();
            if (translationSetterInvalid || translationSetterCached == empty) {
                translationSetterCached = new SettingsUpdater(coroutineScope, repository, (byte) 3);
                composer.updateRememberedValue(translationSetterCached);
            }
            Function1 setTranslation = (Function1) translationSetterCached;
            boolean romanizationSetterInvalid = composer.changedInstance(coroutineScope) | composer.changedInstance(repository);
            Object romanizationSetterCached = composer.rememberedValue();
            if (romanizationSetterInvalid || romanizationSetterCached == empty) {
                romanizationSetterCached = new SettingsUpdater(coroutineScope, repository, (byte) 6);
                composer.updateRememberedValue(romanizationSetterCached);
            }
            Function1 setRomanization = (Function1) romanizationSetterCached;
            MeasurePolicy columnPolicy = eh0.a(zm.c, db2.x, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = p74.R(composer, vr1);
            hk0.c.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            py2.I(ai5.t, composer, columnPolicy);
            py2.I(ai5.s, composer, locals);
            Integer integer = hashCode;
            py2.I(ai5.u, composer, integer);
            py2.G(composer);
            Modifier sectionModifier = ry5.d(ai4.c(composer, materialized, ai5.r, 1.0F, true), 1.0F);
            int i6 = i4 >> 3;
            // lyrics, position and playing keep slots 0 to 2. onSeek moves from slot 4 to 3 and
            // onLineClick from slot 6 to 5, both by >> 3. Bit 3 (8) is set as well.
            ScopeLocals.LyricsSectionContent(lyrics, position, playing, onSeek, sectionModifier, onLineClick, composer,
                    i6 & 0x1c00 | (8 | i4 & 0xe | i4 & 0x70 | i4 & 0x380) | 0x70000 & i6);
            boolean translationToggleInvalid = composer.changed(hasTranslation) | composer.changed(setTranslation) | composer.changed(translationOn);
            Object translationToggleCached = composer.rememberedValue();
            if (translationToggleInvalid || translationToggleCached == empty) {
                translationToggleCached = new BooleanSetterTask((byte) 0, setTranslation, hasTranslation, translationOn);
                composer.updateRememberedValue(translationToggleCached);
            }
            Function0 toggleTranslation = (Function0) translationToggleCached;
            boolean romanizationToggleInvalid = composer.changed(hasRomanization) | composer.changed(setRomanization) | composer.changed(romanizationOn);
            Object romanizationToggleCached = composer.rememberedValue();
            if (romanizationToggleInvalid || romanizationToggleCached == empty) {
                romanizationToggleCached = new BooleanSetterTask((byte) 1, setRomanization, hasRomanization, romanizationOn);
                composer.updateRememberedValue(romanizationToggleCached);
            }
            Function0 toggleRomanization = (Function0) romanizationToggleCached;
            Object openSettingsCached = composer.rememberedValue();
            if (openSettingsCached == empty) {
                openSettingsCached = new StateLambda(showSettings, (byte) 22);
                composer.updateRememberedValue(openSettingsCached);
            }
            // playing moves from slot 2 to PlaybackControls' slot 4 (<< 6). onPlayPause moves from
            // slot 3 to slot 8 (<< 15, so 0x1c00 becomes 0xe000000). 0xc00000 marks the remembered
            // settings opener as fixed.
            PlaybackControls(translationOn, romanizationOn, hasTranslation, hasRomanization, playing, toggleTranslation, toggleRomanization,
                    (Function0) openSettingsCached, onPlayPause, sk2.e0(ry5.d(companion, 1.0F), sk2.m), searching, composer,
                    i4 << 6 & 0xe000 | 0xc00000 | i4 << 15 & 0xe000000);
            composer.endNode();
            // The settings panel is emitted only while showSettings is true, and each branch uses
            // its own group key.
            if ((Boolean) showSettings.getValue()) {
                composer.startReplaceGroup(-1688071945);
                String settingsTitle = (String) composer.consume(ScopeLocals.localTitle);
                Object closeSettingsCached = composer.rememberedValue();
                if (closeSettingsCached == empty) {
                    closeSettingsCached = new StateLambda(showSettings, (byte) 23);
                    composer.updateRememberedValue(closeSettingsCached);
                }
                hf2.a(settingsTitle, (Function0) closeSettingsCached,
                        ny0.d0(-597755128,
                        new LyricsPanelContentLambda(hasRomanization, searching, lyrics, translationOn, romanizationOn, hasTranslation,
                                placeholder, setTranslation, setRomanization, coroutineScope, repository, action, fontSizeState,
                                lineHeightState, autoScrollState, position), composer), composer, 432);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-789604081);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LyricsTranslationPanelLambda(lyrics, position, playing, onPlayPause, onSeek, vr1, onLineClick, changed,
                    defaults));
        }
    }

// END of moved functions
}
