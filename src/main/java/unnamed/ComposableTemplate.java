/*
 * Supplies two composable bodies in one three-argument lambda, picked by tag, with the four
 * constructor objects cast to different types in each. Tag 0 renders an item inside a BoxScope: it
 * remembers an mi built from a state list, key and holder, passes it to
 * PlayerHelpers.rememberEffectPair, writes the scope's b into the holder's table under key, and
 * hands a remembered si plus key to the slot lambda. Any other tag takes a Modifier, resolves a
 * per-name SharedElement and a transition state, binds them into a remembered aw5, and returns the
 * modifier chained with a wv5 for that binding.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.animation.SharedElement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComposableTemplate extends Lambda implements ThreeArgFunction {
    /**
     * 0 selects the BoxScope item body; every other value selects the Modifier body, so the other
     * fields must hold the types that branch casts them to.
     */
    public final byte tag;
    public final Object key;
    public final Object state;
    public final Object holder;
    public final Object slot;

    public ComposableTemplate(Object key, Object state, Object holder, Object slot, byte tag) {
        super(3);
        this.tag = tag;
        this.key = key;
        this.state = state;
        this.holder = holder;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte tag = this.tag;
        Object slot = this.slot;
        int two = 2;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel when the current slot holds nothing yet, so each
        // comparison against it marks a first composition.
        Object empty = Composer.Companion.getEmpty();
        Object holder = this.holder;
        Object key = this.key;
        Object state = this.state;
        switch (tag) {
            case 0: {
                BoxScope itemScope = (BoxScope) first;
                Composer composer = (Composer) second;
                int intValue = ((Number) third).intValue();
                SnapshotStateList text = (SnapshotStateList) state;
                zi holderValue = (zi) holder;
                // When bits 1 and 2 are both clear the scope's change state is unknown, so it is
                // compared now: 4 is set if it changed and 2 if not, with instance comparison when
                // bit 3 is set.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(itemScope) : composer.changedInstance(itemScope)) ? 4 : two;
                }
                // shouldExecute gets true as its first argument unless the flags masked with 0x13
                // equal 18, that is bits 1 and 4 set with bit 0 clear. Example: incoming flags 0
                // with an unchanged scope become 2, and 2 & 0x13 is 2, so the argument is still
                // true.
                if (composer.shouldExecute((intValue & 0x13) != 18, 1 & intValue)) {
                    // The non-short-circuit | makes all three changed calls run on every pass, so
                    // the slots they record stay in the same order; a change in any one of them
                    // rebuilds the mi.
                    boolean changed = composer.changed(text) | composer.changedInstance(key) | composer.changedInstance(holderValue);
                    Object current = composer.rememberedValue();
                    if (changed || current == empty) {
                        current = new mi(text, key, holderValue, (byte) 0);
                        composer.updateRememberedValue(current);
                    }
                    PlayerHelpers.rememberEffectPair(itemScope, key, (Function1) current, composer);
                    MutableScatterMap table = holderValue.c;
                    itemScope.getClass();
                    // Written on every run of the body, so the entry for key follows the current
                    // scope's b; the getClass call throws NullPointerException for a null scope
                    // first.
                    table.set(key, ((kj) itemScope).b);
                    Object callback = composer.rememberedValue();
                    // The si is created only on the first composition and is not rebuilt, even if
                    // a different scope instance arrives later.
                    if (callback == empty) {
                        callback = new si(itemScope);
                        composer.updateRememberedValue(callback);
                    }
                    si listener = (si) callback;
                    ((ComposableLambdaImpl) slot).invoke(listener, key, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Modifier layout = (Modifier) first;
                Composer composer = (Composer) second;
                ((Number) third).intValue();
                gi reader = gi.B;
                wo6 source = (wo6) state;
                composer.startReplaceGroup(-1539505585);
                ValueStateHolder valueState = (ValueStateHolder) key;
                String name = valueState.name;
                composer.startMovableGroup(-1996110647, name);
                pw5 store = (pw5) holder;
                // Reuse the cached per-name state from the store
                Object current = composer.rememberedValue();
                // The store is consulted only on the first composition of this name's group, so a
                // SharedElement already put in store.r under the same name is shared rather than
                // duplicated.
                if (current == empty) {
                    u16 cache = store.r;
                    Object cached = cache.get(name);
                    if (cached == null) {
                        cached = new SharedElement(name, store);
                        cache.put(name, cached);
                    }
                    current = (SharedElement) cached;
                    composer.updateRememberedValue(current);
                }
                SharedElement nameState = (SharedElement) current;
                composer.startMovableGroup(-1996106866, source);
                wo6 resolved;
                if (source != null) {
                    composer.startReplaceGroup(-1749734647);
                    String label = name.toString();
                    boolean sourceChanged = composer.changed(source);
                    Object stateValue = composer.rememberedValue();
                    if (sourceChanged || stateValue == empty) {
                        stateValue = source.c();
                        composer.updateRememberedValue(stateValue);
                    }
                    // When source.g() is true a fresh c() is used instead of the remembered one,
                    // so the current flag follows source on every pass.
                    Object initial = source.g() ? source.c() : stateValue;
                    composer.startReplaceGroup(1498260051);
                    Boolean currentFlag = (Boolean) reader.b(initial);
                    composer.endReplaceGroup();
                    Object sourceValue = source.d.getValue();
                    composer.startReplaceGroup(1498260051);
                    Boolean targetFlag = (Boolean) reader.b(sourceValue);
                    composer.endReplaceGroup();
                    // The current flag comes from that initial value and the target flag from
                    // source.d; both go with the name as label to ComposerSlots.n, whose result is
                    // used for the rest of this body.
                    resolved = ComposerSlots.n(source, currentFlag, targetFlag, label, composer, 0);
                    if (!source.g()) {
                        composer.startReplaceGroup(782386797);
                        Object errorValue = source.e.getValue();
                        Boolean errorFlag;
                        // Separate group keys for the null and non-null cases keep their slots
                        // apart; a null value in source.e passes a null flag to k.
                        if (errorValue == null) {
                            composer.startReplaceGroup(782437481);
                            composer.endReplaceGroup();
                            errorFlag = null;
                        } else {
                            composer.startReplaceGroup(782437482);
                            composer.startReplaceGroup(1498260051);
                            errorFlag = (Boolean) reader.b(errorValue);
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                        resolved.k(errorFlag);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(782538635);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1749482679);
                    kr6.n(1, reader);
                    Boolean defaultFlag = (Boolean) reader.b(unit);
                    boolean booleanValue = defaultFlag;
                    Object pairValue = composer.rememberedValue();
                    if (pairValue == empty) {
                        // Flips the default only on the first composition and only when nameState
                        // already has states: for example a default of false with a non-empty
                        // states list starts the pair at true, while setPending still receives
                        // false.
                        if (!nameState.getStates().isEmpty()) {
                            if (!booleanValue) {
                                booleanValue = true;
                            } else {
                                booleanValue = false;
                            }
                        }
                        pairValue = new StateValuePair(booleanValue);
                        composer.updateRememberedValue(pairValue);
                    }
                    StateValuePair pair = (StateValuePair) pairValue;
                    pair.setPending(defaultFlag);
                    resolved = ComposerSlots.H(pair, null, composer, 0, 2);
                    composer.endReplaceGroup();
                }
                composer.startMovableGroup(-1996043323, store.a());
                ro6 snapshot = ComposerSlots.o(resolved, PackedVectors.w, null, composer, 0, 2);
                composer.endReplaceGroup();
                boolean resolvedChanged = composer.changed(resolved);
                Object stateHolderValue = composer.rememberedValue();
                SharedElement boundState;
                // A new o00 is built only on first composition or when resolved changes; on both
                // paths boundState ends up equal to nameState.
                if (!resolvedChanged && stateHolderValue != empty) {
                    boundState = nameState;
                } else {
                    stateHolderValue = new o00(store, resolved, snapshot, (boundState = nameState).h);
                    composer.updateRememberedValue(stateHolderValue);
                }
                o00 holderState = (o00) stateHolderValue;
                ByteHolder defaults = Launcher.sharedDefaults;
                // A snapshot that differs from the one stored in d replaces it, clears h and
                // resets f to p00.a; the e cell gets the shared defaults on every pass regardless.
                if (!Objects2.equalsSafe((ro6) holderState.d.getValue(), snapshot)) {
                    holderState.d.setValue(snapshot);
                    holderState.h.setValue(null);
                    holderState.f = p00.a;
                }
                holderState.e.setValue(defaults);
                composer.endReplaceGroup();
                qw5 slotState = (qw5) slot;
                Object binding = composer.rememberedValue();
                // The aw5 is created once per group and not rebuilt, so its cells are rewritten
                // below on every composition to carry the current inputs.
                if (binding == empty) {
                    binding = new aw5(boundState, holderState, slotState, valueState);
                    composer.updateRememberedValue(binding);
                }
                aw5 entry = (aw5) binding;
                valueState.error.setValue(entry);
                MutableStateCell stateCell = entry.m;
                ProgressSetter progress = entry.k;
                stateCell.setValue(boundState);
                MutableStateCell pending = entry.p;
                Boolean trueFlag = Boolean.TRUE;
                pending.setValue(trueFlag);
                entry.n.setValue(holderState);
                entry.o.setValue(IdentityLongMapper.INSTANCE);
                entry.q.setValue(slotState);
                // If progress reads anything but 0 it is set back to 0 and the counter reached
                // through entry.f() goes up by one; a progress already at 0 leaves the counter as
                // it is.
                if (progress.g() != 0.0F) {
                    progress.h(0.0F);
                    MutableIntState counter = entry.f().b.p;
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                entry.l.setValue(trueFlag);
                entry.r.setValue(valueState);
                composer.endReplaceGroup();
                // This chained Modifier is the lambda's result; the first replace group is closed
                // only after it is built.
                Modifier layoutInfo = layout.then(new wv5(entry));
                composer.endReplaceGroup();
                return layoutInfo;
            }
        }
    }
}
