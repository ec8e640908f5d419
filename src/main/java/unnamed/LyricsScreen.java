/*
 * Composable content lambda that lays out one Box node holding the main scaffold and the overlays
 * drawn over it: the PlaybackQueueSheet, the SongActionSheet, the edit dialog and the detail
 * sheet. All inputs arrive through the constructor and are only read in invoke, which runs once
 * per composition pass with the composer and a mask of changed parameters. Each callback handed to
 * a child is cached in the composer's remembered slots, so invoke must read those slots in the
 * same order on every pass. The MutableState fields are read here to decide what to show and are
 * also captured by the cached actions.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.ComposeUiNode;
import com.alvetra.player.feature.scrape.ScrapeQueueAccessViewModel;
import com.alvetra.player.navigation.MainViewModel;

import java.util.Iterator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function3 so it can be passed as a content lambda; the first argument is ignored and
 * only the Composer and the changed mask are used.
 */
public final class LyricsScreen implements Function3 {
    /**
     * Used only as the first MainScaffold argument.
     */
    public final float spacing;
    public final Animatable controller;
    public final SheetSeed listState;
    public final CoroutineScope scope;
    public final MainViewModel mainViewModel;
    public final State sourceState;
    /**
     * When non-null it replaces the selection lookup as the action sheet target and enables the
     * open action; when null the target comes from entriesState.
     */
    public final SongScanItem presetEntry;
    /**
     * When true the action sheet gets a null enqueue callback, and scrapeQueueViewModel is never
     * compared or captured.
     */
    public final boolean queueDisabled;
    public final ScrapeQueueAccessViewModel scrapeQueueViewModel;
    public final CoroutineScope actionScope;
    public final SongSource runner;
    public final MutableState pendingState;
    public final PlaybackControl notifier;
    public final LibraryRepository editController;
    /**
     * Holds the selected entry id: a non-null value makes overlayShown true, it is the key for the
     * target lookup, and it is the action sheet's first argument.
     */
    public final MutableState selectedId;
    /**
     * Boolean read both for overlayShown and to decide whether the queue sheet is composed.
     */
    public final MutableState dialogVisible;
    public final State taskState;
    public final MutableState detailEntry;
    public final MutableState modeState;
    public final State busyState;
    public final State titleState;
    public final State styleState;
    public final State expandedState;
    public final State compactState;
    public final MutableState openMenuState;
    public final MutableState menuTargetState;
    public final MutableState entriesState;
    public final Function1 onOpenEntry;
    public final MutableState editedEntry;
    public final State editTextState;
    public final UserPlaylistRepository detailOptions;

