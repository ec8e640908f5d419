package unnamed;

import top.yukonga.miuix.kmp.basic.SnackbarKt;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.internal.ArrayListSerializer;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.collection.ScatterSetWrapper;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.media3.exoplayer.Renderer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.serialization.json.Json;
import kotlin.collections.MapsKt;
import androidx.compose.foundation.layout.BoxKt;

/**
 * KEPT OUT OF THE BUILD. Parts of LambdaSwitch whose bodies copy library internals (R8-renamed library classes and
 * compose runtime/ui internals: a launch on an obfuscated owner, RectF bounds tests, a saver restore, composed-modifier
 * materialisation with its non-public import, the remember manager, an obfuscated measure helper, text selection handle
 * offsets, the snapshot state observer), and the constructor taking the obfuscated ct3 type, moved here verbatim.
 * Nothing in the tree creates these kinds (the creators make 2, 16, 24 and 26) and nothing calls that constructor.
 * Also here, for the same reason (no creator) and so that LambdaSwitch compiles whole (MusesApplication uses its kind 2):
 * the default branch (compose Recomposer apply-observer internals; a one-line throwing default replaces it); library
 * bodies 19 (compose-foundation LongPressTextDragObserverKt drag lambda, by javap) and 28 (compose-ui PopupLayout's
 * Content restart, by javap), and 12, 18, 20: restarts of a member composable obj.content(composer, flags); the first
 * commit declares no member composable and no AbstractComposeView subclass, so these receivers are library classes
 * (18 is compose-animation-core's InfiniteTransition.run$lambda$2 by javap; Handler2 = InfiniteTransition; 12: see its
 * marker for the two javap candidates; 20 is the Miuix MiuixPopupUtils.Companion.MiuixPopupHost restart, by the
 * library's published source). Case 27 is back in LambdaSwitch. Case 10 is compose-foundation's text context menu item label (javap: the group key 666084174 and body of
 * DefaultTextContextMenuDropdownProvider_androidKt$DefaultTextContextMenuDropdown$1$1$1$1). Cases 9 and 23 restart
 * the one-parameter compose-foundation text field handle composables (javap: BasicTextFieldKt.TextFieldCursorHandle$lambda$23 /
 * TextFieldSelectionHandles$lambda$34, whose only callers in BasicTextField pass changed 0, hence updateChangedFlags(1);
 * or CoreTextFieldKt.TextFieldCursorHandle$lambda$55). Cases 11, 14 and 15 are back in LambdaSwitch. Cases 0, 5 and 6
 * (no creator either): compose-ui AbstractComposeView's content lambda, foundation-layout Box(modifier)'s restart and
 * compose-ui ComposeView.Content's restart, each by javap (see its marker).
 * Lines are exactly as LambdaSwitch.java had them; this file is a record and does not compile on its own.
 */
final class LambdaSwitchLibraryCases {
    // The moved constructors, in a nested class of the original name so they parse.
    static final class LambdaSwitch {
    // ---- constructor LambdaSwitch(ct3 owner, Object target) (lines as LambdaSwitch.java had them)
    /**
     * This form always selects branch 15; owner is not stored.
     */
    public LambdaSwitch(ct3 owner, Object target) {
        this.kind = 15;
        this.target = target;
    }

    }

