package unnamed;

/**
 * tag 0 runs the item body; any other tag runs the layout body. The four Object fields mean
 * different things per tag.
 */
public final class ComposableTemplate extends gs2 implements ThreeArgFunction {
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
    public final Object h(Object first, Object second, Object third) {
        byte tag = this.tag;
        Object slot = this.slot;
        int two = 2;
        ws6 unit = ws6.a;
        EmptyValue empty = Composables.EMPTY;
        Object holder = this.holder;
        Object key = this.key;
        Object state = this.state;
        switch (tag) {
            case 0: {
                jj itemScope = (jj) first;
                o02 composer = (o02) second;
                int intValue = ((Number) third).intValue();
                Text text = (Text) state;
                zi holderValue = (zi) holder;
                // When bits 6 are clear, itemScope is compared (h when bit 8 is set, else f), and
                // bit 4 or 2 records the outcome.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.f(itemScope) : composer.h(itemScope)) ? 4 : two;
                }
                // The body runs only when U allows it; otherwise X is called and nothing is
                // remembered.
                if (composer.U(1 & intValue, (intValue & 0x13) != 18)) {
                    boolean changed = composer.f(text) | composer.h(key) | composer.h(holderValue);
                    Object current = composer.P();
                    // mi is rebuilt whenever text, key or the holder changed, or on first
                    // composition.
                    if (changed || current == empty) {
                        current = new mi(text, key, holderValue, (byte) 0);
                        composer.m0(current);
                    }
                    PlayerHelpers.rememberEffectPair(itemScope, key, (az1) current, composer);
                    Table table = holderValue.c;
                    itemScope.getClass();
                    // The table entry for key is refreshed on every run, not only when inputs
                    // change.
                    table.m(key, ((kj) itemScope).b);
                    Object callback = composer.P();
                    // si is created once and then kept for this slot.
                    if (callback == empty) {
                        callback = new si(itemScope);
                        composer.m0(callback);
                    }
                    si listener = (si) callback;
                    ((LazyItemWrapper) slot).i(listener, key, composer, 0);
                } else {
                    composer.X();
                }
                return unit;
            }
            default: {
                LayoutInfo layout = (LayoutInfo) first;
                o02 composer = (o02) second;
                ((Number) third).intValue();
                gi reader = gi.B;
                wo6 source = (wo6) state;
                // Each d0 or b0 below is closed by a q(false) in the same branch; editing a branch
                // must keep them balanced.
                composer.d0(-1539505585);
                ValueStateHolder valueState = (ValueStateHolder) key;
                String name = valueState.name;
                composer.b0(-1996110647, name);
                pw5 store = (pw5) holder;
                // Reuse the cached per-name state from the store
                Object current = composer.P();
                if (current == empty) {
                    u16 cache = store.r;
                    Object cached = cache.get(name);
                    if (cached == null) {
                        cached = new zv5(name, store);
                        cache.put(name, cached);
                    }
                    current = (zv5) cached;
                    composer.m0(current);
                }
                zv5 nameState = (zv5) current;
                composer.b0(-1996106866, source);
                wo6 resolved;
                if (source != null) {
                    composer.d0(-1749734647);
                    String label = name.toString();
                    boolean sourceChanged = composer.f(source);
                    Object stateValue = composer.P();
                    if (sourceChanged || stateValue == empty) {
                        stateValue = source.c();
                        composer.m0(stateValue);
                    }
                    // When source.g() holds, the current flag reads source.c() fresh instead of
                    // the remembered value.
                    Object initial = source.g() ? source.c() : stateValue;
                    composer.d0(1498260051);
                    Boolean currentFlag = (Boolean) reader.b(initial);
                    composer.q(false);
                    Object sourceValue = source.d.getValue();
                    composer.d0(1498260051);
                    Boolean targetFlag = (Boolean) reader.b(sourceValue);
                    composer.q(false);
                    resolved = ComposerSlots.n(source, currentFlag, targetFlag, label, composer, 0);
                    if (!source.g()) {
                        composer.d0(782386797);
                        Object errorValue = source.e.getValue();
                        Boolean errorFlag;
                        // A null error value yields a null flag without going through reader.
                        if (errorValue == null) {
                            composer.d0(782437481);
                            composer.q(false);
                            errorFlag = null;
                        } else {
                            composer.d0(782437482);
                            composer.d0(1498260051);
                            errorFlag = (Boolean) reader.b(errorValue);
                            composer.q(false);
                            composer.q(false);
                        }
                        resolved.k(errorFlag);
                        composer.q(false);
                    } else {
                        composer.d0(782538635);
                        composer.q(false);
                    }
                    composer.q(false);
                } else {
                    composer.d0(-1749482679);
                    kr6.n(1, reader);
                    Boolean defaultFlag = (Boolean) reader.b(unit);
                    boolean booleanValue = defaultFlag;
                    Object pairValue = composer.P();
                    if (pairValue == empty) {
                        // The remembered initial flag is inverted when nameState.c() is non-empty;
                        // later runs only update the pending value.
                        if (!nameState.c().isEmpty()) {
                            if (!booleanValue) {
                                booleanValue = true;
                            } else {
                                booleanValue = false;
                            }
                        }
                        pairValue = new StateValuePair(booleanValue);
                        composer.m0(pairValue);
                    }
                    StateValuePair pair = (StateValuePair) pairValue;
                    pair.setPending(defaultFlag);
                    resolved = ComposerSlots.H(pair, null, composer, 0, 2);
                    composer.q(false);
                }
                composer.b0(-1996043323, store.a());
                ro6 snapshot = ComposerSlots.o(resolved, PackedVectors.w, null, composer, 0, 2);
                composer.q(false);
                boolean resolvedChanged = composer.f(resolved);
                Object stateHolderValue = composer.P();
                zv5 boundState;
                // o00 is rebuilt only when resolved changes or on first composition.
                if (!resolvedChanged && stateHolderValue != empty) {
                    boundState = nameState;
                } else {
                    stateHolderValue = new o00(store, resolved, snapshot, (boundState = nameState).h);
                    composer.m0(stateHolderValue);
                }
                o00 holderState = (o00) stateHolderValue;
                ByteHolder defaults = Launcher.sharedDefaults;
                // A new snapshot also clears h and resets f to p00.a.
                if (!Objects2.equalsSafe((ro6) holderState.d.getValue(), snapshot)) {
                    holderState.d.setValue(snapshot);
                    holderState.h.setValue(null);
                    holderState.f = p00.a;
                }
                holderState.e.setValue(defaults);
                composer.q(false);
                qw5 slotState = (qw5) slot;
                Object binding = composer.P();
                if (binding == empty) {
                    binding = new aw5(boundState, holderState, slotState, valueState);
                    composer.m0(binding);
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
                // Only a non-zero progress is reset, and each reset adds one to the counter, for
                // example 3 becomes 4.
                if (progress.g() != 0.0F) {
                    progress.h(0.0F);
                    IntValueParcel counter = entry.f().b.p;
                    counter.h(counter.g() + 1);
                }
                entry.l.setValue(trueFlag);
                entry.r.setValue(valueState);
                composer.q(false);
                LayoutInfo layoutInfo = layout.d(new wv5(entry));
                composer.q(false);
                return layoutInfo;
            }
        }
    }
}
