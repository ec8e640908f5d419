/*
 * Static helpers for Compose screens, crash logging, text-input metadata, HMAC key expansion,
 * accessibility actions, WorkManager cancellation, index checks and constraint packing.
 * writeCrashLog and restorePreviousCrashLog share the file error_log/crash-latest.txt under the
 * app files directory: the first overwrites it on a crash, and the second reads it on a later
 * start, hands it to the CrashHandler buffer and deletes it. The composable functions must run
 * inside a composition. Each one wraps its body in a restart group and keeps its objects in
 * remembered slots that are rebuilt only when their keys change. The other shared state is the
 * lazily built cachedIcon and a few static lambda and holder objects.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.EditorInfo;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import com.alvetra.player.MusesApplication;
import com.alvetra.player.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import javax.crypto.Mac;
import javax.crypto.SecretKey;

import androidx.collection.MutableScatterMap;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import androidx.room.RoomDatabase;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.CleanupCallback;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import kotlin.KotlinNothingValueException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.work.impl.WorkManagerImplExtKt;
import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public abstract class AppHelpersKt {
    /**
     * Vector icon built once by buildFileIcon; it stays null until that first call, and any later
     * call sees it non-null and returns at once.
     */
    public static ImageVector cachedIcon;
    public static volatile Boolean cachedFlag;
    /**
     * Composable lambda singletons: the int is the group key Compose uses to identify the lambda
     * across recompositions and false marks it as untracked; the byte handed to the shared lambda
     * class is the only thing that tells lambdaOne and lambdaThree apart.
     */
    public static final ComposableLambdaImpl lambdaOne = new ComposableLambdaImpl(194951136, false, new UiLambdas((byte) 0));
    public static final ComposableLambdaImpl lambdaTwo = new ComposableLambdaImpl(-923775031, false, new SharedLambdas((byte) 10));
    public static final ComposableLambdaImpl lambdaThree = new ComposableLambdaImpl(50389790, false, new UiLambdas((byte) 6));
    public static final BooleanFlag emptyDeferredFlag = new BooleanFlag(false);
    // emptyArray (NodeElement[]): moved verbatim to AppHelpersKtLibraryCopies (nothing in the tree reads it).
    public static final ByteHolder sharedDefaults = new ByteHolder((byte) 1);
    public static final SizedBuffer defaultSizeBuffer = new SizedBuffer(1022);

    /**
     * The handler sees a key event as it bubbles back up from the focused node, after every
     * preview handler; returning true consumes it so ancestors never see it.
     */
    public static final Modifier onInput(Modifier modifier, Function1 handler) {
        return KeyInputModifierKt.onKeyEvent(modifier, handler);
    }

    /**
     * The handler sees a key event on the way down from the root, before the focused node does, so
     * returning true here keeps the event from children and from their onInput handlers.
     */
    public static final Modifier onPreviewInput(Modifier modifier, Function1 handler) {
        return KeyInputModifierKt.onPreviewKeyEvent(modifier, handler);
    }

    /**
     * Overwrites crash-latest.txt with every entry the buffer holds, joined by newlines, followed
     * by one line for this crash in the form L, timestamp, ERROR, Crash and the text, separated by
     * tabs; the previous file is replaced, not appended to.
     */
    public static void writeCrashLog(MusesApplication application, CrashHandler logBuffer, Throwable error) {
        File directory = new File(application.getFilesDir(), "error_log");
        directory.mkdirs();
        long currentTimeMillis = System.currentTimeMillis();
        // A null message falls back to the exception class name. Backslashes are escaped before
        // tabs and newlines, because escaping them afterwards would double the backslashes those
        // escapes add; a trace "a\n\tb" ends up as the literal text a\n\tb on one line.
        String message = error.getMessage();
        // Escape backslashes, tabs and newlines so the entry fits on one tab-separated line
        String entry = "L\t" + currentTimeMillis + "\tERROR\tCrash\t"
                + StringsKt.replace(StringsKt.replace(StringsKt.replace("\u672a\u6355\u83b7\u5f02\u5e38\uff1a"
                + (message == null ? error.getClass().getName() : message) + "\n" + ExceptionsKt.stackTraceToString(error), "\\", "\\\\", false), "\t", "\\t",
                false), "\n", "\\n", false);
        File crashFile = new File(directory, "crash-latest.txt");
        CrashHandler buffer = logBuffer;
        List entries;
        // Copies the entries under the buffer's own lock so entries added concurrently cannot
        // change the list mid-copy; the joining and file write then run on the copy outside the
        // lock.
        synchronized (buffer.lock) {
            entries = CollectionsKt.toList(buffer.entries);
        }
        // A limit of -1 means no truncation, so the "..." marker is never used and every entry is
        // written.
        String history = CollectionsKt.joinToString(entries, "\n", "", "", -1, "...", null);
        // The history is always followed by "\n", so an empty buffer yields a file whose first
        // line is blank and whose second line is the crash entry.
        FilesKt.writeText(crashFile, new StringBuilder(history).append("\n").append(entry).toString(), Charsets.UTF_8);
    }

    /**
     * Accumulates values in a field that is null, a single value or an ArrayList. For example null
     * plus A gives A, A plus B gives a new list [A, B], and [A, B] plus C adds C to that same list
     * and returns it.
     */
    public static final Object appendToList(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        // Any value that is itself an ArrayList is taken as the list form and mutated in place, so
        // single values stored this way must not be ArrayLists.
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
            return obj;
        }
        // The two-element list starts with capacity 4, so two further appends fit before it has to
        // grow.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(obj);
        arrayList.add(obj2);
        return arrayList;
    }

    /**
     * Replays the crash log left by writeCrashLog on a previous run as one buffer entry, then
     * deletes the file so the same crash is replayed only once; without a file it does nothing.
     */
    public static void restorePreviousCrashLog(MusesApplication application, CrashHandler logBuffer) {
        File crashFile = new File(new File(application.getFilesDir(), "error_log"), "crash-latest.txt");
        if (crashFile.exists()) {
            try {
                // The whole file, history lines included, becomes a single entry, because the
                // content is not split on newlines.
                String content = FilesKt.readText(crashFile, Charsets.UTF_8);
                logBuffer.addEntry(content);
            } catch (Throwable error) {
                try {
                    // A read failure is only logged and then falls through to the delete below, so
                    // an unreadable file does not block later starts.
                    Log.w("CrashHandler",
                            "\u4e0a\u6b21\u5d29\u6e83\u65e5\u5fd7\u8bfb\u56de\u5931\u8d25\uff08\u5ffd\u7565\uff09", error);
                } catch (Throwable logError) {
                    // If logging itself throws, the file is still deleted before that error is
                    // rethrown.
                    try {
                        crashFile.delete();
                    } catch (Throwable ignored) {}
                    throw logError;
                }
            }
            // Delete failures are swallowed; a file that could not be deleted is read again on the
            // next start.
            try {
                crashFile.delete();
            } catch (Throwable ignored) {}
        }
    }

    /**
     * EditorInfoCompat picks the storage for the platform level, using the framework call where it
     * exists and the extras bundle otherwise.
     */
    public static void setInitialSurroundingText(EditorInfo info, CharSequence sequence) {
        EditorInfoCompat.setInitialSurroundingText(info, sequence);
    }

    /**
     * Writes the surrounding text and the two selection offsets straight into the extras under the
     * EditorInfoCompat keys, creating the Bundle when the EditorInfo has none.
     */
    public static void applySurroundingText(EditorInfo editorInfo, CharSequence charSequence, int i, int i2) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // The text is wrapped in a new SpannableStringBuilder, which copies the characters and
        // spans, so later edits to the caller's text do not reach the stored value; null is stored
        // as null.
        SpannableStringBuilder spannableStringBuilder = charSequence != null ? new SpannableStringBuilder(charSequence) : null;
        // i is stored under the selection-head key and i2 under the selection-end key; neither is
        // checked against the text length.
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", i);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", i2);
    }

    /**
     * Suspends the caller until block has finished in the given context and returns its result, or
     * the coroutine-suspended marker while it is still running.
     */
    public static final Object runInContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * Fills in fixed row colours, content padding and a remembered trailing lambda, then passes
     * everything to listItem; it opens no restart group of its own.
     */
    public static final void ComposeTitledItem(String title, String subtitle, Function0 onClick, Composer composer, int changed, int defaults) {
        ItemColors primaryColors = RowDefaults.primaryColors(composer);
        // Bit 8 of defaults means the subtitle was not supplied, so the row is drawn with a null
        // subtitle whatever value was passed in.
        String shownSubtitle = (defaults & 8) != 0 ? null : subtitle;
        ItemColors secondaryColors = RowDefaults.secondaryColors(composer);
        PaddingValues padding = RowDefaults.CONTENT_PADDING;
        ComposableLambdaImpl trailing = LambdaOps.rememberLambda(290238320, new TitleLambdas((byte) 3), composer);
        // Changed flags use three bits per parameter slot after bit 0. changed << 3 & 0x70 moves
        // the first slot, the title, into listItem's second slot, where the title sits; 0x180000
        // places the value 3, meaning static, in the seventh slot, which holds the fixed padding.
        ItemLayouts.listItem(Modifier.Companion, title, primaryColors, shownSubtitle, secondaryColors, trailing, padding, onClick, null, true, composer,
                changed << 3 & 0x70 | 0x180000 | changed & 0x1c00 | changed & 0x70000000, 0, 19456);
    }

    /**
     * Draws a 10 by 16 chevron in the primary theme colour, vertically centred in the row, with a
     * graphics-layer transform that depends on layout direction.
     */
    public static final void DirectionalIcon(RowScope scope, Composer composer, int changed) {
        composer.startRestartGroup(25999019);
        int dirty;
        // When the caller gave no stability bits for scope, the composer compares it: 4 means
        // changed and 2 means unchanged in that slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        boolean enabled = true;
        // The second slot stands for the enabled flag, which is fixed at true here, so it can only
        // be reported the first time or when the caller says so.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(true) ? 32 : 16;
        }
        // Masking with 0x13 keeps the force bit and the unchanged bit of both slots; 18 means both
        // slots are unchanged and the call is not forced, so the body may be skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ProvidableCompositionLocal themeKey = MiuixLocals.colors;
            long primary = ((Colors) composer.consume(themeKey)).getPrimary();
            long secondary = ((Colors) composer.consume(themeKey)).getSecondary();
            boolean colorsChanged = composer.changed(primary) | composer.changed(secondary);
            Object rememberedPair = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The colour pair is remembered and rebuilt only when the theme's primary or secondary
            // colour changes.
            if (colorsChanged || rememberedPair == emptyMarker) {
                rememberedPair = new ColorPair(primary, secondary);
                composer.updateRememberedValue(rememberedPair);
            }
            ColorPair colorPair = (ColorPair) rememberedPair;
            // True only when the enabled slot was reported as changed (32); since enabled is
            // always true, that value is what gets stored.
            boolean enabledChanged = (dirty & 0x70) != 32 ? false : enabled;
            boolean pairChanged = composer.changed(colorPair) | enabledChanged;
            Object rememberedTint = composer.rememberedValue();
            // The tint is rebuilt from the pair's first colour, the primary, only when the pair
            // instance or the enabled state changes.
            if (pairChanged || rememberedTint == emptyMarker) {
                long firstColor = colorPair.first;
                TintColor createdTint = new TintColor(firstColor, 5);
                composer.updateRememberedValue(createdTint);
                rememberedTint = createdTint;
            }
            TintColor tint = (TintColor) rememberedTint;
            LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Modifier sized = LayoutModifiers.size(Modifier.Companion, 10.0F, 16.0F);
            // The layer block is keyed on the direction's ordinal, so a switch between
            // left-to-right and right-to-left rebuilds the transform and nothing else.
            boolean directionChanged = composer.changed(direction.ordinal());
            Object rememberedLayer = composer.rememberedValue();
            if (directionChanged || rememberedLayer == emptyMarker) {
                rememberedLayer = new DirectionMirror(direction, (byte) 0);
                composer.updateRememberedValue(rememberedLayer);
            }
            // The order is size, then graphics layer, then alignment, so the layer transform
            // applies to the fixed 10 by 16 box.
            Modifier iconModifier = scope.align(GraphicsLayerModifierKt.graphicsLayer(sized, (Function1) rememberedLayer), Alignment.Companion.getCenterVertically());
            IconUtils.icon(PlaceholderIcons.getChevronRight(), iconModifier, tint, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // A null restart scope means nothing in the body read state, so this function is never
        // re-invoked on its own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(scope, changed, (byte) 0));
        }
    }

    /**
     * A settings switch whose checked state comes from a flag in the SettingsStore preferences and
     * whose toggle writes the new value back through SettingsUpdater on a remembered coroutine
     * scope.
     */
    public static final void DesktopLyricsLockSwitch(Composer composer, int changed) {
        composer.startRestartGroup(79935961);
        // There are no parameters, so a nonzero changed value means the call is forced and zero
        // lets the composer skip when nothing inside was invalidated.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Scope owner = KoinApplicationKt.currentKoinScope(composer, 0);
            // The store is looked up again through Koin only when the current scope changes; the
            // null stands for the missing qualifier and is always reported as unchanged.
            boolean ownerChanged = composer.changed(null) | composer.changed(owner);
            Object rememberedStore = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            SettingsStore prefs = (SettingsStore) (ownerChanged || rememberedStore == emptyMarker
                    ? ComposeInternals.inject(SettingsStore.class, owner, null, null, composer) : rememberedStore);
            Flow data = prefs.store.getData();
            // MappedFlow with tag 3 turns preference data into the locked flag, and the switch
            // shows FALSE until the first value arrives.
            State lockedState = StateOps.collectAsState(new MappedFlow(data, (byte) 3), Boolean.FALSE, composer, 48, 2);
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope is created once and kept for as long as this call stays in the
            // composition, so toggles are not cancelled by recomposition.
            if (rememberedScope == emptyMarker) {
                rememberedScope = EffectUtils.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            boolean locked = (Boolean) lockedState.getValue();
            // changedInstance compares by identity, so the toggle lambda is rebuilt only when a
            // different scope or store object shows up.
            boolean instancesChanged = composer.changedInstance(scope) | composer.changedInstance(prefs);
            Object rememberedToggle = composer.rememberedValue();
            if (instancesChanged || rememberedToggle == emptyMarker) {
                rememberedToggle = new SettingsUpdater(scope, prefs, (byte) 1);
                composer.updateRememberedValue(rememberedToggle);
            }
            // The switch receives the remembered toggle as its change callback, plus two fixed
            // label strings and packed changed flags.
            SettingRows.switchRow(locked, (Function1) rememberedToggle, "\u9501\u5b9a\u684c\u9762\u6b4c\u8bcd",
                    "\u9501\u5b9a\u540e\u70b9\u51fb\u7a7f\u900f\uff0c\u89e3\u9501\u540e\u53ef\u62d6\u52a8", false, composer,
                    196992, 16344);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartIntLambda(changed, (byte) 2));
        }
    }

    /**
     * Shows a download settings header and summary banner, then six option dialogs. Which dialog
     * is visible comes from one state holding a DialogKind, or null for none; every dialog checks
     * for a different kind, so at most one is open at a time. Entry lists are rebuilt on each
     * recomposition, but their click lambdas are remembered and keyed on what they capture.
     */
    public static final void DownloadSettingsPanel(Composer composer, int changed) {
        composer.startRestartGroup(-258477995);
        // This function has no parameters either, so only the force bit or an invalidation makes
        // the body run.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Scope owner = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean ownerChanged = composer.changed(null) | composer.changed(owner);
            Object rememberedStore = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The SettingsStore and the LibraryRepository are each injected once per Koin scope
            // and taken from the remembered slot otherwise.
            SettingsStore settingsStore = (SettingsStore) (ownerChanged || rememberedStore == emptyMarker
                    ? ComposeInternals.inject(SettingsStore.class, owner, null, null, composer) : rememberedStore);
            Scope repositoryOwner = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean repositoryOwnerChanged = composer.changed(null) | composer.changed(repositoryOwner);
            Object rememberedRepository = composer.rememberedValue();
            LibraryRepository repository = (LibraryRepository) (repositoryOwnerChanged || rememberedRepository == emptyMarker
                    ? ComposeInternals.inject(LibraryRepository.class, repositoryOwner, null, null, composer) : rememberedRepository);
            // The repository's targets and extra state are collected as Compose state, so any
            // emission recomposes this panel.
            State targetsState = StateOps.collectState(repository.targets, composer);
            State extraState = StateOps.collectState(repository.extraState, composer);
            SettingsStore prefs = (SettingsStore) settingsStore;
            Flow data = prefs.store.getData();
            // Before the preferences flow emits, the directory is empty, both qualities are "320k"
            // and the preference flag is TRUE.
            State directoryState = StateOps.collectAsState(new MappedFlow(data, (byte) 17), "", composer, 48, 2);
            State downloadQualityState = StateOps.collectAsState(prefs.downloadQualityFlow(), "320k", composer, 48, 2);
            State playQualityState = StateOps.collectAsState(prefs.playQualityFlow(), "320k", composer, 48, 2);
            Flow preferenceData = prefs.store.getData();
            State flagState = StateOps.collectAsState(new PreferenceFlow(preferenceData, prefs, (byte) 0), Boolean.TRUE, composer, 48, 2);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == emptyMarker) {
                rememberedScope = EffectUtils.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object rememberedDialog = composer.rememberedValue();
            if (rememberedDialog == emptyMarker) {
                // The dialog state starts as null, so no dialog is open on first composition.
                rememberedDialog = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedDialog);
            }
            State dialogState = (State) rememberedDialog;
            // The target list is compared by equality; only a changed list is expanded again by
            // expandFolders into selectable options.
            boolean targetsChanged = composer.changed((List) targetsState.getValue());
            Object rememberedOptions = composer.rememberedValue();
            if (targetsChanged || rememberedOptions == emptyMarker) {
                rememberedOptions = ListUtils.expandFolders((List) targetsState.getValue());
                composer.updateRememberedValue(rememberedOptions);
            }
            Iterable targetOptions = (List) rememberedOptions;
            boolean launcherChanged = composer.changedInstance(scope) | composer.changedInstance(prefs);
            Object rememberedLauncher = composer.rememberedValue();
            if (launcherChanged || rememberedLauncher == emptyMarker) {
                rememberedLauncher = new SettingsUpdater(scope, prefs, (byte) 2);
                composer.updateRememberedValue(rememberedLauncher);
            }
            // rememberAppState receives the remembered SettingsUpdater with tag 2 and returns the
            // function that starts the directory picker; the picked result goes to that updater.
            Function0 pickDirectory = AppUtilsKt.rememberAppState((Function1) rememberedLauncher, composer);
            UiBlocks.header("\u4e0b\u8f7d", composer, 6);
            Modifier padded = BundleCopier.paddingSymmetric(Modifier.Companion, 12.0F, 0.0F, 2);
            ArtistPageContent content = new ArtistPageContent(playQualityState, dialogState, flagState, extraState, targetsState,
                    downloadQualityState, directoryState);
            State directoryValue = directoryState;
            State playQuality = playQualityState;
            State downloadQuality = downloadQualityState;
            // The banner's content object holds the state objects themselves rather than their
            // current values, so reading them inside the banner ties recomposition to the banner's
            // scope.
            ProfileNavUtils.SummaryBanner(padded, LambdaOps.rememberLambda(-1920493882, content, composer), composer, 24582, 14);
            boolean targetDialogOpen;
            if ((DialogKind) dialogState.getValue() == DialogKind.TARGET) {
                targetDialogOpen = true;
            } else {
                targetDialogOpen = false;
            }
            Object rememberedTargetDismiss = composer.rememberedValue();
            State dialog;
            if (rememberedTargetDismiss == emptyMarker) {
                rememberedTargetDismiss = new DialogStateLambda(dialog = dialogState, (byte) 16);
                composer.updateRememberedValue(rememberedTargetDismiss);
            } else {
                dialog = dialogState;
            }
            Function0 onDismissTarget = (Function0) rememberedTargetDismiss;
            // Remembered slots are matched by position, so each loop runs in its own replace
            // group; a change in the number of options then cannot shift the slots of the dialogs
            // that follow.
            composer.startReplaceGroup(710823094);
            ArrayList targetEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(targetOptions, 10));
            for (DownloadTarget option : (Iterable<DownloadTarget>) targetOptions) {
                String label = option.label;
                boolean optionChanged = composer.changedInstance(repository) | composer.changedInstance(option);
                Object rememberedSelect = composer.rememberedValue();
                if (optionChanged || rememberedSelect == emptyMarker) {
                    // Selecting a target runs BranchTask with the repository, that option and the
                    // dialog state, keyed so each option keeps its own callback.
                    rememberedSelect = new BranchTask(repository, option, dialog, (byte) 6);
                    composer.updateRememberedValue(rememberedSelect);
                }
                Function0 onSelect = (Function0) rememberedSelect;
                // Each target appears as a sheet entry whose text is the option's label, with
                // false passed as the second argument.
                targetEntries.add(new SheetAction(label, false, onSelect));
            }
            composer.endReplaceGroup();
            DialogOps.optionDialog(targetDialogOpen, onDismissTarget, "\u4fdd\u5b58\u4f4d\u7f6e", targetEntries, null, false, composer, 432, 48);
            boolean qualityDialogOpen = (DialogKind) dialog.getValue() == DialogKind.QUALITY;
            Object rememberedQualityDismiss = composer.rememberedValue();
            if (rememberedQualityDismiss == emptyMarker) {
                rememberedQualityDismiss = new DialogStateLambda(dialog, (byte) 17);
                composer.updateRememberedValue(rememberedQualityDismiss);
            }
            Function0 onDismissQuality = (Function0) rememberedQualityDismiss;
            composer.startReplaceGroup(710835013);
            // The suffix is reset at the start of each pass, so only the option matching the
            // current quality keeps it.
            Iterable standardOptions = QualityOptions.STANDARD;
            ArrayList qualityEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(standardOptions, 10));
            Iterator iterator = standardOptions.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                String suffix = "\uff08\u5f53\u524d\uff09";
                if (!hasNext) {
                    break;
                }
                QualityOption option = (QualityOption) iterator.next();
                String label = option.label;
                // Standard options match against the normalized stored quality. The spatial lists
                // below match against the raw stored value, so a spatial key is marked only when
                // it is stored exactly.
                if (!option.key.equals(QualityOptions.normalize((String) downloadQuality.getValue()))) {
                    suffix = "";
                }
                String text = label.concat(suffix);
                boolean optionChanged = composer.changedInstance(scope) | composer.changedInstance(prefs) | composer.changedInstance(option);
                Object rememberedSelect = composer.rememberedValue();
                if (optionChanged || rememberedSelect == emptyMarker) {
                    rememberedSelect = new QualitySelectLambda(scope, prefs, option, dialog, (byte) 0);
                    composer.updateRememberedValue(rememberedSelect);
                }
                Function0 onSelect = (Function0) rememberedSelect;
                qualityEntries.add(new SheetAction(text, false, onSelect));
            }
            composer.endReplaceGroup();
            Object rememberedSpatialLink = composer.rememberedValue();
            if (rememberedSpatialLink == emptyMarker) {
                rememberedSpatialLink = new DialogStateLambda(dialog, (byte) 18);
                composer.updateRememberedValue(rememberedSpatialLink);
            }
            Function0 onOpenSpatial = (Function0) rememberedSpatialLink;
            // The standard quality dialog gets an extra last entry that switches the dialog state
            // to the spatial quality list.
            DialogOps.optionDialog(qualityDialogOpen, onDismissQuality, "\u4e0b\u8f7d\u54c1\u8d28",
                    CollectionsKt.plus(qualityEntries, new SheetAction("\u7a7a\u95f4\u97f3\u9891 \u203a", false, onOpenSpatial)), null, false, composer, 432, 48);
            boolean spatialDialogOpen = (DialogKind) dialog.getValue() == DialogKind.SPATIAL_QUALITY;
            Object rememberedSpatialDismiss = composer.rememberedValue();
            if (rememberedSpatialDismiss == emptyMarker) {
                rememberedSpatialDismiss = new DialogStateLambda(dialog, (byte) 19);
                composer.updateRememberedValue(rememberedSpatialDismiss);
            }
            Function0 onDismissSpatial = (Function0) rememberedSpatialDismiss;
            composer.startReplaceGroup(710853428);
            Iterable spatialOptions = QualityOptions.SPATIAL;
            ArrayList spatialEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spatialOptions, 10));
            for (QualityOption option : (Iterable<QualityOption>) spatialOptions) {
                // The spatial quality list marks the entry whose key equals the stored download
                // quality and ends with an entry that returns to the standard list.
                String text = option.label.concat(option.key.equals((String) downloadQuality.getValue()) ? "\uff08\u5f53\u524d\uff09" : "");
                boolean optionChanged = composer.changedInstance(scope) | composer.changedInstance(prefs) | composer.changedInstance(option);
                Object rememberedSelect = composer.rememberedValue();
                if (optionChanged || rememberedSelect == emptyMarker) {
                    rememberedSelect = new QualitySelectLambda(scope, prefs, option, dialog, (byte) 1);
                    composer.updateRememberedValue(rememberedSelect);
                }
                Function0 onSelect = (Function0) rememberedSelect;
                spatialEntries.add(new SheetAction(text, false, onSelect));
            }
            composer.endReplaceGroup();
            Object rememberedSpatialBack = composer.rememberedValue();
            if (rememberedSpatialBack == emptyMarker) {
                rememberedSpatialBack = new DialogStateLambda(dialog, (byte) 20);
                composer.updateRememberedValue(rememberedSpatialBack);
            }
            Function0 onSpatialBack = (Function0) rememberedSpatialBack;
            DialogOps.optionDialog(spatialDialogOpen, onDismissSpatial, "\u7a7a\u95f4\u97f3\u9891 \u00b7 \u6309\u97f3\u6e90\u58f0\u660e\u5c1d\u8bd5",
                    CollectionsKt.plus(spatialEntries, new SheetAction("\u8fd4\u56de\u97f3\u8d28\u9009\u62e9", false, onSpatialBack)), null, false, composer, 432, 48);
            boolean playDialogOpen = (DialogKind) dialog.getValue() == DialogKind.PLAY_QUALITY;
            Object rememberedPlayDismiss = composer.rememberedValue();
            if (rememberedPlayDismiss == emptyMarker) {
                rememberedPlayDismiss = new DialogStateLambda(dialog, (byte) 26);
                composer.updateRememberedValue(rememberedPlayDismiss);
            }
            Function0 onDismissPlay = (Function0) rememberedPlayDismiss;
            composer.startReplaceGroup(710869767);
            // The play-quality dialog uses the same STANDARD options but reads and writes the play
            // quality, through QualitySelectLambda tags 2 and 3 instead of 0 and 1.
            Iterable playOptions = QualityOptions.STANDARD;
            ArrayList playEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playOptions, 10));
            for (QualityOption option : (Iterable<QualityOption>) playOptions) {
                String text = option.label.concat(option.key.equals(QualityOptions.normalize((String) playQuality.getValue())) ? "\uff08\u5f53\u524d\uff09" : "");
                boolean optionChanged = composer.changedInstance(scope) | composer.changedInstance(prefs) | composer.changedInstance(option);
                Object rememberedSelect = composer.rememberedValue();
                if (optionChanged || rememberedSelect == emptyMarker) {
                    rememberedSelect = new QualitySelectLambda(scope, prefs, option, dialog, (byte) 2);
                    composer.updateRememberedValue(rememberedSelect);
                }
                Function0 onSelect = (Function0) rememberedSelect;
                playEntries.add(new SheetAction(text, false, onSelect));
            }
            composer.endReplaceGroup();
            Object rememberedPlaySpatialLink = composer.rememberedValue();
            if (rememberedPlaySpatialLink == emptyMarker) {
                rememberedPlaySpatialLink = new DialogStateLambda(dialog, (byte) 27);
                composer.updateRememberedValue(rememberedPlaySpatialLink);
            }
            Function0 onOpenPlaySpatial = (Function0) rememberedPlaySpatialLink;
            DialogOps.optionDialog(playDialogOpen, onDismissPlay, "\u5728\u7ebf\u64ad\u653e\u4f18\u5148\u97f3\u8d28",
                    CollectionsKt.plus(playEntries, new SheetAction("\u7a7a\u95f4\u97f3\u9891 \u203a", false, onOpenPlaySpatial)), null, false, composer, 432, 48);
            boolean spatialPlayDialogOpen = (DialogKind) dialog.getValue() == DialogKind.SPATIAL_PLAY_QUALITY;
            Object rememberedSpatialPlayDismiss = composer.rememberedValue();
            if (rememberedSpatialPlayDismiss == emptyMarker) {
                rememberedSpatialPlayDismiss = new DialogStateLambda(dialog, (byte) 28);
                composer.updateRememberedValue(rememberedSpatialPlayDismiss);
            }
            Function0 onDismissSpatialPlay = (Function0) rememberedSpatialPlayDismiss;
            composer.startReplaceGroup(710888566);
            Iterable spatialPlayOptions = QualityOptions.SPATIAL;
            ArrayList spatialPlayEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spatialPlayOptions, 10));
            for (QualityOption option : (Iterable<QualityOption>) spatialPlayOptions) {
                String text = option.label.concat(option.key.equals((String) playQuality.getValue()) ? "\uff08\u5f53\u524d\uff09" : "");
                boolean optionChanged = composer.changedInstance(scope) | composer.changedInstance(prefs) | composer.changedInstance(option);
                Object rememberedSelect = composer.rememberedValue();
                if (optionChanged || rememberedSelect == emptyMarker) {
                    rememberedSelect = new QualitySelectLambda(scope, prefs, option, dialog, (byte) 3);
                    composer.updateRememberedValue(rememberedSelect);
                }
                Function0 onSelect = (Function0) rememberedSelect;
                spatialPlayEntries.add(new SheetAction(text, false, onSelect));
            }
            composer.endReplaceGroup();
            Object rememberedSpatialPlayBack = composer.rememberedValue();
            if (rememberedSpatialPlayBack == emptyMarker) {
                rememberedSpatialPlayBack = new DialogStateLambda(dialog, (byte) 29);
                composer.updateRememberedValue(rememberedSpatialPlayBack);
            }
            Function0 onSpatialPlayBack = (Function0) rememberedSpatialPlayBack;
            DialogOps.optionDialog(spatialPlayDialogOpen, onDismissSpatialPlay, "\u7a7a\u95f4\u97f3\u9891 \u00b7 \u6309\u97f3\u6e90\u58f0\u660e\u5c1d\u8bd5",
                    CollectionsKt.plus(spatialPlayEntries, new SheetAction("\u8fd4\u56de\u97f3\u8d28\u9009\u62e9", false, onSpatialPlayBack)), null, false, composer, 432,
                    48);
            // The download-mode dialog always has two entries, built from DownloadModeLambda tags
            // 2 and 0, with no current-value marker.
            boolean modeDialogOpen = (DialogKind) dialog.getValue() == DialogKind.DOWNLOAD_MODE;
            Object rememberedModeDismiss = composer.rememberedValue();
            if (rememberedModeDismiss == emptyMarker) {
                rememberedModeDismiss = new DismissLambda(dialog, (byte) 0);
                composer.updateRememberedValue(rememberedModeDismiss);
            }
            Function0 onDismissMode = (Function0) rememberedModeDismiss;
            boolean askChanged = composer.changedInstance(scope) | composer.changedInstance(prefs);
            Object rememberedAsk = composer.rememberedValue();
            if (askChanged || rememberedAsk == emptyMarker) {
                rememberedAsk = new DownloadModeLambda(scope, prefs, dialog, (byte) 2);
                composer.updateRememberedValue(rememberedAsk);
            }
            Function0 onAsk = (Function0) rememberedAsk;
            SheetAction askEntry = new SheetAction("\u4e0b\u8f7d\u524d\u9009\u62e9\u97f3\u8d28", false, onAsk);
            boolean directChanged = composer.changedInstance(scope) | composer.changedInstance(prefs);
            Object rememberedDirect = composer.rememberedValue();
            if (directChanged || rememberedDirect == emptyMarker) {
                rememberedDirect = new DownloadModeLambda(scope, prefs, dialog, (byte) 0);
                composer.updateRememberedValue(rememberedDirect);
            }
            // The order is fixed: the tag 2 entry comes first and the tag 0 entry second.
            SheetAction[] modeEntries = new SheetAction[2];
            modeEntries[0] = askEntry;
            Function0 onDirect = (Function0) rememberedDirect;
            modeEntries[1] = new SheetAction("\u6309\u9ed8\u8ba4\u97f3\u8d28\u76f4\u63a5\u4e0b\u8f7d", false, onDirect);
            DialogOps.optionDialog(modeDialogOpen, onDismissMode, "\u5355\u66f2\u4e0b\u8f7d\u65b9\u5f0f", ListUtils.listOfArgs(modeEntries), null, false, composer, 432, 48);
            boolean directoryDialogOpen = (DialogKind) dialog.getValue() == DialogKind.DEVICE_DIRECTORY;
            Object rememberedDirectoryDismiss = composer.rememberedValue();
            if (rememberedDirectoryDismiss == emptyMarker) {
                rememberedDirectoryDismiss = new DialogStateLambda(dialog, (byte) 15);
                composer.updateRememberedValue(rememberedDirectoryDismiss);
            }
            Function0 onDismissDirectory = (Function0) rememberedDirectoryDismiss;
            composer.startReplaceGroup(710917421);
            // The directory dialog always offers the pick entry; the second entry, built from
            // DownloadModeLambda tag 1, is added only when a directory is stored.
            List directoryEntries = CollectionsKt.createListBuilder();
            boolean pickerChanged = composer.changed(pickDirectory);
            Object rememberedPick = composer.rememberedValue();
            if (pickerChanged || rememberedPick == emptyMarker) {
                rememberedPick = new PickDirectoryLambda(pickDirectory, dialog, (byte) 2);
                composer.updateRememberedValue(rememberedPick);
            }
            Function0 onPick = (Function0) rememberedPick;
            directoryEntries.add(new SheetAction("\u9009\u62e9\u76ee\u5f55", false, onPick));
            // A blank or empty stored directory leaves the dialog with the single pick entry.
            if (!StringsKt.isBlank((String) directoryValue.getValue())) {
                // The two branches use different replace-group keys, so going from blank to set
                // and back does not mix up the reset lambda's remembered slot.
                composer.startReplaceGroup(-1004226103);
                boolean resetChanged = composer.changedInstance(scope) | composer.changedInstance(prefs);
                Object rememberedReset = composer.rememberedValue();
                if (resetChanged || rememberedReset == emptyMarker) {
                    rememberedReset = new DownloadModeLambda(scope, prefs, dialog, (byte) 1);
                    composer.updateRememberedValue(rememberedReset);
                }
                Function0 onReset = (Function0) rememberedReset;
                directoryEntries.add(new SheetAction("\u6062\u590d\u4e3a\u7cfb\u7edf\u4e0b\u8f7d\u76ee\u5f55", false, onReset));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1004038708);
                composer.endReplaceGroup();
            }
            List shownEntries = CollectionsKt.build(directoryEntries);
            composer.endReplaceGroup();
            DialogOps.optionDialog(directoryDialogOpen, onDismissDirectory, "\u8bbe\u5907\u4e0b\u8f7d\u76ee\u5f55", shownEntries, null, false, composer, 432, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda re-invokes this panel with the original changed value whenever state
        // read inside it changes.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartIntLambda(changed, (byte) 5));
        }
    }

    /**
     * Emits a Box of side size with rounded corners and the surface colour. A 24 placeholder music
     * icon is drawn first and, when text is not blank, cropped content from text is drawn over it.
     * Optional content-description semantics and optional shared-element animation are applied,
     * the latter keyed by sharedKey.
     */
    public static final void IconLabelRow(String text, Modifier modifier, float size, IconSize iconSize, String description, String sharedKey,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-512706968);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Default bits: 2 for modifier, 8 for iconSize, 0x10 for description and 0x20 for
        // sharedKey; text and size always have to be passed.
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        int iconSizeDefault = defaults & 8;
        if (iconSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // The enum is compared by ordinal, and null counts as -1, so a change to or from null
            // is detected.
            dirty |= composer.changed(iconSize == null ? -1 : iconSize.ordinal()) ? 2048 : 1024;
        }
        int descriptionDefault = defaults & 0x10;
        String actualDescription;
        if (descriptionDefault != 0) {
            dirty |= 0x6000;
            actualDescription = description;
        } else if ((changed & 0x6000) == 0) {
            actualDescription = description;
            dirty |= composer.changed(description) ? 16384 : 8192;
        } else {
            actualDescription = description;
        }
        int sharedKeyDefault = defaults & 0x20;
        String actualSharedKey;
        if (sharedKeyDefault != 0) {
            dirty |= 0x30000;
            actualSharedKey = sharedKey;
        } else if ((0x30000 & changed) == 0) {
            actualSharedKey = sharedKey;
            dirty |= composer.changed(sharedKey) ? 131072 : 65536;
        } else {
            actualSharedKey = sharedKey;
        }
        IconSize actualIconSize;
        // 0x12493 keeps the force bit and the unchanged bit of all six slots; 74898 is 0x12492,
        // meaning all six are unchanged and the call is not forced, which lets the body be
        // skipped.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier baseModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = baseModifier;
            }
            if (iconSizeDefault != 0) {
                // The defaults are resolved only inside the executing branch: Modifier.Companion,
                // IconSize.MD, and null for description and sharedKey.
                actualIconSize = IconSize.MD;
            } else {
                actualIconSize = iconSize;
            }
            if (descriptionDefault != 0) {
                actualDescription = null;
            }
            if (sharedKeyDefault != 0) {
                actualSharedKey = null;
            }
            Colors theme = (Colors) composer.consume(MiuixLocals.colors);
            boolean cornerChanged = composer.changed(actualIconSize.corner);
            Object rememberedShape = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (cornerChanged || rememberedShape == emptyMarker) {
                rememberedShape = Shapes.rounded(actualIconSize.corner);
                composer.updateRememberedValue(rememberedShape);
            }
            RoundedCornerShape shape = (RoundedCornerShape) rememberedShape;
            SharedTransitionScope sharedScope = (SharedTransitionScope) composer.consume(SharedTransitionLocals.TRANSITION_SCOPE);
            AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) composer.consume(SharedTransitionLocals.VISIBILITY_SCOPE);
            BoundsTransform boundsSpec = (BoundsTransform) composer.consume(SharedTransitionLocals.BOUNDS_ANIMATOR);
            Modifier sharedModifier;
            // A shared element is used only when a key is given and both the transition scope and
            // the visibility scope are provided; if any of them is missing, the plain modifier is
            // used.
            if (actualSharedKey != null && sharedScope != null && visibilityScope != null) {
                composer.startReplaceGroup(-1148736716);
                if (boundsSpec != null) {
                    composer.startReplaceGroup(-1326275490);
                    // When a bounds transform is provided it is passed on; otherwise null goes in,
                    // with a different defaults mask.
                    sharedModifier = SharedElements.sharedElement(sharedScope, sharedScope.rememberSharedContentState(actualSharedKey, composer, 0), visibilityScope, boundsSpec, 60);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1325979130);
                    sharedModifier = SharedElements.sharedElement(sharedScope, sharedScope.rememberSharedContentState(actualSharedKey, composer, 0), visibilityScope, null, 124);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1148139966);
                composer.endReplaceGroup();
                sharedModifier = baseModifier;
            }
            // The order matters: square size, then clip to the remembered rounded shape, then
            // background, so the surface colour is clipped to the rounded corners.
            Modifier backgroundModifier = ModifierExt.background(CommonOps.clip(LayoutModifiers.squareSize(actualModifier, size), shape), theme.getSurface(), RectangleShapeKt.getRectangleShape());
            Modifier semanticsModifier;
            if (actualDescription != null) {
                composer.startReplaceGroup(-1147907249);
                // The semantics block is rebuilt only when the description slot reports changed
                // (16384 is binary 010 shifted into bits 13 to 15) or nothing is remembered yet.
                int descriptionChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object rememberedSemantics = composer.rememberedValue();
                if (descriptionChanged != 0 || rememberedSemantics == emptyMarker) {
                    rememberedSemantics = new DescriptionSemantics(actualDescription);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                semanticsModifier = SemanticsModifierKt.semantics(baseModifier, false, (Function1) rememberedSemantics);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1147796982);
                composer.endReplaceGroup();
                semanticsModifier = baseModifier;
            }
            Modifier boxModifier = backgroundModifier.then(semanticsModifier);
            // The Box node is emitted by hand with Box's measure policy for the alignment in
            // SharedKeys.BOX_ALIGNMENT.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(SharedKeys.BOX_ALIGNMENT, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposerTools.NODE_FACTORY.getClass();
            composer.startNode();
            // While inserting, on first composition, a new UI node is created; on recomposition
            // the existing node is reused and only its policy, locals, hash and modifier are set
            // again.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerSlots.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ComposerSlots.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer compositeHash = hashCode;
            ComposerSlots.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeHash);
            ComposerSlots.applyCompositeHash(composer);
            ComposerSlots.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Box stacks its children in call order, so the placeholder icon sits below the
            // content drawn from text and is visible only where that content does not cover it.
            ImageVector icon = PlaceholderIcons.getMusicIcon();
            long iconColor = theme.getOnSurface();
            WorkerLauncher.icon(icon, null, LayoutModifiers.squareSize(baseModifier, 24.0F), iconColor, composer, 432, 0);
            // A null or blank text leaves only the placeholder; the empty replace group keeps the
            // slot layout of the two branches apart.
            if (text != null && !StringsKt.isBlank(text)) {
                composer.startReplaceGroup(184225183);
                PlayerComposeUtils.DisplayWithContext(text, null, CommonOps.clip(sharedModifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), shape), ContentScale.Companion.getCrop(), composer,
                        dirty & 0xe | 0x180030);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(184635840);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            actualIconSize = iconSize;
        }
        // The restart lambda receives the resolved defaults together with the original changed and
        // defaults bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new IconLabelRestart(text, actualModifier, size, actualIconSize, actualDescription, actualSharedKey, changed, defaults));
        }
    }

    /**
     * Expands key, input and suffix into length bytes with HMAC: A(0) is input followed by suffix,
     * A(i) = HMAC(A(i-1)), and each output block is HMAC(A(i) followed by the seed); the blocks
     * are joined and cut to length.
     */
    public static final byte[] deriveKeyBytes(SecretKey key, byte[] input, byte[] suffix, int length) {
        try {
            key.getClass();
            input.getClass();
            // The seed is used twice: as the start of the chain, and appended to every chained
            // value when a block is produced.
            byte[] seed = ArraysKt.plus(input, suffix);
            // The key's algorithm name must be a MAC algorithm name, for example HmacSHA256;
            // otherwise getInstance fails and the error is rethrown unchecked.
            Mac mac = Mac.getInstance(key.getAlgorithm());
            mac.getClass();
            // Lengths below 12 are rejected with "Failed requirement.", so no output shorter than
            // 12 bytes is ever produced.
            if (length >= 12) {
                // Iterated HMAC expansion until enough bytes are produced
                byte[] output = new byte[0];
                byte[] chain = seed;
                byte[] block;
                // Worked case: HmacSHA256 gives 32-byte blocks, so a length of 48 takes two rounds
                // (64 bytes), which copyOf cuts to the first 48.
                for (; output.length < length; output = ArraysKt.plus(output, block)) {
                    mac.reset();
                    mac.init(key);
                    mac.update(chain);
                    // The chain value is computed from the previous chain value only, so every
                    // block after the first does not depend on the output produced before it.
                    chain = mac.doFinal();
                    chain.getClass();
                    mac.reset();
                    mac.init(key);
                    mac.update(chain);
                    mac.update(seed);
                    block = mac.doFinal();
                    block.getClass();
                }
                return Arrays.copyOf(output, length);
            }
            DispatchHolder.throwIllegalArgument("Failed requirement.");
            return null;
        } catch (Throwable error) {
            // sneakyThrow lets checked security exceptions leave this method without being
            // declared or wrapped.
            throw sneakyThrow(error);
        }
    }

    /**
     * Copies the page up, down, left and right actions of a Compose semantics node to the Android
     * accessibility node, using the platform action ids and the action's label.
     */
    public static final void addPageActions(AccessibilityNodeInfoCompat info, SemanticsNode node) {
        // Role and actions are read from the node's own unmerged configuration, so actions of
        // merged children are not added; Disabled is read from the merged configuration.
        SemanticsConfiguration config = node.getUnmergedConfig$ui_release();
        MutableScatterMap props = config.getProps$ui_release();
        SemanticsPropertyKey roleKey = SemanticsProperties.INSTANCE.getRole();
        Object roleValue = config.getProps$ui_release().get(roleKey);
        Role role = (Role) (roleValue == null ? null : roleValue);
        // enabled = the merged config has no Disabled; Role.hashCode() is its int value (8 = Role.Carousel).
        if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()) && (role == null || role.hashCode() != 8)) {
            Object pageUpValue = props.get(SemanticsActions.INSTANCE.getPageUp());
            AccessibilityAction pageUp = (AccessibilityAction) (pageUpValue == null ? null : pageUpValue);
            if (pageUp != null) {
                // A null label is passed through as it is, in which case the service uses its own
                // text for that action.
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, pageUp.getLabel()));
            }
            Object pageDownValue = props.get(SemanticsActions.INSTANCE.getPageDown());
            AccessibilityAction pageDown = (AccessibilityAction) (pageDownValue == null ? null : pageDownValue);
            if (pageDown != null) {
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, pageDown.getLabel()));
            }
            Object pageLeftValue = props.get(SemanticsActions.INSTANCE.getPageLeft());
            AccessibilityAction pageLeft = (AccessibilityAction) (pageLeftValue == null ? null : pageLeftValue);
            if (pageLeft != null) {
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageLeft, pageLeft.getLabel()));
            }
            Object pageRightValue = props.get(SemanticsActions.INSTANCE.getPageRight());
            AccessibilityAction pageRight = (AccessibilityAction) (pageRightValue == null ? null : pageRightValue);
            if (pageRight != null) {
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageRight, pageRight.getLabel()));
            }
        }
    }

    /**
     * Bit 1 of defaults replaces context with the empty one. The job always starts at once in
     * DEFAULT mode (= BuildersKt.async).
     */
    public static Deferred rememberCoroutineState(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.async(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /**
     * Appends a ShapedElement after whatever the modifier already holds, using the StyleDefaults
     * token and a fixed 30.0F; the WIDTH value read here is not passed on.
     */
    public static Modifier applyStyleToken(Modifier modifier) {
        SnifferO token = StyleDefaults.TOKEN;
        float width = StyleDefaults.WIDTH;
        return modifier.then(new ShapedElement(token, 30.0F));
    }


    /**
     * Returns the 8 bits starting at shift: value 0x12345678 with shift 8 gives 0x56. The mask
     * removes the sign bits copied by >>, so -1 with shift 24 gives 0xff.
     */
    public static final int extractByte(int value, int shift) {
        return value >> shift & 0xff;
    }

    /**
     * Cancels a work item and every item that depends on it, directly or through other items. It
     * first marks them cancelled in the database, then stops the running work and removes the root
     * id from every scheduler.
     */
    public static final void cancelWorkChain(WorkManagerImpl runtime, String id) {
        WorkDatabase database = runtime.getWorkDatabase();
        database.getClass();
        WorkSpecDao workSpecDao = database.workSpecDao();
        DependencyDao dependencyDao = database.dependencyDao();
        ArrayList pending = CollectionsKt.arrayListOf(new String[]{id});
        // Walks the dependency graph depth-first with a stack. There is no visited set, so an item
        // reachable by two paths is handled twice; this is harmless because setting the cancelled
        // state again changes nothing.
        while (!pending.isEmpty()) {
            String current = (String) CollectionsKt.removeLast(pending);
            WorkInfo.State state = workSpecDao.getState(current);
            // SUCCEEDED and FAILED are left as they are; any other state, null for an unknown id
            // included, is set to cancelled.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setCancelledState(current);
            }
            // Dependents are queued whatever state the current item is in, so a chain is walked to
            // its end even past finished items.
            pending.addAll(dependencyDao.getDependentWorkIds(current));
        }
        Processor processor = runtime.getProcessor();
        processor.getClass();
        // id is recorded as cancelled and its wrapper detached under the processor lock. The
        // interrupt runs after the lock is released. Reason 1 = WorkInfo.STOP_REASON_CANCELLED_BY_APP.
        processor.stopAndCancelWork(id, 1);
        // Only the root id is cancelled in the schedulers; dependents were marked cancelled above
        // and are never handed to a scheduler.
        for (Scheduler scheduler : (List<Scheduler>) runtime.getSchedulers()) {
            scheduler.cancel(id);
        }
    }

    /**
     * Checks the bounds before the order, so (-1, 2, 5) throws IndexOutOfBounds with a message
     * ending in ", size: 5", while (3, 2, 5) throws IllegalArgument with "startIndex: 3 >
     * endIndex: 2". An empty range such as (2, 2, 5) passes.
     */
    public static void checkStartEndIndex(int startIndex, int endIndex, int size) {
        if (startIndex >= 0 && endIndex <= size) {
            if (startIndex <= endIndex) {
                return;
            }
            DispatchHolder.throwIllegalArgument(SaltedText.rangeMessage(startIndex, endIndex, "startIndex: ", " > endIndex: "));
            return;
        }
        DispatchHolder.throwIndexOutOfBounds(HashCombiner.formatRange(startIndex, endIndex, "startIndex: ", ", endIndex: ", ", size: ") + size);
    }

    /**
     * Same two checks as checkStartEndIndex with the fromIndex and toIndex labels: for example (0,
     * 6, 5) throws IndexOutOfBounds and (4, 1, 5) throws IllegalArgument.
     */
    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            DispatchHolder.throwIllegalArgument(SaltedText.rangeMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        DispatchHolder.throwIndexOutOfBounds(HashCombiner.formatRange(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ") + size);
    }

    public static final void checkScrollConstraints(long constraints, Orientation axis) {
        // Only the scroll axis is checked; Integer.MAX_VALUE is how packed constraints mark an
        // infinite maximum, and an infinite maximum across the scroll axis is accepted.
        if (axis == Orientation.Vertical) {
            if (ConstraintBits.maxHeight(constraints) == Integer.MAX_VALUE) {
                DispatchHolder.throwIllegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (ConstraintBits.maxWidth(constraints) == Integer.MAX_VALUE) {
            DispatchHolder.throwIllegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }


    /**
     * The continuation comes first here, and the arguments are reordered to match
     * combineInternal's order of sink, flows, array factory, transform and continuation.
     */
    public static final Object combineFlows(Continuation continuation, FlowCollector sink, Function0 arrayFactory, Function3 transform, Flow[] flows) {
        return CombineKt.combineInternal(sink, flows, arrayFactory, transform, continuation);
    }

    /**
     * Delegates to createWorkManager, which builds the runtime together with its database,
     * schedulers and processor for this configuration.
     */
    public static final WorkManagerImpl createWorkManagerImpl(Context context, Configuration config) {
        return WorkManagerImplExtKt.createWorkManager(context, config);
    }

    /**
     * Packs width and height ranges into one long through ConstraintsKt.createConstraints, with height
     * taking priority. Height keeps values up to 262142 and width gets the range that remains.
     * Height below 8191 allows width up to 262142, below 32767 up to 65534, below 65535 up to
     * 32766, and otherwise up to 8190. Integer.MAX_VALUE as a maximum stays unbounded.
     */
    public static long computeBufferSize(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthLimit = 262142;
        int clampedMinHeight = Math.min(minHeight, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxHeight;
        if (maxHeight == Integer.MAX_VALUE) {
            clampedMaxHeight = Integer.MAX_VALUE;
        } else {
            clampedMaxHeight = Math.min(maxHeight, 262142);
        }
        int heightForBits;
        // The height that decides the split is the maximum when it is bounded and the minimum
        // otherwise: with an unbounded maximum and a minimum of 100 the value is 100, so width
        // keeps 262142.
        if (clampedMaxHeight == Integer.MAX_VALUE) {
            heightForBits = clampedMinHeight;
        } else {
            heightForBits = clampedMaxHeight;
        }
        // The bits left for the width depend on how many the height needs
        if (heightForBits >= 8191) {
            if (heightForBits < 32767) {
                widthLimit = 65534;
            } else if (heightForBits < 65535) {
                widthLimit = 32766;
            } else {
                if (heightForBits >= 262143) {
                    ConstraintsKt.throwInvalidConstraintsSizeException(heightForBits);
                    throw new KotlinNothingValueException();
                }
                widthLimit = 8190;
            }
        }
        // Worked case: a maximum height of 40000 falls between 32767 and 65535, so width is
        // limited to 32766; a minimum width of 50000 becomes 32766 and a maximum width of 40000
        // also becomes 32766.
        int clampedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(widthLimit, maxWidth) : unbounded;
        return ConstraintsKt.createConstraints(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight);
    }

    /**
     * Mirror of computeBufferSize with width taking priority: width keeps values up to 262142 and
     * height gets the range left over, with the same thresholds; a value of 262143 or more throws.
     */
    public static long computeBufferSizeReversed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightLimit = 262142;
        int clampedMinWidth = Math.min(minWidth, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            clampedMaxWidth = Integer.MAX_VALUE;
        } else {
            clampedMaxWidth = Math.min(maxWidth, 262142);
        }
        int widthForBits;
        // Worked case: an unbounded maximum width with a minimum width of 9000 uses 9000, which
        // lies between 8191 and 32767, so height is limited to 65534.
        if (clampedMaxWidth == Integer.MAX_VALUE) {
            widthForBits = clampedMinWidth;
        } else {
            widthForBits = clampedMaxWidth;
        }
        // The bits left for the height depend on how many the width needs
        if (widthForBits >= 8191) {
            if (widthForBits < 32767) {
                heightLimit = 65534;
            } else if (widthForBits < 65535) {
                heightLimit = 32766;
            } else {
                if (widthForBits >= 262143) {
                    ConstraintsKt.throwInvalidConstraintsSizeException(widthForBits);
                    throw new KotlinNothingValueException();
                }
                heightLimit = 8190;
            }
        }
        // An unbounded maximum height stays Integer.MAX_VALUE, while the minimum height is always
        // capped to the height limit.
        int clampedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
        return ConstraintsKt.createConstraints(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight);
    }

    /**
     * Builds the 24 by 24 file icon on the first call and stores it in cachedIcon; later calls
     * return at once. Both paths have a transparent fill and an opaque black stroke of width 2.
     */
    public static final void buildFileIcon() {
        if (cachedIcon != null) {
            return;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("file", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        long fillColor;
        SolidColor fill = SolidColors.of(fillColor = ColorValue.Transparent);
        SolidColor stroke = SolidColors.of(ColorKt.Color(4278190080L));
        int fillType = Defaults3.ZERO;
        ArrayList nodes = new ArrayList<>(32);
        // The fold line: from (14,3) down 4 to (14,7), a 1-radius arc to (15,8), then right 4 to
        // (19,8).
        nodes.add(new PathNode.MoveTo(14.0F, 3.0F));
        nodes.add(new PathNode.RelativeVerticalTo(4.0F));
        nodes.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, false, false, 1.0F, 1.0F));
        nodes.add(new PathNode.RelativeHorizontalTo(4.0F));
        ImageVectorBuilder.addPath(builder, nodes, 0, fill, 1.0F, stroke, 1.0F, 2.0F, 1, 1);
        SolidColor outlineFill = SolidColors.of(fillColor);
        SolidColor outlineStroke = SolidColors.of(ColorKt.Color(4278190080L));
        // The outline, traced: from (17,21) left to (7,21), arc to (5,19), up to (5,5), arc to
        // (7,3), right to (14,3), a smooth curve to (19,8), down to (19,19), arc to (17,21), then
        // closed, leaving a cut corner at the top right.
        PathBuilder e = new PathBuilder();
        e.moveTo(17.0F, 21.0F);
        e.horizontalLineToRelative(-10.0F);
        e.arcToRelative(2.0F, 2.0F, 0.0F, false, true, -2.0F, -2.0F);
        e.verticalLineToRelative(-14.0F);
        e.arcToRelative(2.0F, 2.0F, 0.0F, false, true, 2.0F, -2.0F);
        e.horizontalLineToRelative(7.0F);
        e.reflectiveQuadToRelative(5.0F, 5.0F);
        e.verticalLineToRelative(11.0F);
        e.arcToRelative(2.0F, 2.0F, 0.0F, false, true, -2.0F, 2.0F);
        e.close();
        ImageVectorBuilder.addPath(builder, e.getNodes(), 0, outlineFill, 1.0F, outlineStroke, 1.0F, 2.0F, 1, 1);
        // Both paths have been added before build, so the icon holds the fold line under the
        // outline.
        cachedIcon = builder.build();
    }

    /**
     * The KClass must be backed by a Java class, otherwise the cast throws ClassCastException. A
     * primitive type comes back as its primitive class, for example int.
     */
    public static final Class getJavaClass(KClass cacheKey) {
        cacheKey.getClass();
        Class clsB = ((ClassBasedDeclarationContainer) cacheKey).getJClass();
        clsB.getClass();
        return clsB;
    }

    /**
     * Same lookup as getJavaClass, but each primitive class is replaced by its wrapper; all other
     * classes are returned unchanged.
     */
    public static final Class getBoxedJavaClass(KClass cacheKey) {
        Class clsB = ((ClassBasedDeclarationContainer) cacheKey).getJClass();
        if (clsB.isPrimitive()) {
            String name = clsB.getName();
            // Switches on the name's hash and then confirms with equals, so a hash collision
            // cannot pick the wrong wrapper; the nine names include void, which maps to Void.
            switch (name.hashCode()) {
                case -1325958191:
                    if (name.equals("double")) {
                        return Double.class;
                    }
                    break;
                case 104431:
                    if (name.equals("int")) {
                        return Integer.class;
                    }
                    break;
                case 3039496:
                    if (name.equals("byte")) {
                        return Byte.class;
                    }
                    break;
                case 3052374:
                    if (name.equals("char")) {
                        return Character.class;
                    }
                    break;
                case 3327612:
                    if (name.equals("long")) {
                        return Long.class;
                    }
                    break;
                case 3625364:
                    if (name.equals("void")) {
                        return Void.class;
                    }
                    break;
                case 64711720:
                    if (name.equals("boolean")) {
                        return Boolean.class;
                    }
                    break;
                case 97526364:
                    if (name.equals("float")) {
                        return Float.class;
                    }
                    break;
                case 109413500:
                    if (name.equals("short")) {
                        return Short.class;
                    }
                    break;
            }
        }
        return clsB;
    }

    /**
     * Reads a system property through reflection on android.os.SystemProperties.get. Any
     * reflection or invocation failure and any non-String result give an empty string, and an
     * unset property also comes back as an empty string.
     */
    public static String getMiuiOsVersionName() {
        Object fallback = null;
        Object result;
        try {
            // invoke receives null as the receiver because get is a static method.
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                    .invoke(null, "ro.mi.os.version.name");
            if (value instanceof String) {
                result = (String) value;
            } else {
                result = null;
            }
        } catch (Throwable error) {
            result = new Result.Failure(error);
        }
        // A failure object is replaced by the null fallback, so both failures and null results end
        // up as the empty string below.
        String versionName = (String) (!(result instanceof Result.Failure) ? result : fallback);
        return versionName == null ? "" : versionName;
    }

    /**
     * = BuildersKt.launch: LAZY gets a lazy job and every other mode a standalone job; both are
     * started with the given mode. mode must be non-null.
     */
    public static final Job createCoroutineState(CoroutineScope scope, CoroutineContext context, CoroutineStart mode, Function2 block) {
        return BuildersKt.launch(scope, context, mode, block);
    }

    /**
     * Bit 1 of defaults uses the empty context and bit 2 forces DEFAULT mode (= launch$default;
     * Coroutines.launch).
     */
    public static Job launchWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart mode, Function2 block, int defaults) {
        return Coroutines.launch(scope, context, mode, block, defaults);
    }

    // getAxisSize: moved verbatim to AppHelpersKtLibraryCopies (library internal; nothing in the tree calls it).

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked at run time, so any Throwable is rethrown
        // unchanged and needs no declaration. The RuntimeException return type lets callers write
        // throw sneakyThrow(e), so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