    Object invoke(byte kind, Object obj, Object first, Object second) {
        switch (kind) {
    // ---- case 1 (lines as LambdaSwitch.java had them)
            case 1:
                zo5 this$02 = (zo5) this.target;
                float index = (Float) first;
                float value = (Float) second;
                a67.y(this$02.H0(), null, null, new n2(this$02, index, value, null), 3);
                return Boolean.TRUE;

    // ---- case 3 (lines as LambdaSwitch.java had them)
            case 3:
                hn3 this$04 = (hn3) this.target;
                RectF rectF = (RectF) first;
                RectF rectF2 = (RectF) second;
                sa5 bounds = dy2.A(rectF);
                sa5 otherBounds = dy2.A(rectF2);
                // Only j == 26 uses h; every other j uses a on the converted first rectangle.
                switch (this$04.j) {
                    case 26:
                        return Boolean.valueOf(bounds.h(otherBounds));
                    default:
                        return Boolean.valueOf(otherBounds.a(bounds.c()));
                }

    // ---- case 4 (lines as LambdaSwitch.java had them)
            case 4:
                rs5 this$05 = (rs5) this.target;
                SaverScope saverScope = (SaverScope) first;
                Long time = (Long) second;
                // The time is kept only when ss5.a accepts it; saverScope is not read.
                return ss5.a(this$05, time.longValue()) ? time : null;

    // ---- case 7 (lines as LambdaSwitch.java had them)
            case 7:
                Composer this$08 = (Composer) this.target;
                Modifier this$09 = (Modifier) first;
                Modifier anchor = (Modifier) second;
                // Only an mk0 anchor is replaced by the p74.Q result before d is applied; any
                // other anchor is passed as given.
                if (anchor instanceof ComposedModifier) {
                    Function3 content = ((ComposedModifier) anchor).p;
                    kr6.n(3, content);
                    anchor = p74.Q(this$08, (Modifier) content.invoke(Modifier.Companion.b, this$08, 0));
                }
                return this$09.then(anchor);

    // ---- case 8 (lines as LambdaSwitch.java had them)
            case 8:
                RememberManager this$010 = (RememberManager) this.target;
                ((Integer) first).getClass();
                // The instanceof checks are independent, so a value of several of these types runs
                // every matching step.
                if (second instanceof xj0) {
                    xj0 holder = (xj0) second;
                    MutableScatterSet set = this$010.h;
                    // The set is created on first use and stored in h so later holders join the
                    // same instance.
                    if (set == null) {
                        MutableScatterSet emptySet = tj5.a;
                        set = new MutableScatterSet();
                        this$010.h = set;
                    }
                    set.add(holder);
                    this$010.f.b(holder);
                }
                if (second instanceof RememberObserverHolder) {
                    this$010.e((RememberObserverHolder) second);
                }
                if (second instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) second).invalidate();
                }
                return Unit.INSTANCE;

    // ---- case 17 (lines as LambdaSwitch.java had them)
            case 17:
                fy0 this$016 = (fy0) this.target;
                lb2 source = (lb2) first;
                Integer index2 = (Integer) second;
                index2.getClass();
                source.getClass();
                // Negative results from l are clamped to 0.
                return Math.max(((Number) this$016.l(source, index2)).longValue(), 0L);

    // ---- case 21 (lines as LambdaSwitch.java had them)
            case 21:
                androidx.compose.foundation.text.selection.Selection this$020 = (androidx.compose.foundation.text.selection.Selection) this.target;
                cr5 layout = (cr5) first;
                ((Boolean) second).getClass();
                // When c is set, the range runs from the text length down to 0; otherwise from 0
                // up to the length.
                return this$020.getHandlesCrossed() ? layout.c(layout.f.a.a.k.length(), 0) : layout.c(0, layout.f.a.a.k.length());

