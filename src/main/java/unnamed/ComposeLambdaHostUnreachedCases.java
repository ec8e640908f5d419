// Kept out of the build: app cases of ComposeLambdaHost still to go back, moved verbatim (cases 2, 4, 7, 6, the LX
// script card, and 10, the sources scan status card, are back).
// Nothing in the first commit creates them (its one creator, HomeScreenContent, makes kind 5). Left, with what each
// lacks: 1 (ScanItem, al 25, PaddingValuesImpl's private constructor),
// 8 and its body (ScrapeReviewState, ScrapeField, ScrapeCandidate, MatchSummary, jm5, m82 27/28, dk6, tk2.w/v, ..).
// 9 (the scrape diagnostics panel) is back: ScrapeQuery, SourceSelection, DiagnosticRequest, DiagnosticState,
// ScrapeDiagnostics (the run), bn5 4, wn5.i0/h0 written; ScrapeReviewViewModel.diagnostics added.
// Lines are exactly as ComposeLambdaHost.java had them; this file is a record and does not compile on its own.
// Line numbers in the block markers are those of the source file at the time of its move (moves ran one after another).
package unnamed;

final class ComposeLambdaHostUnreachedCases {
    // ---- method renderScrapeReviewScreen (ComposeLambdaHost.java lines 550-755, moved verbatim)
    /**
     * Variant 8 renders, in order: a header row with select-all and select-none, then basis and
     * check notes for the selected candidate with overrides applied, then one row per ScrapeField.
     */
    private final Object renderScrapeReviewScreen(Object p0, Object p1, Object p2) {
        ScrapeReviewState state = (ScrapeReviewState) firstCapture;
        top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) secondCapture;
        ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) thirdCapture;
        MutableState editingField = (MutableState) fourthCapture;
        LazyItemScope scope = (LazyItemScope) p0;
        Composer composer = (Composer) p1;
        int changedFlags = (Integer) p2;
        scope.getClass();
        if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            MeasurePolicy columnPolicy = eh0.a(zm.c, db2.x, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = p74.R(composer, companion);
            hk0.c.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 setPolicy = ai5.t;
            py2.I(setPolicy, composer, columnPolicy);
            pj0 setLocals = ai5.s;
            py2.I(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            pj0 setKeyHash = ai5.u;
            py2.I(setKeyHash, composer, boxedKeyHash);
            py2.G(composer);
            pj0 setModifier = ai5.r;
            py2.I(setModifier, composer, columnModifier);
            Modifier headerModifier = ry5.d(companion, 1.0F);
            BiasAlignment.Vertical centerVertically = db2.v;
            MeasurePolicy rowPolicy = dh5.a(zm.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = p74.R(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(setPolicy, composer, rowPolicy);
            py2.I(setLocals, composer, rowLocals);
            ai4.t(rowKeyHash, composer, setKeyHash, composer);
            py2.I(setModifier, composer, rowModifier);
            ProvidableCompositionLocal typographyLocal = MiuixLocals.textStyles;
            TextStyle titleStyle = ((TextStyles) composer.consume(typographyLocal)).getBody2();
            hf3.a("\u6b4c\u66f2\u4fe1\u606f", null, palette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, false,
                    null, false, null, composer, 6, 0, 4128762);
            sv2.j(composer, new LayoutWeightElement(1.0F, true));
            boolean selectAllChanged = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object onSelectAll = composer.rememberedValue();
            kr5 emptyValue = nk0.a;
            if (selectAllChanged || onSelectAll == emptyValue) {
                // Both handlers are jm5 with the same keys. Only the byte, 0 here and 1 below,
                // tells them apart.
                onSelectAll = new jm5(state, viewModel, (byte) 0);
                composer.updateRememberedValue(onSelectAll);
            }
            cz2.f("\u5168\u9009", (Function0) onSelectAll, null, false, composer, 6, 12);
            boolean selectNoneChanged = composer.changedInstance(state) | composer.changedInstance(viewModel);
            Object onSelectNone = composer.rememberedValue();
            if (selectNoneChanged || onSelectNone == emptyValue) {
                onSelectNone = new jm5(state, viewModel, (byte) 1);
                composer.updateRememberedValue(onSelectNone);
            }
            cz2.f("\u5168\u4e0d\u9009", (Function0) onSelectNone, null, false, composer, 6, 12);
            composer.endNode();
            sv2.j(composer, ry5.f(companion, 4.0F));
            List candidates = state.result.candidates;
            // A null from zf0.K0 is handled below by skipping the whole summary section.
            ScrapeCandidate selectedCandidate = (ScrapeCandidate) CollectionsKt.getOrNull(candidates, state.selectedIndex);
            ScrapeCandidate editedCandidate;
            if (selectedCandidate != null) {
                // 504 is 0b111111000. Bits 0 to 2 are clear, matching the three override
                // arguments, and bits 3 to 8 are set for the trailing parameters.
                editedCandidate = ScrapeCandidate.copy$default(selectedCandidate, state.titleOverride(),
                        state.artistOverride(), state.albumOverride(), null, null, null, 504);
            } else {
                editedCandidate = null;
            }
            EnumEntries fields = ScrapeField.entries;
            if (editedCandidate != null) {
                composer.startReplaceGroup(-1989931391);
                MatchSummary summary = dk6.a(editedCandidate, tk2.Z(state));
                ArrayList basis = summary.basis;
                if (!basis.isEmpty()) {
                    composer.startReplaceGroup(-1989801036);
                    String basisText = "\u5339\u914d\u4f9d\u636e\uff1a".concat(CollectionsKt.joinToString(basis, " \u00b7 ", "", "", -1, "...", null));
                    TextStyle bodyStyle = ((TextStyles) composer.consume(typographyLocal)).getFootnote1();
                    hf3.a(basisText, null, palette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, false, null,
                            false, null, composer, 0, 0, 4128762);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1989651275);
                    composer.endReplaceGroup();
                }
                ArrayList sourceNotes = new ArrayList<>();
                for (ScrapeField field : (Iterable<ScrapeField>) fields) {
                    String note;
                    // Fields with a manual value get no source note, and neither do fields without
                    // a candidate.
                    if (state.manualValue(field) == null) {
                        ScrapeCandidate fieldCandidate = state.candidateFor(field);
                        if (fieldCandidate != null) {
                            ArrayList warnings = dk6.a(fieldCandidate, tk2.Z(state)).warnings;
                            ArrayList relevantWarnings = new ArrayList<>();
                            int size = warnings.size();
                            int index = 0;
                            while (index < size) {
                                Object warning = warnings.get(index);
                                index++;
                                // If the field has a chosen source, every warning is kept.
                                // Otherwise only warnings passing the a96.m0 test are kept.
                                if (StringsKt.m0((String) warning, "\u7248\u672c", false) || state.chosenSources.containsKey(field)) {
                                    relevantWarnings.add(warning);
                                }
                            }
                            // An empty list becomes null, so the field adds no note.
                            if (relevantWarnings.isEmpty()) {
                                relevantWarnings = null;
                            }
                            if (relevantWarnings != null) {
                                note = ai4.m(field.label, "\u6765\u6e90\uff1a",
                                        CollectionsKt.joinToString(relevantWarnings, "\uff1b", "", "", -1, "...", null));
                            } else {
                                note = null;
                            }
                        } else {
                            note = null;
                        }
                    } else {
                        note = null;
                    }
                    if (note != null) {
                        sourceNotes.add(note);
                    }
                }
                // The summary warnings come first, followed by the per-field notes.
                Collection checkItems = CollectionsKt.l1(CollectionsKt.toSet(CollectionsKt.V0(summary.warnings, sourceNotes)));
                if (!checkItems.isEmpty()) {
                    composer.startReplaceGroup(-1988885203);
                    String checkText = "\u8bf7\u6838\u5bf9\uff1a".concat(CollectionsKt.joinToString(checkItems, "\uff1b", "", "", -1, "...", null));
                    TextStyle bodyStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote1();
                    hf3.a(checkText, null, palette.getError(), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, false, null,
                            false, null, composer, 0, 0, 4128762);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1988759467);
                    composer.endReplaceGroup();
                }
                // needsReview adds its own line even when the check list above is empty.
                if (summary.needsReview) {
                    composer.startReplaceGroup(-1988673008);
                    TextStyle bodyStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote1();
                    hf3.a("\u8bf7\u6838\u5bf9\u540e\u624b\u52a8\u52fe\u9009\u8981\u5e94\u7528\u7684\u6b4c\u66f2\u4fe1\u606f",
                            null, palette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, false, null, false, null,
                            composer, 6, 0, 4128762);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1988550155);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1988528331);
                composer.endReplaceGroup();
            }
            // This group wraps the whole field loop, so the number of rows follows
            // ScrapeField.entries.
            composer.startReplaceGroup(212950213);
            for (ScrapeField field : (Iterable<ScrapeField>) fields) {
                // The keys use the field's ordinal, so a field's handlers are rebuilt only when
                // its position or the view model changes.
                boolean toggleChanged = composer.changedInstance(viewModel) | composer.changed(field.ordinal());
                Object onToggle = composer.rememberedValue();
                if (toggleChanged || onToggle == emptyValue) {
                    onToggle = new m82(viewModel, field, (byte) 27);
                    composer.updateRememberedValue(onToggle);
                }
                Function0 toggleField = (Function0) onToggle;
                boolean editChanged = composer.changed(editingField) | composer.changed(field.ordinal());
                Object onEdit = composer.rememberedValue();
                if (editChanged || onEdit == emptyValue) {
                    onEdit = new m82(field, editingField, (byte) 28);
                    composer.updateRememberedValue(onEdit);
                }
                tk2.w(state, field, toggleField, (Function0) onEdit, composer, 0);
            }
            composer.endReplaceGroup();
            tk2.v(state, viewModel, composer, 64);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    Object invoke(byte kind, Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
    // ---- case 1 (ComposeLambdaHost.java lines 112-148, moved verbatim)
            case 1:
                {
                    ScanItem scanCandidate = (ScanItem) firstCapture;
                    Function1 onSelect = (Function1) secondCapture;
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) thirdCapture;
                    ComposableLambdaImpl trailingContent = (ComposableLambdaImpl) fourthCapture;
                    PaddingValues innerPadding = (PaddingValues) p0;
                    Composer composer = (Composer) p1;
                    int changedFlags = (Integer) p2;
                    innerPadding.getClass();
                    // When the caller left bits 1 to 2 at zero, they are filled here: 4 if
                    // composer.f reports a change to innerPadding, 2 if not.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(innerPadding) ? 4 : 2;
                    }
                    // Under the 0x13 mask, flags 18 (0x12) make the second argument false. Flags
                    // 20 (0x14) mask to 16, which makes it true. When U returns false, X() runs
                    // instead of the body.
                    if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                        Modifier listModifier = sl3.V(ry5.c, innerPadding);
                        PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0F, 8.0F, 16.0F, 8.0F);
                        // The list content reads all three captures, so a change to any of them,
                        // including the palette, rebuilds it.
                        boolean contentChanged = composer.changedInstance(scanCandidate) | composer.changed(onSelect) | composer.changed(palette);
                        Object content = composer.rememberedValue();
                        if (contentChanged || content == emptyValue) {
                            content = new al(scanCandidate, onSelect, palette, (byte) 25);
                            composer.updateRememberedValue(content);
                        }
                        w26.Y(listModifier, null, contentPadding, false, null, null, null, false, null, (Function1) content,
                                composer, 384, 506);
                        trailingContent.invoke(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

    // ---- case 6 (ComposeLambdaHost.java lines 280-468, moved verbatim)

    // ---- cases 8, 9, 10 (ComposeLambdaHost.java lines 538-543, moved verbatim)
            case 8:
                return this.renderScrapeReviewScreen(p0, p1, p2);

        }
        return null;
    }
}
