package unnamed;

import com.alvetra.player.feature.scrape.ScrapeQueueAccessViewModel;
import com.alvetra.player.navigation.MainViewModel;

import java.util.Iterator;

/**
 * Draws the lyrics screen from the state holders passed in. ScreenContent comes first, then the
 * info dialog, entry sheet, edit dialog and detail sheet, in that order.
 */
public final class LyricsScreen implements pz1 {
    public final float spacing;
    public final ScreenController controller;
    public final ContentListState listState;
    public final TaskScope scope;
    public final MainViewModel mainViewModel;
    public final w66 sourceState;
    public final MediaEntry presetEntry;
    public final boolean queueDisabled;
    public final ScrapeQueueAccessViewModel scrapeQueueViewModel;
    public final TaskScope actionScope;
    public final TaskRunner runner;
    public final a24 pendingState;
    public final Notifier notifier;
    public final EditController editController;
    public final a24 selectedId;
    public final a24 dialogVisible;
    public final w66 taskState;
    public final a24 detailEntry;
    public final a24 modeState;
    public final w66 busyState;
    public final w66 titleState;
    public final w66 styleState;
    public final w66 expandedState;
    public final w66 compactState;
    public final a24 openMenuState;
    public final a24 menuTargetState;
    public final a24 entriesState;
    public final az1 onOpenEntry;
    public final a24 editedEntry;
    public final w66 editTextState;
    public final DetailOptions detailOptions;