    // ---- case 22 (lines as LambdaSwitch.java had them)
            case 22:
                SnapshotStateObserver this$021 = (SnapshotStateObserver) this.target;
                Set specs = (Set) first;
                Snapshot snapshot = (Snapshot) second;
                Ref.ObjectRef pendingRef = new Ref.ObjectRef();
                synchronized (this$021.k) {
                    MutableScatterMap table = this$021.l;
                    al action = new al(specs, this$021, pendingRef, (byte) 20);
                    kr6.n(1, action);
                    Object[] keys = table.keys;
                    long[] metadata = table.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slot = metadata[group];
                            // Each long holds 8 one-byte slot flags; a byte below 128 marks an
                            // occupied slot. The mask equals 0x8080808080808080 only when every
                            // byte has its high bit set and its low bit clear, so such groups are
                            // skipped whole.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // bitEnd is 8 for every group before lastIndex and 7 for the group
                                // at lastIndex. The loop stops there, so the final long is never
                                // read.
                                int bitEnd = 8 - (~(group - lastIndex) >>> 31);
                                for (int bit = 0; bit < bitEnd; bit++) {
                                    if ((slot & 0xffL) < 128L) {
                                        // Slot bit of group g maps to key index g * 8 + bit.
                                        action.b(keys[(group << 3) + bit]);
                                    }
                                    slot >>= 8;
                                }
                                if (bitEnd != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The action may leave a list in pendingRef; each listener is called while k
                    // is still held.
                    List listeners = (List) pendingRef.element;
                    if (listeners != null) {
                        int size = listeners.size();
                        for (int listenerIndex = 0; listenerIndex < size; listenerIndex++) {
                            ((rt5) listeners.get(listenerIndex)).l(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
    // ---- case 9 (lines as LambdaSwitch.java had them; compose-foundation text field handle restart, the partner of case 23: BasicTextFieldKt.TextFieldSelectionHandles$lambda$34 / TextFieldCursorHandle$lambda$23, BasicTextField's only calls pass changed 0, hence updateChangedFlags(1); its holder, the first commit's AnimatorRunner, is the owner of compose-foundation's startInput$localToScreen(LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode, float[]) in LocalToScreenFunction, an R8 merge of compose-foundation text *Kt classes; Animator here = TextFieldSelectionState)
            case 9:
                Animator this$011 = (Animator) this.target;
                Composer $composer4 = (Composer) first;
                ((Integer) second).getClass();
                LegacyPlatformTextInputServiceAdapter.animatorContent(this$011, $composer4, dx2.A(1));
                return Unit.INSTANCE;
    // ---- case 10 (lines as LambdaSwitch.java had them; compose-foundation DefaultTextContextMenuDropdownProvider_androidKt$DefaultTextContextMenuDropdown$1$1$1$1.invoke(Composer, int) by javap: startReplaceGroup(666084174), ((TextContextMenuItem) component).getLabel(), endReplaceGroup(); Label = TextContextMenuItem)
            case 10:
                Label this$012 = (Label) this.target;
                Composer $composer5 = (Composer) first;
                ((Integer) second).getClass();
                // d0 and q(false) bracket the text read and must stay paired.
                $composer5.startReplaceGroup(666084174);
                String value3 = this$012.text;
                $composer5.endReplaceGroup();
                return value3;
    // ---- case 12 (lines as LambdaSwitch.java had them; library by javap, one of two: the member-composable restarts recv.M(composer, updateChangedFlags($changed | 1)) on the class path whose callers pass 0 (hence updateChangedFlags(1)) and that the app links, less cases 6/18/28, are compose-ui DialogLayout$Content$4.invoke (AbstractComposeView$ensureCompositionCreated$1 passes 0; the app calls compose-ui Dialog) and compose-foundation TextLinkScope.LinksComposables$lambda$20 (BasicTextKt passes 0); the lines read no field of the receiver, so javap cannot pick between them; no first-commit class declares a member composable; the other AbstractComposeView subclasses with a Content restart of this shape, material3 ModalBottomSheetDialogLayout, ModalWideNavigationRailDialogLayout and internal DialogLayout, are reached by no first-commit call (it imports only material3 Text and MaterialTheme); the same merged class holds AbstractComposeView's content call (case 0) and the Content restarts of compose-ui ComposeView (6) and PopupLayout (28), whose sibling DialogLayout is the likelier of the two)
            case 12:
                Renderer this$014 = (Renderer) this.target;
                Composer $composer6 = (Composer) first;
                ((Integer) second).getClass();
                this$014.content($composer6, dx2.A(1));
                return Unit.INSTANCE;
    // ---- case 18 (lines as LambdaSwitch.java had them; compose-animation-core InfiniteTransition.run$lambda$2 by javap = run$animation_core(composer, updateChangedFlags($changed | 1)), whose only caller rememberInfiniteTransition passes 0, hence updateChangedFlags(1); Handler2 = InfiniteTransition)
            case 18:
                Handler2 this$017 = (Handler2) this.target;
                Composer $composer12 = (Composer) first;
                ((Integer) second).getClass();
                this$017.content($composer12, dx2.A(1));
                return Unit.INSTANCE;
    // ---- case 19 (lines as LambdaSwitch.java had them; compose-foundation LongPressTextDragObserverKt.detectDragGesturesWithObserver$lambda$7 = { _, offset -> observer.onDrag(offset) }, Gesture = TextDragObserver)
            case 19:
                Gesture this$018 = (Gesture) this.target;
                androidx.compose.ui.input.pointer.PointerInputChange change2 = (androidx.compose.ui.input.pointer.PointerInputChange) first;
                this$018.onDrag(((ea4) second).a);
                return Unit.INSTANCE;
    // ---- case 20 (lines as LambdaSwitch.java had them; library: the Miuix library's restart of MiuixPopupUtils.Companion.MiuixPopupHost() (top.yukonga.miuix.kmp.utils, the library's published source): a member composable of a companion object with no parameter, so its restart is recv.MiuixPopupHost(composer, updateChangedFlags($changed | 1)) on the captured Companion, and its only caller, Scaffold's default popupHost = { MiuixPopupHost() } (a ComposableSingletons lambda; the first commit's Scaffold calls leave popupHost null with its default bit set), passes 6 (static dispatch receiver), hence updateChangedFlags(7); Colors = MiuixPopupUtils.Companion; no jar of Miuix is here (not served: dependency:get of top.yukonga.miuix.kmp:miuix-android finds no metadata), so no javap; on the class path the one restart of that shape is material3 SegmentedButtonDefaults.ActiveIcon$lambda$1, which the first commit never reaches (no SegmentedButton); no first-commit class declares a member composable)
            case 20:
                Colors this$019 = (Colors) this.target;
                Composer $composer13 = (Composer) first;
                ((Integer) second).getClass();
                this$019.content($composer13, dx2.A(7));
                return Unit.INSTANCE;
            // case 21: moved verbatim to LambdaSwitchLibraryCases (a library body; nothing in the build creates it).
            // case 22: moved verbatim to LambdaSwitchLibraryCases (a library body; nothing in the build creates it).
    // ---- case 23 (lines as LambdaSwitch.java had them; compose-foundation restart of a one-parameter text field handle composable by javap: BasicTextFieldKt.TextFieldCursorHandle$lambda$23 / TextFieldSelectionHandles$lambda$34 (TextFieldSelectionState; BasicTextField's only calls pass changed 0, so the restart is updateChangedFlags(1)), CoreTextFieldKt.TextFieldCursorHandle$lambda$55 (TextFieldSelectionManager); Cursor2 = the selection state)
            case 23:
                Cursor2 this$022 = (Cursor2) this.target;
                Composer $composer14 = (Composer) first;
                ((Integer) second).getClass();
                SongItemViews.SongItemContent(this$022, $composer14, dx2.A(1));
                return Unit.INSTANCE;
    // ---- case 28 (lines as LambdaSwitch.java had them; compose-ui PopupLayout$Content$4 = Content(composer, updateChangedFlags(1)); Drawable2 = PopupLayout: CaseDispatcher kind 5 calls setPositionProvider and updatePosition on it)
            case 28:
                Drawable2 this$026 = (Drawable2) this.target;
                Composer $composer17 = (Composer) first;
                ((Integer) second).getClass();
                this$026.content($composer17, dx2.A(1));
                return Unit.INSTANCE;
    // ---- case 0 (lines as LambdaSwitch.java had them; compose-ui AbstractComposeView$ensureCompositionCreated$1.invoke(Composer, int) by javap (ui-android 1.9.4): shouldExecute((changed & 3) != 2, changed & 1), then this$0.Content(composer, 0), else skipToGroupEnd: the content lambda setContent composes)
            case 0:
                AbstractComposeView this$0 = (AbstractComposeView) this.target;
                Composer $composer = (Composer) first;
                int changed = (Integer) second;
                // The body runs only when U accepts the low bits of changed; otherwise X is called
                // instead. For example, changed = 2 passes 0 and false.
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this$0.Content($composer, 0);
                    return Unit.INSTANCE;
                }
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
    // ---- case 5 (lines as LambdaSwitch.java had them; foundation-layout BoxKt.Box$lambda$3 by javap (1.9.4): Box(modifier, composer, updateChangedFlags($changed | 1)), the restart of Box(Modifier); v00.a = Box(Modifier, Composer, int); its callers pass 0, hence updateChangedFlags(1))
            case 5:
                Modifier this$06 = (Modifier) this.target;
                Composer $composer2 = (Composer) first;
                ((Integer) second).getClass();
                BoxKt.Box(this$06, $composer2, dx2.A(1));
                return Unit.INSTANCE;
    // ---- case 6 (lines as LambdaSwitch.java had them; compose-ui ComposeView$Content$1.invoke by javap (ui-android 1.9.4): $tmp0_rcvr.Content(composer, updateChangedFlags($$changed | 1)), the restart of ComposeView.Content; case 0 calls Content with 0, hence updateChangedFlags(1))
            case 6:
                ComposeView this$07 = (ComposeView) this.target;
                Composer $composer3 = (Composer) first;
                ((Integer) second).getClass();
                this$07.Content($composer3, dx2.A(1));
                return Unit.INSTANCE;
    // ---- default branch (lines as LambdaSwitch.java had them)
            default:
                Recomposer session = (Recomposer) this.target;
                Set changes = (Set) first;
                Snapshot snapshot2 = (Snapshot) second;
                Object resumed = null;
                synchronized (session.c) {
                    // Changes are recorded only when the state is Idle or later in enum order.
                    if (((ia5) session.u.getValue()).compareTo(ia5.Idle) >= 0) {
                        MutableScatterSet pendingSet = session.h;
                        if (changes instanceof ScatterSetWrapper) {
                            MutableScatterSet backing = ((ScatterSetWrapper) changes).j;
                            Object[] keys2 = backing.elements;
                            long[] metadata2 = backing.metadata;
                            int lastIndex2 = metadata2.length - 2;
                            if (lastIndex2 >= 0) {
                                int group2 = 0;
                                while (true) {
                                    long slot2 = metadata2[group2];
                                    // Same 8-slots-per-long scan as above, over the backing set of
                                    // the changes.
                                    if ((~slot2 << 7 & slot2 & 0x8080808080808080L) != -9187201950435737472L) {
                                        int bitEnd2 = 8 - (~(group2 - lastIndex2) >>> 31);
                                        for (int bit2 = 0; bit2 < bitEnd2; bit2++) {
                                            if ((slot2 & 0xffL) < 128L) {
                                                Object element = keys2[(group2 << 3) + bit2];
                                                // f76 elements are added only when e(1) holds; all
                                                // other elements are always added.
                                                if (!(element instanceof f76) || ((f76) element).e(1)) {
                                                    pendingSet.a(element);
                                                }
                                            }
                                            slot2 >>= 8;
                                        }
                                        if (bitEnd2 != 8) {
                                            break;
                                        }
                                    }
                                    if (group2 == lastIndex2) {
                                        break;
                                    }
                                    group2++;
                                }
                            }
                        } else {
                            for (Object element2 : changes) {
                                if (element2 instanceof f76 && !((f76) element2).e(1)) {
                                    continue;
                                }
                                pendingSet.a(element2);
                            }
                        }
                        // C is read under the lock, but g runs after the lock is released.
                        resumed = session.C();
                    }
                }
                if (resumed != null) {
                    ((CancellableContinuationImpl) resumed).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
        }
        return null;
    }
}
