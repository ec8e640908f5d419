// Kept out of the build: parts of ComposeLambdaHost whose bodies copy library internals
// (lazy-layout prefetch/item provider, a chip body on an R8 type ip0, text-field selection handles), moved verbatim.
// Nothing in the tree creates these kinds (its only creator, HomeScreenContent, makes 5) and nothing calls the ip0 constructor.
// Lines are exactly as ComposeLambdaHost.java had them; this file is a record and does not compile on its own.
// Line numbers in the block markers are those of the source file at the time of its move (moves ran one after another).
package unnamed;

/**
 * Runs one of three composable lambda bodies chosen by a byte kind. Each body reads the four
 * capture fields as its own types, takes its receiver from p0, the Composer from p1 and the
 * changed flags from p2, and reads only its own slot-table values.
 */
final class ComposeLambdaHostLibraryCases {
    // The moved constructors, in a nested class of the original name so they parse.
    static final class ComposeLambdaHost {
    // ---- constructor ComposeLambdaHost(Function2, ip0, Function3, Function0) (ComposeLambdaHost.java lines 88-98, moved verbatim)
    public ComposeLambdaHost(Function2 label, ip0 chipDefaults, Function3 content, Function0 onClick) {
        // Case index 3 selects the chip body in invoke. That body casts the four captures back in
        // this same order, so swapping any two assignments makes its casts fail at run time.
        this.caseIndex = 3;
        this.firstCapture = label;
        this.secondCapture = chipDefaults;
        this.thirdCapture = content;
        this.fourthCapture = onClick;
    }

    }

