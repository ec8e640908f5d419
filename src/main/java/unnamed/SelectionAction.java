/*
 * Runs one of two callbacks for a SelectionState tied to a SelectionManager, chosen by kind. Kind
 * 0 receives a new Selection, stores it in the state and rebuilds selectedTexts from the manager's
 * subselections. Any other kind receives a DrawScope, binds the state to this manager and returns
 * a CleanupTask for it. A state already bound to a different manager raises an illegal-state
 * error.
 */
package unnamed;

import java.util.List;
import java.util.ArrayList;
import java.util.ListIterator;
import android.view.View;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class SelectionAction implements Function1 {
    public final byte kind;
    public final SelectionState state;
    public final SelectionManager controller;

    public SelectionAction(SelectionState state, SelectionManager controller, byte kind) {
        this.kind = kind;
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        SelectionManager controller = this.controller;
        SelectionState state = this.state;
        switch (kind) {
            case 0:
                {
                    Selection selection = (Selection) o;
                    state.selection.setValue(selection);
                    SelectionRegistrarImpl flingAnimator = controller.registry;
                    Object texts;
                    // Without container coordinates or any subselection, selectedTexts becomes the
                    // shared empty list.
                    if (controller.getContainerLayoutCoordinates() != null && flingAnimator.getSubselections().size != 0) {
                        ArrayList list = new ArrayList<>();
                        texts = list;
                        // Selectables are sorted against the container coordinates, and texts are
                        // later collected in that order.
                        List<Selectable> sorted = flingAnimator.sort(controller.requireContainerCoordinates$foundation_release());
                        ListIterator listIterator = sorted.listIterator(sorted.size());
                        // Looks for the last selectable whose selection is not collapsed
                        while (true) {
                            int nextIndex;
                            // The backward scan only asks whether any selectable holds a
                            // non-collapsed subselection. nextIndex serves purely as a found
                            // marker and is -1 when none is found.
                            if (listIterator.hasPrevious()) {
                                Selection2 selectable = (Selection2) listIterator.previous();
                                Selection selection2 = (Selection) flingAnimator.getSubselections().get(selectable.selectableId);
                                if (selection2 == null || selection2.start.getOffset() == selection2.end.getOffset()) {
                                    continue;
                                }
                                nextIndex = listIterator.nextIndex();
                            } else {
                                nextIndex = -1;
                            }
                            // If every subselection is collapsed, texts stays an empty ArrayList.
                            // Otherwise each selectable that has a subselection adds its slice.
                            // For example, offsets 2 and 5 in "hello world" add "llo".
                            if (nextIndex != -1) {
                                int size = sorted.size();
                                for (int i2 = 0; i2 < size; i2++) {
                                    Selection2 selection22 = (Selection2) sorted.get(i2);
                                    Selection selection3 = (Selection) flingAnimator.getSubselections().get(selection22.selectableId);
                                    if (selection3 != null) {
                                        CharSequence text = selection22.getText();
                                        long packIntRange = AppUtils.packIntRange(selection3.start.getOffset(), selection3.end.getOffset());
                                        list.add(text.subSequence(TextRanges.start(packIntRange), TextRanges.end(packIntRange)));
                                    }
                                }
                            }
                            break;
                        }
                    } else {
                        texts = EmptyList.INSTANCE;
                    }
                    state.selectedTexts.setValue(texts);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DrawScope drawScope = (DrawScope) o;
                    SelectionManager bound = state.controller;
                    CleanupTask cleanupTask = null;
                    if (bound != null && bound != controller) {
                        DispatchHolder.throwIllegalState("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                    } else if (bound != null && bound != controller) {
                        DispatchHolder.throwIllegalState("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                    } else {
                        // The state records its manager here, and the kind-9 CleanupTask receives
                        // both. Binding again to the same manager returns a new task.
                        state.controller = controller;
                        cleanupTask = new CleanupTask(state, controller, (byte) 9);
                    }
                    return cleanupTask;
                }
        }
    }
}
