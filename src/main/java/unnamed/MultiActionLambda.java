/*
 * Single-argument callback whose behavior is chosen by a byte selector fixed at construction.
 * Selectors 1 and 9 treat the argument as an index into the payload list and pass that element to
 * the target, a HexFormatter or a CountQuery. Selector 2 takes a field key and toggles its checked
 * state for one preview candidate inside the ScrapeViewModel's stage state, then writes the
 * rebuilt session back. Any other selector throws.
 */
package unnamed;


import com.alvetra.player.feature.scrape.ScrapeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionLambda implements Function1 {
    public final byte actionId;
    public final Object target;
    public final Object payload;

    public MultiActionLambda(Object target, Object payload, byte actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        byte actionId = this.actionId;
        boolean hasKeyAction = true;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;

        switch (actionId) {
            // cases 0, 3-8 and 11 (compose-foundation LazyDslKt's items / itemsIndexed key and content-type lambdas, inlined
            // here): moved verbatim to MultiActionLambdaLibraryCases; nothing creates them.
            case 1: {
                // Throws IndexOutOfBoundsException if the index is outside the payload list.
                int nodeIndex = ((Number) arg).intValue();
                return ((HexFormatter) target).invoke(((List) payload).get(nodeIndex));
            }
            case 2: {
                String fieldKey = (String) arg;
                // getClass() acts as a null check, so a null key or a null song id throws
                // NullPointerException before the stage state is read.
                fieldKey.getClass();
                ScrapeViewModel viewModel = (ScrapeViewModel) target;
                String songId = ((PreviewCandidate) payload).songId;
                songId.getClass();
                MutableStateFlow stageState = viewModel.stageState;
                Object value = stageState.getValue();
                ScrapeSession scrapeSession;
                // When the stage holds anything other than a ScrapeSession, nothing is changed and
                // Unit is returned.
                if (value instanceof ScrapeSession) {
                    scrapeSession = (ScrapeSession) value;
                } else {
                    scrapeSession = null;
                }

                if (scrapeSession != null) {
                    Iterable iterable = scrapeSession.candidates;
                    iterable.getClass();
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                    for (PreviewCandidate candidate : (Iterable<PreviewCandidate>) iterable) {
                        // Only candidates with the payload's song id whose changed fields include
                        // the key are toggled; all others are added unchanged, so list order and
                        // size stay the same.
                        if (Intrinsics.areEqual(candidate.songId, songId) && candidate.getChangedFields().contains(fieldKey)) {
                            Set checkedSet = CollectionsKt.toMutableSet((Iterable) candidate.checkedFields);

                            // Toggle the field's checked state
                            if (checkedSet.contains(fieldKey)) {
                                checkedSet.remove(fieldKey);
                            } else {
                                checkedSet.add(fieldKey);
                            }

                            // The boolean argument follows whether any field stays checked: with
                            // checked {title} and key title the set becomes empty and false is
                            // passed; with key album it becomes {title, album} and true is passed.
                            candidate = PreviewCandidate.copy(candidate, null, null, null, null, null, !checkedSet.isEmpty(), checkedSet, null, null, null, null, 1036287);
                        }
                        arrayList.add(candidate);
                    }

                    // A new session with the rebuilt list replaces the old value even when no
                    // candidate matched.
                    stageState.setValue(ScrapeSession.copy(scrapeSession, arrayList));
                }

                return unit;
            }
            case 9: {
                int nodeIndex = ((Number) arg).intValue();
                return ((CountQuery) target).invoke(((List) payload).get(nodeIndex));
            }
            // case 10: moved verbatim to MultiActionLambdaLibraryCases (library body; nothing in the tree creates it).

            // default (WorkManager's awaitWithin completion handler): moved verbatim to MultiActionLambdaLibraryCases (nothing in the tree creates it).
            default:
                // The message carries the unhandled selector value.
                throw new IllegalStateException("MultiActionLambda kind " + actionId);
        }
    }
}