    /**
     * The kind picks the body. Case 0 returns unit after emitting a subcomposed lazy layout, case
     * 3 returns unit after emitting a chip, and the default branch returns a Modifier. p3 is not
     * read by any of the three.
     */
    Object invoke(byte kind, Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
    // ---- case 0 (ComposeLambdaHost.java lines 121-228, moved verbatim)
            case 0:
                {
                    // The prefetch state may be null; every other capture is used unconditionally.
                    LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) firstCapture;
                    Modifier modifier = (Modifier) secondCapture;
                    MeasurePolicy measurePolicy = (MeasurePolicy) thirdCapture;
                    MutableState itemProviderState = (MutableState) fourthCapture;
                    SaveableStateHolder scope = (SaveableStateHolder) p0;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // rememberedValue returns the empty sentinel only when this slot has never
                    // been written, so the factory is built on first composition and reused
                    // afterwards. Slots are positional, so the order of remembered reads here must
                    // stay the same on every composition.
                    Object rememberedFactory = composer.rememberedValue();
                    if (rememberedFactory == emptyValue) {
                        rememberedFactory = new LazyLayoutItemContentFactory(scope, new ab1(itemProviderState, (byte) 16));
                        composer.updateRememberedValue(rememberedFactory);
                    }
                    LazyLayoutItemContentFactory itemContentFactory = (LazyLayoutItemContentFactory) rememberedFactory;
                    // The subcompose state wraps the factory from the previous slot, so it is
                    // created once per slot together with that factory and never rebuilt.
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == emptyValue) {
                        rememberedState = new SubcomposeLayoutState(new sm1(itemContentFactory));
                        composer.updateRememberedValue(rememberedState);
                    }
                    SubcomposeLayoutState subcomposeState = (SubcomposeLayoutState) rememberedState;
                    // Each branch opens a replace group with its own fixed key. The null branch
                    // still opens and closes an empty group, so switching between a null and a
                    // non-null prefetch state replaces the group instead of misreading the slots
                    // that follow.
                    if (prefetchState != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        String currentFingerprint = Build.FINGERPRINT;
                        PrefetchScheduler scheduler;
                        // A fingerprint of "robolectric" marks a Robolectric test run. There the
                        // scheduler is remembered once and does not depend on any view.
                        if (currentFingerprint != null && currentFingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object rememberedScheduler = composer.rememberedValue();
                            if (rememberedScheduler == emptyValue) {
                                rememberedScheduler = new d15();
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            scheduler = (d15) rememberedScheduler;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1345729441);
                            View view = (View) composer.consume(pc.f);
                            boolean viewChanged = composer.changed(view);
                            Object rememberedScheduler = composer.rememberedValue();
                            // The scheduler is looked up again on first composition or when the
                            // view read from the composition local changes.
                            if (viewChanged || rememberedScheduler == emptyValue) {
                                // Reuse a scheduler already attached to the view, otherwise attach a new one.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                // Storing the scheduler as a view tag means every composition that
                                // reads the same view reuses one scheduler instead of creating its
                                // own.
                                PrefetchScheduler taggedScheduler;
                                if (tag instanceof PrefetchScheduler) {
                                    taggedScheduler = (PrefetchScheduler) tag;
                                } else {
                                    taggedScheduler = null;
                                }
                                if (taggedScheduler == null) {
                                    rememberedScheduler = new dg(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                                } else {
                                    rememberedScheduler = taggedScheduler;
                                }
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            scheduler = (PrefetchScheduler) rememberedScheduler;
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        // The effect is rebuilt when any of its four inputs changes. The prefetch
                        // state is compared with changed (equality) and the other three with
                        // changedInstance (identity), and all four are ORed without short-circuit,
                        // so every comparison runs and each slot is updated.
                        Object[] keys = {prefetchState, itemContentFactory, subcomposeState, scheduler};
                        boolean effectChanged = composer.changed(prefetchState) | composer.changedInstance(itemContentFactory)
                                | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                        Object effect = composer.rememberedValue();
                        if (effectChanged || effect == emptyValue) {
                            ai newEffect = new ai(prefetchState, itemContentFactory, subcomposeState, scheduler, (byte) 7);
                            composer.updateRememberedValue(newEffect);
                            effect = newEffect;
                        }
                        FlowKt.g(keys, (Function1) effect, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.endReplaceGroup();
                    }
                    int prefetchMarker = sw2.a;
                    // The prefetch modifier is appended only when there is a prefetch state;
                    // otherwise the caller's modifier is used as given.
                    if (prefetchState != null) {
                        Modifier prefetchModifier = modifier.then(new dp6(prefetchState));
                        if (prefetchModifier != null) {
                            modifier = prefetchModifier;
                        }
                    }
                    // The measure function captures both the factory and the policy, so a new one
                    // is built when either changes. Otherwise the remembered one is passed on.
                    boolean measureChanged = composer.changed(itemContentFactory) | composer.changed(measurePolicy);
                    Object measure = composer.rememberedValue();
                    if (measureChanged || measure == emptyValue) {
                        measure = new ef6(itemContentFactory, measurePolicy, (byte) 17);
                        composer.updateRememberedValue(measure);
                    }
                    x96.b(subcomposeState, modifier, (Function2) measure, composer, 8);
                    return unit;
                }

    // ---- case 3 (ComposeLambdaHost.java lines 302-332, moved verbatim)
            case 3:
                {
                    Function2 label = (Function2) firstCapture;
                    ip0 chipDefaults = (ip0) secondCapture;
                    Function3 content = (Function3) thirdCapture;
                    Function0 onClick = (Function0) fourthCapture;
                    RowScope chipScope = (RowScope) p0;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    // Bits 1 to 2 (mask 6) describe the scope's state. When neither is set, the
                    // composer is asked: 4 means changed and 2 means unchanged. For example, flags
                    // 0 with an unchanged scope become 2.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(chipScope) ? 4 : 2;
                    }
                    // 0x13 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 are set with bit 0
                    // clear, the only pattern where skipping is allowed. Bit 0 is passed as the
                    // force flag. For example, 18 skips unless the composer requires execution,
                    // and 19 always runs the body.
                    if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                        String chipLabel = (String) label.invoke(composer, 0);
                        // A blank label, such as one made only of spaces, is passed to bi2.c with
                        // a message before the chip is drawn.
                        if (StringsKt.isBlank(chipLabel)) {
                            bi2.c("Label must not be blank");
                        }
                        chipDefaults.getClass();
                        // The shift moves the scope's flag bits into the 0x1c00 field of the
                        // callee's flags. For example, changed flag 4 becomes 4 << 9 = 0x800,
                        // which lies inside 0x1c00.
                        kr6.a.k(chipLabel, Boolean.TRUE, chipScope, content, onClick, composer, changedFlags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

    // ---- default branch (ComposeLambdaHost.java lines 691-749, moved verbatim)
            default:
                {
                    // The default branch derives its selection from the captured text value's b
                    // field and takes its base modifier from p0.
                    Brush fieldKind = (Brush) firstCapture;
                    LegacyTextFieldState selectionManager = (LegacyTextFieldState) secondCapture;
                    TextFieldValue textValue = (TextFieldValue) thirdCapture;
                    long selection = textValue.b;
                    ha4 layoutState = (ha4) fourthCapture;
                    Modifier modifier = (Modifier) p0;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    composer.startReplaceGroup(-84507373);
                    // The handle state is keyed on the composition-local flag, so toggling that
                    // flag replaces the state with a new one built from the new value.
                    boolean localFlag = (Boolean) composer.consume(ml0.y);
                    boolean flagChanged = composer.changed(localFlag);
                    Object rememberedHandles = composer.rememberedValue();
                    if (flagChanged || rememberedHandles == emptyValue) {
                        rememberedHandles = new xs0(localFlag);
                        composer.updateRememberedValue(rememberedHandles);
                    }
                    xs0 handleState = (xs0) rememberedHandles;
                    int handlesAllowed = fieldKind instanceof i26 && ((i26) fieldKind).a == 16L ? 0 : defaultFlag;
                    // The launched effect and the handle modifier are set up only when all four
                    // conditions hold. Otherwise an empty group with another key keeps the slot
                    // layout aligned and no handle modifier is added.
                    if (((jy2) (WindowInfo) composer.consume(ml0.u)).c() && selectionManager.getHasFocus() && TextRange.c(selection)
                            && handlesAllowed != 0) {
                        composer.startReplaceGroup(-707487962);
                        AnnotatedString text = textValue.getAnnotatedString();
                        TextRange range = new TextRange(selection);
                        boolean handleChanged = composer.changedInstance(handleState);
                        Object effect = composer.rememberedValue();
                        if (handleChanged || effect == emptyValue) {
                            effect = new rk1(handleState, null, (byte) 29);
                            composer.updateRememberedValue(effect);
                        }
                        // LaunchedEffect restarts its coroutine only when the text or the range
                        // key changes. A new effect lambda from a changed handle state does not by
                        // itself restart the coroutine.
                        EffectsKt.LaunchedEffect(text, range, (Function2) effect, composer, 0);
                        // The modifier factory captures five inputs and is rebuilt when any of
                        // them changes. Identity checks apply to the state objects and equality
                        // checks to the text value and field kind.
                        boolean factoryChanged = composer.changedInstance(handleState) | composer.changedInstance(layoutState) | composer.changed(textValue)
                                | composer.changedInstance(selectionManager) | composer.changed(fieldKind);
                        Object modifierFactory = composer.rememberedValue();
                        if (factoryChanged || modifierFactory == emptyValue) {
                            modifierFactory = new q4(handleState, layoutState, textValue, selectionManager, fieldKind,
                                    (byte) 11);
                            composer.updateRememberedValue(modifierFactory);
                        }
                        baseModifier = w26.p0(modifier, (Function1) modifierFactory);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return baseModifier;
                }

        }
        return null;
    }
}
