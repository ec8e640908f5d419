/*
 * Acts as a child composition context nested under an outer Composer. Most calls are forwarded
 * unchanged to the outer composer's parent context, while the daemon and immediate flags, start
 * time and composition-local state are kept here. Nesting depth on the outer composer is raised
 * and lowered through beginNesting and endNesting. Observing composers are tracked in a scatter
 * set, and registered subscription sets live in a HashSet created on first use. Removing one
 * observer, or clearing them all, strips each composer's recompose scope identity from every
 * subscription set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SubscriptionScope extends CompositionContext {
    public final Composer outer;
    public final long startTime;
    public final boolean daemon;
    public final boolean immediate;
    /**
     * Stays null until the first addSubscription, and both removal paths skip it while it is null.
     */
    public HashSet subscriptions;
    /**
     * Composers added through addObserver; removed one by one in removeObserver, or all at once in
     * clearObservers.
     */
    public final MutableScatterSet observers;
    /**
     * Starts with the default CompositionLocalMap; getState returns the cell's current value.
     */
    public final MutableStateCell context;

    public SubscriptionScope(Composer outerComposer, long startTime, boolean daemon, boolean immediate, ScopeOwner scopeOwner) {
        this.outer = outerComposer;
        this.startTime = startTime;
        this.daemon = daemon;
        this.immediate = immediate;
        MutableScatterSet emptySet = EmptySets.EMPTY;
        this.observers = new MutableScatterSet();
        this.context = new MutableStateCell(CompositionLocalMap.DEFAULT, CoverLayoutKeys.DEFAULT_POLICY);
    }

    @Override // unnamed.CompositionParent
    public final void setContent(ControlledComposition composition, Function2 content) {
        this.outer.parent.setContent(composition, content);
    }

    @Override // unnamed.CompositionParent
    public final MutableScatterSet composeChanges(ControlledComposition composition, ChangeRecord change, Function2 content) {
        return this.outer.parent.composeChanges(composition, change, content);
    }

    @Override // unnamed.CompositionParent
    public final void deleteContent(MovableContentStateReference reference) {
        this.outer.parent.deleteContent(reference);
    }

    @Override // unnamed.CompositionParent
    public final void endNesting() {
        // Must be paired with beginNesting; unmatched calls leave the outer composer's depth off
        // by the difference.
        this.outer.nestingDepth--;
    }

    @Override // unnamed.CompositionParent
    public final boolean isTracking() {
        return this.outer.parent.isTracking();
    }

    @Override // unnamed.CompositionParent
    public final boolean isDaemon() {
        return this.daemon;
    }

    @Override // unnamed.CompositionParent
    public final boolean isImmediate() {
        return this.immediate;
    }

    @Override // unnamed.CompositionParent
    public final long getStartTime() {
        return this.startTime;
    }

    @Override // unnamed.CompositionParent
    public final ControlledComposition getComposition() {
        return this.outer.getComposition();
    }

    @Override // unnamed.CompositionParent
    public final CompositionLocalMap getState() {
        return (CompositionLocalMap) this.context.getValue();
    }

    @Override // unnamed.CompositionParent
    public final CoroutineContext getContext() {
        return this.outer.parent.getContext();
    }

    @Override // unnamed.CompositionParent
    public final boolean isActive() {
        return this.outer.parent.isActive();
    }

    @Override // unnamed.CompositionParent
    public final void insertContent(MovableContentStateReference reference) {
        this.outer.parent.insertContent(reference);
    }

    @Override // unnamed.CompositionParent
    public final void invalidate(ControlledComposition composition) {
        Composer composer = this.outer;
        CompositionContext parent = composer.parent;
        // Both the outer composer's own composition and the given one are invalidated, outer
        // first.
        parent.invalidate(composer.getComposition());
        parent.invalidate(composition);
    }

    @Override // unnamed.CompositionParent
    public final void moveContent(MovableContentStateReference reference, ContentState state, Applier applier) {
        this.outer.parent.moveContent(reference, state, applier);
    }

    @Override // unnamed.CompositionParent
    public final ContentState takeContentState(MovableContentStateReference reference) {
        return this.outer.parent.takeContentState(reference);
    }

    @Override // unnamed.CompositionParent
    public final MutableScatterSet recompose(ControlledComposition composition, ChangeRecord change, MutableScatterSet changed) {
        return this.outer.parent.recompose(composition, change, changed);
    }

    @Override // unnamed.CompositionParent
    public final void addSubscription(Set set) {
        HashSet hashSet = this.subscriptions;
        if (hashSet == null) {
            hashSet = new HashSet();
            this.subscriptions = hashSet;
        }
        // HashSet.add ignores a set already held (by equals), so registering the same set twice
        // keeps one entry.
        hashSet.add(set);
    }

    @Override // unnamed.CompositionParent
    public final void addObserver(Composer composer) {
        this.observers.add(composer);
    }

    @Override // unnamed.CompositionParent
    public final void updateScope(ScopeUpdateScope scope) {
        this.outer.parent.updateScope(scope);
    }

    @Override // unnamed.CompositionParent
    public final void registerComposition(ControlledComposition composition) {
        this.outer.parent.registerComposition(composition);
    }

    @Override // unnamed.CompositionParent
    public final MovableContentState resolve(MovableContentStateReference key) {
        return this.outer.parent.resolve(key);
    }

    @Override // unnamed.CompositionParent
    public final void beginNesting() {
        this.outer.nestingDepth++;
    }

    @Override // unnamed.CompositionParent
    public final void removeObserver(Composer composer) {
        HashSet<Set> hashSet = this.subscriptions;
        if (hashSet != null) {
            for (Set set : hashSet) {
                // The null check sits inside the loop, so a null composer throws only when at
                // least one subscription set is held; otherwise it reaches the null test below and
                // nothing happens.
                Objects.requireNonNull(composer);
                // Subscription sets hold recompose scope identities rather than composers, so the
                // composer's identity is what gets removed.
                set.remove(composer.getRecomposeScopeIdentity());
            }
        }
        if (composer != null) {
            this.observers.remove(composer);
        }
    }

    @Override // unnamed.CompositionParent
    public final void unregisterComposition(ControlledComposition composition) {
        this.outer.parent.unregisterComposition(composition);
    }

    public final void clearObservers() {
        MutableScatterSet observerSet = this.observers;
        // With no observers there is nothing to strip or clear.
        if (!observerSet.isNotEmpty()) {
            return;
        }
        HashSet<Set> hashSet = this.subscriptions;
        // Without subscriptions the scan is skipped, but the observer set is still cleared below.
        if (hashSet != null) {
            Object[] elements = observerSet.elements;
            long[] metadata = observerSet.metadata;
            int length = metadata.length - 2;
            if (length >= 0) {
                int i = 0;
                // Visit each occupied slot; a control byte below 0x80 marks a full slot.
                while (true) {
                    long j = metadata[i];
                    // A group is skipped only when all eight of its control bytes have the top bit
                    // set and the lowest bit clear, meaning none is full.
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // count is 8 except at the last group, where it is 7, and the break below
                        // ends the loop after that group.
                        int count = 8 - ((~(i - length)) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((255 & j) < 128) {
                                // Reads elements[i * 8 + slot]; for example, group 1, slot 3 reads
                                // index 11.
                                Composer composer = (Composer) elements[(i << 3) + slot];
                                for (Set set : hashSet) {
                                    set.remove(composer.getRecomposeScopeIdentity());
                                }
                            }
                            j >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
        // Clearing comes last, so each observer is stripped from every subscription set before
        // being forgotten.
        observerSet.clear();
    }
}