    /**
     * Stores every argument without checks; nothing is read until invoke.
     */
    public LyricsScreen(float spacing, Animatable controller, SheetSeed listState, CoroutineScope scope,
            MainViewModel mainViewModel, State sourceState, SongScanItem presetEntry, boolean queueDisabled,
            ScrapeQueueAccessViewModel scrapeQueueViewModel, CoroutineScope actionScope, SongSource runner,
            MutableState pendingState, PlaybackControl notifier, LibraryRepository editController, MutableState selectedId, MutableState dialogVisible,
            State taskState, MutableState detailEntry, MutableState modeState, State busyState, State titleState, State styleState,
            State expandedState, State compactState, MutableState openMenuState, MutableState menuTargetState, MutableState entriesState,
            Function1 onOpenEntry, MutableState editedEntry, State editTextState, UserPlaylistRepository detailOptions) {
        this.spacing = spacing;
        this.controller = controller;
        this.listState = listState;
        this.scope = scope;
        this.mainViewModel = mainViewModel;
        this.sourceState = sourceState;
        this.presetEntry = presetEntry;
        this.queueDisabled = queueDisabled;
        this.scrapeQueueViewModel = scrapeQueueViewModel;
        this.actionScope = actionScope;
        this.runner = runner;
        this.pendingState = pendingState;
        this.notifier = notifier;
        this.editController = editController;
        this.selectedId = selectedId;
        this.dialogVisible = dialogVisible;
        this.taskState = taskState;
        this.detailEntry = detailEntry;
        this.modeState = modeState;
        this.busyState = busyState;
        this.titleState = titleState;
        this.styleState = styleState;
        this.expandedState = expandedState;
        this.compactState = compactState;
        this.openMenuState = openMenuState;
        this.menuTargetState = menuTargetState;
        this.entriesState = entriesState;
        this.onOpenEntry = onOpenEntry;
        this.editedEntry = editedEntry;
        this.editTextState = editTextState;
        this.detailOptions = detailOptions;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear: changed = 16
        // gives false, so skipping is allowed, while 17 or 0 give true. shouldExecute makes the
        // final choice.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Box node that hosts the screen content
            Modifier modifier = ry5.c;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.l, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // While inserting, this pass creates the node for the first time; on later passes the
            // existing node is reused. Everything up to endNode adds children to this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // These py2.I calls and py2.G run on every pass, for a new node and for a reused one
            // alike.
            py2.I(ai5.t, composer, measurePolicy);
            py2.I(ai5.s, composer, locals);
            Integer boxedKeyHash = keyHash;
            py2.I(ai5.u, composer, boxedKeyHash);
            py2.G(composer);
            py2.I(ai5.r, composer, materialized);
            Animatable controller = this.controller;
            // Every cached action below follows one rule. It is rebuilt and stored when a captured
            // input reports a change, or when the stored value is the empty marker Composer.Companion.getEmpty().
            // Otherwise the stored instance is passed on again.
            boolean controllerChanged = composer.changedInstance(controller);
            // Each rememberedValue call reads the next slot, so these reads and changed checks
            // must come in the same order on every pass; moving one or skipping it under a
            // condition would hand a cached action to the wrong cast.
            Object controllerCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (controllerChanged || controllerCached == empty) {
                controllerCached = new bz(controller, (byte) 2);
                composer.updateRememberedValue(controllerCached);
            }
            Function0 controllerAction = (Function0) controllerCached;
            MutableState selectedId = this.selectedId;
            String selectedValue = (String) selectedId.getValue();
            MutableState dialogVisible = this.dialogVisible;
            MutableState detailEntry = this.detailEntry;
            // True when any overlay is active; for example, a null selection, dialog false and no
            // task still give true once detailEntry holds an entry.
            boolean overlayShown = selectedValue != null || (Boolean) dialogVisible.getValue()
                    || (DownloadTarget) this.taskState.getValue() != null || (SongScanItem) detailEntry.getValue() != null;
            Rect mode = (Rect) modeState.getValue();
            boolean busy = (Boolean) busyState.getValue();
            String title = (String) titleState.getValue();
            TimedTextMarquee style = (TimedTextMarquee) styleState.getValue();
            boolean expanded = (Boolean) expandedState.getValue();
            boolean compact = (Boolean) compactState.getValue();
            CoroutineScope scope = this.scope;
            // The non-short-circuit | runs both checks on every pass, which keeps the composer's
            // comparison slots in step even when the first check already reports a change.
            boolean menuChanged = composer.changedInstance(scope) | composer.changedInstance(controller);
            Object menuCached = composer.rememberedValue();
            MutableState openMenu = openMenuState;
            MutableState menuTarget = menuTargetState;
            if (menuChanged || menuCached == empty) {
                menuCached = new tw3(controller, scope, openMenu, menuTarget);
                composer.updateRememberedValue(menuCached);
            }
            Function0 menuAction = (Function0) menuCached;
            boolean secondMenuChanged = composer.changedInstance(scope) | composer.changedInstance(controller);
            Object secondMenuCached = composer.rememberedValue();
            if (secondMenuChanged || secondMenuCached == empty) {
                // Same inputs as menuAction but a different constructor form and its own slot, so
                // the two actions are cached and rebuilt independently.
                secondMenuCached = new tw3(scope, openMenu, menuTarget, controller, (byte) 1);
                composer.updateRememberedValue(secondMenuCached);
            }
            Function0 secondMenuAction = (Function0) secondMenuCached;
            MainViewModel mainViewModel = this.mainViewModel;
            boolean viewModelChanged = composer.changedInstance(mainViewModel);
            Object firstViewModelCached = composer.rememberedValue();
            if (viewModelChanged || firstViewModelCached == empty) {
                firstViewModelCached = new jw3(mainViewModel, (byte) 1);
                composer.updateRememberedValue(firstViewModelCached);
            }
            Function0 firstViewModelAction = (Function0) firstViewModelCached;
            // No input is compared, so this writer is built once when its slot is first filled and
            // then reused on every later pass.
            Object dialogCached = composer.rememberedValue();
            if (dialogCached == empty) {
                dialogCached = new DialogStateWriter(dialogVisible, (byte) 2);
                composer.updateRememberedValue(dialogCached);
            }
            Function0 dialogAction = (Function0) dialogCached;
            State sourceState = this.sourceState;
            // changed compares by equality, not identity; selectedId is captured but not checked,
            // so only a different sourceState rebuilds this action.
            boolean sourceChanged = composer.changed(sourceState);
            Object sourceCached = composer.rememberedValue();
            if (sourceChanged || sourceCached == empty) {
                sourceCached = new TaskDispatcher2(sourceState, selectedId, (byte) 12);
                composer.updateRememberedValue(sourceCached);
            }
            Function0 sourceAction = (Function0) sourceCached;
            // The three jw3 actions capture the same view model and differ only in the byte tag;
            // each keeps its own slot and is rebuilt whenever the view model instance changes.
            boolean secondViewModelChanged = composer.changedInstance(mainViewModel);
            Object secondViewModelCached = composer.rememberedValue();
            if (secondViewModelChanged || secondViewModelCached == empty) {
                secondViewModelCached = new jw3(mainViewModel, (byte) 2);
                composer.updateRememberedValue(secondViewModelCached);
            }
            Function0 secondViewModelAction = (Function0) secondViewModelCached;
            boolean thirdViewModelChanged = composer.changedInstance(mainViewModel);
            Object thirdViewModelCached = composer.rememberedValue();
            if (thirdViewModelChanged || thirdViewModelCached == empty) {
                thirdViewModelCached = new jw3(mainViewModel, (byte) 3);
                composer.updateRememberedValue(thirdViewModelCached);
            }
            Function0 thirdViewModelAction = (Function0) thirdViewModelCached;
            boolean targetChanged = composer.changedInstance(scope) | composer.changedInstance(controller);
            Object targetCached = composer.rememberedValue();
            if (targetChanged || targetCached == empty) {
                targetCached = new StatefulLambda(scope, menuTarget, controller, (byte) 22);
                composer.updateRememberedValue(targetCached);
            }
            Function1 targetAction = (Function1) targetCached;
            boolean pairChanged = composer.changedInstance(scope) | composer.changedInstance(controller);
            Object pairCached = composer.rememberedValue();
            if (pairChanged || pairCached == empty) {
                a56 pairLambda = new a56(scope, openMenu, menuTarget, controller, (byte) 8);
                composer.updateRememberedValue(pairLambda);
                pairCached = pairLambda;
            }
            Function2 pairAction = (Function2) pairCached;
            NavigationScaffold.MainScaffold(this.spacing, controllerAction, overlayShown, mode, busy, title, style, listState,
                    expanded, compact, menuAction, secondMenuAction, firstViewModelAction, dialogAction, sourceAction,
                    secondViewModelAction, thirdViewModelAction, targetAction, pairAction, composer, 0);
            boolean showDialog = (Boolean) dialogVisible.getValue();
            Function0 openAction = null;
            if (showDialog) {
                // The two branches use different group keys so the composer treats the shown and
                // hidden sheet as different content; the empty else group keeps the structure
                // balanced.
                composer.startReplaceGroup(-192338298);
                Object dismissCached = composer.rememberedValue();
                // The dismiss action depends on no compared input, so it is created once for this
                // slot.
                if (dismissCached == empty) {
                    dismissCached = new ab1(dialogVisible, (byte) 28);
                    composer.updateRememberedValue(dismissCached);
                }
                PlayerUiKt.PlaybackQueueSheet((Function0) dismissCached, null, null, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-192243159);
                composer.endReplaceGroup();
            }
            String currentSelection = (String) selectedId.getValue();
            SongScanItem presetEntry = this.presetEntry;
            SongScanItem target;
            // A non-null presetEntry always wins. Otherwise target is the first entry whose id
            // matches the selection under Intrinsics.areEqual. It stays null when the list is empty or nothing
            // matches.
            if (presetEntry == null) {
                // Look up the entry whose id matches the current selection
                Iterator iterator = ((FavoriteChecker) entriesState.getValue()).entries.iterator();
                Object found = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // selectedId is read again on every iteration; areEqual treats two nulls as
                    // equal, so a null selection matches the first entry whose id is null.
                    if (Intrinsics.areEqual(((SongScanItem) next).id, (String) selectedId.getValue())) {
                        found = next;
                        break;
                    }
                }
                target = (SongScanItem) found;
            } else {
                target = presetEntry;
            }
            FunctionReferenceImpl enqueue;
            // Each branch opens and closes its own group, so the slot layout differs only inside
            // that group.
            if (queueDisabled) {
                composer.startReplaceGroup(-191862108);
                composer.endReplaceGroup();
                enqueue = null;
            } else {
                composer.startReplaceGroup(-191851629);
                ScrapeQueueAccessViewModel scrapeQueueViewModel = this.scrapeQueueViewModel;
                boolean queueChanged = composer.changedInstance(scrapeQueueViewModel);
                Object enqueueCached = composer.rememberedValue();
                if (queueChanged || enqueueCached == empty) {
                    // Function reference of arity 1 to ScrapeQueueAccessViewModel.enqueue; its
                    // descriptor shows a List parameter and a void return. It is rebuilt only when
                    // the view model instance changes.
                    ViewModelActionFunction enqueueReference = new ViewModelActionFunction(1, scrapeQueueViewModel, ScrapeQueueAccessViewModel.class, "enqueue",
                            "enqueue(Ljava/util/List;)V", 0, (byte) 0);
                    composer.updateRememberedValue(enqueueReference);
                    enqueueCached = enqueueReference;
                }
                enqueue = (FunctionReferenceImpl) enqueueCached;
                composer.endReplaceGroup();
            }
            // The two group keys differ by one; the single endReplaceGroup after this if closes
            // whichever group was opened.
            if (presetEntry == null) {
                composer.startReplaceGroup(-190887809);
            } else {
                composer.startReplaceGroup(-190887808);
                Function1 onOpenEntry = this.onOpenEntry;
                // onOpenEntry is compared by equality and presetEntry by identity; a change in
                // either rebuilds the open action.
                boolean openChanged = composer.changed(onOpenEntry) | composer.changedInstance(presetEntry);
                Object openCached = composer.rememberedValue();
                if (openChanged || openCached == empty) {
                    openCached = new qw3(onOpenEntry, presetEntry, (byte) 0);
                    composer.updateRememberedValue(openCached);
                }
                // openAction stays null when presetEntry is null, so the action sheet then gets no
                // open callback.
                openAction = (Function0) openCached;
            }
            composer.endReplaceGroup();
            Object clearCached = composer.rememberedValue();
            if (clearCached == empty) {
                clearCached = new ab1(selectedId, (byte) 29);
                composer.updateRememberedValue(clearCached);
            }
            Function0 clearSelection = (Function0) clearCached;
            // enqueue is null when queueDisabled is true, and the cast passes that null through.
            Function1 enqueueAction = (Function1) enqueue;
            CoroutineScope actionScope = this.actionScope;
            boolean actionChanged = composer.changedInstance(actionScope);
            SongSource runner = this.runner;
            // The four checks are chained with | so each runs on every pass; the run action is
            // rebuilt when actionScope, runner or notifier change by identity or pendingState
            // changes by equality.
            boolean runnerChanged = actionChanged | composer.changedInstance(runner);
            MutableState pendingState = this.pendingState;
            boolean pendingChanged = runnerChanged | composer.changed(pendingState);
            PlaybackControl notifier = this.notifier;
            boolean notifierChanged = pendingChanged | composer.changedInstance(notifier);
            Object runCached = composer.rememberedValue();
            if (notifierChanged || runCached == empty) {
                DispatchLambda runLambda = new DispatchLambda(actionScope, runner, notifier, pendingState, (byte) 11);
                composer.updateRememberedValue(runLambda);
                runCached = runLambda;
            }
            AppUtils.SongActionSheet(currentSelection, clearSelection, enqueueAction, (Function1) runCached, openAction, target, composer,
                    48, 0);
            LibraryRepository editController = this.editController;
            // Runs on every pass, before the edit dialog, with the same editController that the
            // confirm action captures.
            EditEffects.bind(editController, composer, 8);
            MutableState editedEntry = this.editedEntry;
            SongScanItem editedValue = (SongScanItem) editedEntry.getValue();
            String editText = (String) editTextState.getValue();
            Object editDismissCached = composer.rememberedValue();
            if (editDismissCached == empty) {
                editDismissCached = new DialogStateWriter(editedEntry, (byte) 0);
                composer.updateRememberedValue(editDismissCached);
            }
            Function0 editDismiss = (Function0) editDismissCached;
            boolean editorChanged = composer.changedInstance(editController);
            Object editConfirmCached = composer.rememberedValue();
            if (editorChanged || editConfirmCached == empty) {
                editConfirmCached = new sw3(editController, editedEntry, (byte) 0);
                composer.updateRememberedValue(editConfirmCached);
            }
            // Called even while editedEntry holds null, so the dialog receives the null value
            // itself.
            EditDialog.show(editedValue, editText, editDismiss, (Function2) editConfirmCached, composer, 384);
            SongScanItem detailValue = (SongScanItem) detailEntry.getValue();
            // The detail sheet and its dismiss slot exist only while detailEntry is non-null; the
            // empty group keeps the other branch balanced.
            if (detailValue == null) {
                composer.startReplaceGroup(-190365862);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-190365861);
                Object detailDismissCached = composer.rememberedValue();
                if (detailDismissCached == empty) {
                    detailDismissCached = new DialogStateWriter(detailEntry, (byte) 1);
                    composer.updateRememberedValue(detailDismissCached);
                }
                Function0 detailDismiss = (Function0) detailDismissCached;
                DetailSheet.show(detailValue, detailOptions, detailDismiss, composer, 448);
                composer.endReplaceGroup();
            }
            // Closes the Box node opened by startReusableNode; the scaffold and every overlay
            // above are its children.
            composer.endNode();
        } else {
            // Skipping leaves the Box and all of its children as the previous pass left them.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