    public LyricsScreen(float spacing, ScreenController controller, ContentListState listState, TaskScope scope,
            MainViewModel mainViewModel, w66 sourceState, MediaEntry presetEntry, boolean queueDisabled,
            ScrapeQueueAccessViewModel scrapeQueueViewModel, TaskScope actionScope, TaskRunner runner,
            a24 pendingState, Notifier notifier, EditController editController, a24 selectedId, a24 dialogVisible,
            w66 taskState, a24 detailEntry, a24 modeState, w66 busyState, w66 titleState, w66 styleState,
            w66 expandedState, w66 compactState, a24 openMenuState, a24 menuTargetState, a24 entriesState,
            az1 onOpenEntry, a24 editedEntry, w66 editTextState, DetailOptions detailOptions) {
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
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        o02 composer = (o02) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bits 0x11 of changed equal exactly 16. For
        // example, changed = 0x10 gives false, while 0x11 and 0x00 give true.
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            // Box node that hosts the screen content
            es1 modifier = ry5.c;
            dg3 measurePolicy = v00.c(db2.l, false);
            int keyHash = Long.hashCode(composer.T);
            do4 locals = composer.l();
            vr3 materialized = p74.R(composer, modifier);
            composer.g0();
            if (composer.S) {
                composer.k(mt2.Z);
            } else {
                composer.p0();
            }
            py2.I(ai5.t, composer, measurePolicy);
            py2.I(ai5.s, composer, locals);
            Integer boxedKeyHash = keyHash;
            py2.I(ai5.u, composer, boxedKeyHash);
            py2.G(composer);
            py2.I(ai5.r, composer, materialized);
            ScreenController controller = this.controller;
            // Every cached action below follows one rule. It is rebuilt and stored when a captured
            // input reports a change, or when the stored value is the empty marker nk0.a.
            // Otherwise the stored instance is passed on again.
            boolean controllerChanged = composer.h(controller);
            Object controllerCached = composer.P();
            kr5 empty = nk0.a;
            if (controllerChanged || controllerCached == empty) {
                controllerCached = new bz(controller, (byte) 2);
                composer.m0(controllerCached);
            }
            yy1 controllerAction = (yy1) controllerCached;
            a24 selectedId = this.selectedId;
            String selectedValue = (String) selectedId.getValue();
            a24 dialogVisible = this.dialogVisible;
            a24 detailEntry = this.detailEntry;
            // True when any overlay state is set. Because || short-circuits, the later holders are
            // not read once an earlier one is true.
            boolean overlayShown = selectedValue != null || (Boolean) dialogVisible.getValue()
                    || (TaskInfo) this.taskState.getValue() != null || (MediaEntry) detailEntry.getValue() != null;
            DisplayMode mode = (DisplayMode) modeState.getValue();
            boolean busy = (Boolean) busyState.getValue();
            String title = (String) titleState.getValue();
            StyleConfig style = (StyleConfig) styleState.getValue();
            boolean expanded = (Boolean) expandedState.getValue();
            boolean compact = (Boolean) compactState.getValue();
            TaskScope scope = this.scope;
            // The non-short-circuit | makes both change checks run on every pass, even when the
            // first already reports a change.
            boolean menuChanged = composer.h(scope) | composer.h(controller);
            Object menuCached = composer.P();
            a24 openMenu = openMenuState;
            a24 menuTarget = menuTargetState;
            if (menuChanged || menuCached == empty) {
                menuCached = new tw3(controller, scope, openMenu, menuTarget);
                composer.m0(menuCached);
            }
            yy1 menuAction = (yy1) menuCached;
            // This is keyed on the same inputs as menuAction, but a different tw3 constructor
            // builds it, so the two actions are distinct objects.
            boolean secondMenuChanged = composer.h(scope) | composer.h(controller);
            Object secondMenuCached = composer.P();
            if (secondMenuChanged || secondMenuCached == empty) {
                secondMenuCached = new tw3(scope, openMenu, menuTarget, controller, (byte) 1);
                composer.m0(secondMenuCached);
            }
            yy1 secondMenuAction = (yy1) secondMenuCached;
            MainViewModel mainViewModel = this.mainViewModel;
            boolean viewModelChanged = composer.h(mainViewModel);
            Object firstViewModelCached = composer.P();
            if (viewModelChanged || firstViewModelCached == empty) {
                firstViewModelCached = new jw3(mainViewModel, (byte) 1);
                composer.m0(firstViewModelCached);
            }
            yy1 firstViewModelAction = (yy1) firstViewModelCached;
            // No change check here: this captures only dialogVisible, so it is built once, when
            // the stored value is the empty marker.
            Object dialogCached = composer.P();
            if (dialogCached == empty) {
                dialogCached = new rw3(dialogVisible, (byte) 2);
                composer.m0(dialogCached);
            }
            yy1 dialogAction = (yy1) dialogCached;
            w66 sourceState = this.sourceState;
            boolean sourceChanged = composer.f(sourceState);
            Object sourceCached = composer.P();
            if (sourceChanged || sourceCached == empty) {
                // Captures both sourceState and selectedId, but only a change in sourceState
                // triggers a rebuild.
                sourceCached = new m82(sourceState, selectedId, (byte) 12);
                composer.m0(sourceCached);
            }
            yy1 sourceAction = (yy1) sourceCached;
            // The three jw3 actions share mainViewModel and differ only in their tag: 1, 2 and 3.
            boolean secondViewModelChanged = composer.h(mainViewModel);
            Object secondViewModelCached = composer.P();
            if (secondViewModelChanged || secondViewModelCached == empty) {
                secondViewModelCached = new jw3(mainViewModel, (byte) 2);
                composer.m0(secondViewModelCached);
            }
            yy1 secondViewModelAction = (yy1) secondViewModelCached;
            boolean thirdViewModelChanged = composer.h(mainViewModel);
            Object thirdViewModelCached = composer.P();
            if (thirdViewModelChanged || thirdViewModelCached == empty) {
                thirdViewModelCached = new jw3(mainViewModel, (byte) 3);
                composer.m0(thirdViewModelCached);
            }
            yy1 thirdViewModelAction = (yy1) thirdViewModelCached;
            boolean targetChanged = composer.h(scope) | composer.h(controller);
            Object targetCached = composer.P();
            if (targetChanged || targetCached == empty) {
                targetCached = new al(scope, menuTarget, controller, (byte) 22);
                composer.m0(targetCached);
            }
            az1 targetAction = (az1) targetCached;
            boolean pairChanged = composer.h(scope) | composer.h(controller);
            Object pairCached = composer.P();
            if (pairChanged || pairCached == empty) {
                a56 pairLambda = new a56(scope, openMenu, menuTarget, controller, (byte) 8);
                composer.m0(pairLambda);
                pairCached = pairLambda;
            }
            oz1 pairAction = (oz1) pairCached;
            ScreenContent.content(this.spacing, controllerAction, overlayShown, mode, busy, title, style, listState,
                    expanded, compact, menuAction, secondMenuAction, firstViewModelAction, dialogAction, sourceAction,
                    secondViewModelAction, thirdViewModelAction, targetAction, pairAction, composer, 0);
            // dialogVisible is read again after ScreenContent. Both branches call d0 with their
            // own constant and then q(false), so the calls pair up either way.
            boolean showDialog = (Boolean) dialogVisible.getValue();
            yy1 openAction = null;
            if (showDialog) {
                composer.d0(-192338298);
                Object dismissCached = composer.P();
                if (dismissCached == empty) {
                    dismissCached = new ab1(dialogVisible, (byte) 28);
                    composer.m0(dismissCached);
                }
                // The dismiss action captures only dialogVisible and is built once.
                InfoDialog.show((yy1) dismissCached, null, null, composer, 6);
                composer.q(false);
            } else {
                composer.d0(-192243159);
                composer.q(false);
            }
            String currentSelection = (String) selectedId.getValue();
            MediaEntry presetEntry = this.presetEntry;
            MediaEntry target;
            // A non-null presetEntry always wins. Otherwise target is the first entry whose id
            // matches the selection under tk2.z. It stays null when the list is empty or nothing
            // matches.
            if (presetEntry == null) {
                // Look up the entry whose id matches the current selection
                Iterator iterator = ((EntryListState) entriesState.getValue()).entries.iterator();
                Object found = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // selectedId is read again on each iteration rather than reusing
                    // currentSelection.
                    if (tk2.z(((MediaEntry) next).id, (String) selectedId.getValue())) {
                        found = next;
                        break;
                    }
                }
                target = (MediaEntry) found;
            } else {
                target = presetEntry;
            }
            a02 enqueue;
            // When the queue is disabled, enqueue stays null and EntrySheet gets a null
            // enqueueAction.
            if (queueDisabled) {
                composer.d0(-191862108);
                composer.q(false);
                enqueue = null;
            } else {
                composer.d0(-191851629);
                ScrapeQueueAccessViewModel scrapeQueueViewModel = this.scrapeQueueViewModel;
                boolean queueChanged = composer.h(scrapeQueueViewModel);
                Object enqueueCached = composer.P();
                if (queueChanged || enqueueCached == empty) {
                    // The name and JVM descriptor strings describe enqueue(List) returning void.
                    // They must keep matching that method on ScrapeQueueAccessViewModel.
                    hx3 enqueueReference = new hx3(1, scrapeQueueViewModel, ScrapeQueueAccessViewModel.class, "enqueue",
                            "enqueue(Ljava/util/List;)V", 0, (byte) 0);
                    composer.m0(enqueueReference);
                    enqueueCached = enqueueReference;
                }
                enqueue = (a02) enqueueCached;
                composer.q(false);
            }
            // Unlike the other branches, neither branch closes its own d0 here; the single
            // q(false) after the if/else pairs with whichever one ran.
            if (presetEntry == null) {
                composer.d0(-190887809);
            } else {
                composer.d0(-190887808);
                az1 onOpenEntry = this.onOpenEntry;
                // Rebuilt when either onOpenEntry or presetEntry changes. Without a presetEntry,
                // openAction stays null.
                boolean openChanged = composer.f(onOpenEntry) | composer.h(presetEntry);
                Object openCached = composer.P();
                if (openChanged || openCached == empty) {
                    openCached = new qw3(onOpenEntry, presetEntry, (byte) 0);
                    composer.m0(openCached);
                }
                openAction = (yy1) openCached;
            }
            composer.q(false);
            // The clear action captures only selectedId and is built once.
            Object clearCached = composer.P();
            if (clearCached == empty) {
                clearCached = new ab1(selectedId, (byte) 29);
                composer.m0(clearCached);
            }
            yy1 clearSelection = (yy1) clearCached;
            az1 enqueueAction = (az1) enqueue;
            TaskScope actionScope = this.actionScope;
            boolean actionChanged = composer.h(actionScope);
            TaskRunner runner = this.runner;
            boolean runnerChanged = actionChanged | composer.h(runner);
            a24 pendingState = this.pendingState;
            boolean pendingChanged = runnerChanged | composer.f(pendingState);
            Notifier notifier = this.notifier;
            // The run action depends on four inputs. They are combined with | so that every check
            // runs on each pass.
            boolean notifierChanged = pendingChanged | composer.h(notifier);
            Object runCached = composer.P();
            if (notifierChanged || runCached == empty) {
                ai runLambda = new ai(actionScope, runner, notifier, pendingState, (byte) 11);
                composer.m0(runLambda);
                runCached = runLambda;
            }
            EntrySheet.show(currentSelection, clearSelection, enqueueAction, (az1) runCached, openAction, target, composer,
                    48, 0);
            EditController editController = this.editController;
            // Bound on every pass, before EditDialog.
            EditEffects.bind(editController, composer, 8);
            a24 editedEntry = this.editedEntry;
            MediaEntry editedValue = (MediaEntry) editedEntry.getValue();
            String editText = (String) editTextState.getValue();
            Object editDismissCached = composer.P();
            if (editDismissCached == empty) {
                editDismissCached = new rw3(editedEntry, (byte) 0);
                composer.m0(editDismissCached);
            }
            yy1 editDismiss = (yy1) editDismissCached;
            boolean editorChanged = composer.h(editController);
            Object editConfirmCached = composer.P();
            if (editorChanged || editConfirmCached == empty) {
                editConfirmCached = new sw3(editController, editedEntry, (byte) 0);
                composer.m0(editConfirmCached);
            }
            // EditDialog.show is called on every pass, even when editedValue is null.
            EditDialog.show(editedValue, editText, editDismiss, (oz1) editConfirmCached, composer, 384);
            MediaEntry detailValue = (MediaEntry) detailEntry.getValue();
            // DetailSheet is shown only while detailEntry holds a value.
            if (detailValue == null) {
                composer.d0(-190365862);
                composer.q(false);
            } else {
                composer.d0(-190365861);
                Object detailDismissCached = composer.P();
                if (detailDismissCached == empty) {
                    detailDismissCached = new rw3(detailEntry, (byte) 1);
                    composer.m0(detailDismissCached);
                }
                yy1 detailDismiss = (yy1) detailDismissCached;
                DetailSheet.show(detailValue, detailOptions, detailDismiss, composer, 448);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.X();
        }
        // ws6.a is returned whether or not the body ran.
        return ws6.a;
    }
}
