// Kept out of the build (H9, S3 rule 3): code moved verbatim from UpdateSettingsLambda.java that nothing in the tree creates or
// calls (creators that are themselves kept-out record files do not count). Original line ranges before each block.
package unnamed;

final class UpdateSettingsLambdaUnreachedCases {
// ---- UpdateSettingsLambda.java lines 47-85 (moved verbatim; constructors of cases 0, 3 (WebDAV source form, scrape progress): nothing in the tree creates them; case 2's is back) ----
    public UpdateSettingsLambda(WebDavFormViewModel primary, boolean flag, MutableState secondary, ExtraContent quaternary, MutableState tertiary) {
        this.caseIndex = 0;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
    }

    public UpdateSettingsLambda(String primary, boolean flag, List tertiary, String quaternary, MutableState secondary) {
        this.caseIndex = 3;
        this.primary = primary;
        this.flag = flag;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.secondary = secondary;
    }

// ---- UpdateSettingsLambda.java lines 126-467 (moved verbatim; cases 0, 3 (cases 1 and 2 are back), no creator (ExtraContent, JSContext ... are not in the tree)) ----
            case 0:
                {
                    WebDavFormViewModel webDavFormViewModel = (WebDavFormViewModel) primary;
                    MutableState mutableState = (MutableState) secondary;
                    ExtraContent extraContent = (ExtraContent) quaternary;
                    MutableState mutableState2 = (MutableState) tertiary;
                    PaddingValues contentPadding = (PaddingValues) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Record whether the padding argument changed when the caller left it undetermined.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(contentPadding) ? 4 : 2;
                    }
                    // Under mask 0x13 the value 18 is bit 1 plus bit 16 with bit 0 clear. For
                    // intValue 18 the padding is unchanged and the body is skipped; any other
                    // combination runs it.
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        // The bottom padding comes from the localInsets value, so the form is not
                        // drawn under the inset area.
                        Modifier columnModifier = BundleCopier.padding(BundleCopier.padding(BundleCopier.paddingOf(Streams.verticalScroll(SizeModifiers.fillMaxSize, Streams.rememberScrollState(composer), true), contentPadding), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                                0.0F, 0.0F, 0.0F, ((DpValue) composer.consume(MotionSpecs.localInsets)).value, 7);
                        MeasurePolicy columnPolicy = ColorStateFactory.create(top, Colors.start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        // The inserting path creates a new layout node and any other path reuses
                        // the existing one. The setters below are applied in both cases, and
                        // end(true) closes this node.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        ComposerSlots.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer keyHash = hashCode;
                        ComposerSlots.update(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                        ComposerSlots.applyKeyHash(composer);
                        ComposerSlots.update(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        Modifier formModifier = BundleCopier.paddingSymmetric(modifierRoot, 12.0F, 0.0F, 2);
                        String name = ((SettingsState) mutableState.getValue()).name;
                        String nameError = ((SettingsState) mutableState.getValue()).nameError;
                        String url = ((SettingsState) mutableState.getValue()).url;
                        String urlError = ((SettingsState) mutableState.getValue()).urlError;
                        String username = ((SettingsState) mutableState.getValue()).username;
                        String usernameError = ((SettingsState) mutableState.getValue()).usernameError;
                        String password = ((SettingsState) mutableState.getValue()).password;
                        String passwordError = ((SettingsState) mutableState.getValue()).passwordError;
                        // The form counts as busy while it is testing or while it is saving.
                        boolean busy = ((SettingsState) mutableState.getValue()).testing || ((SettingsState) mutableState.getValue()).saving;
                        boolean saving = ((SettingsState) mutableState.getValue()).saving;
                        boolean saving2 = ((SettingsState) mutableState.getValue()).saving;
                        // The remembered values are read by position, with no key. Moving these
                        // blocks changes which stored slot each one reads.
                        boolean h = composer.changedInstance(webDavFormViewModel);
                        Object onUrlChange = composer.rememberedValue();
                        // The callback is rebuilt only when the view model instance changes or
                        // when the slot is still empty on first use.
                        if (h || onUrlChange == empty) {
                            onUrlChange = new ModelAction(webDavFormViewModel, (byte) 1);
                            composer.updateRememberedValue(onUrlChange);
                        }
                        Function1 urlAction = (Function1) onUrlChange;
                        boolean h2 = composer.changedInstance(webDavFormViewModel);
                        Object onUsernameChange = composer.rememberedValue();
                        if (h2 || onUsernameChange == empty) {
                            onUsernameChange = new ModelAction(webDavFormViewModel, (byte) 2);
                            composer.updateRememberedValue(onUsernameChange);
                        }
                        Function1 usernameAction = (Function1) onUsernameChange;
                        boolean h3 = composer.changedInstance(webDavFormViewModel);
                        Object onPasswordChange = composer.rememberedValue();
                        if (h3 || onPasswordChange == empty) {
                            onPasswordChange = new ModelAction(webDavFormViewModel, (byte) 3);
                            composer.updateRememberedValue(onPasswordChange);
                        }
                        Function1 passwordAction = (Function1) onPasswordChange;
                        // The submit callback also captures flag, so a change in flag rebuilds it
                        // just as a new view model does.
                        boolean g2 = composer.changed(flag) | composer.changedInstance(webDavFormViewModel);
                        Object onSubmit = composer.rememberedValue();
                        if (g2 || onSubmit == empty) {
                            onSubmit = new BlockingTaskRunnable(flag, webDavFormViewModel, (byte) 4);
                            composer.updateRememberedValue(onSubmit);
                        }
                        Function0 clickCallback = (Function0) onSubmit;
                        boolean h4 = composer.changedInstance(webDavFormViewModel);
                        Object onNameChange = composer.rememberedValue();
                        if (h4 || onNameChange == empty) {
                            onNameChange = new ModelAction(webDavFormViewModel, (byte) 0);
                            composer.updateRememberedValue(onNameChange);
                        }
                        SettingsRows.formFields(url, urlAction, username, usernameAction, password, passwordAction, clickCallback, true, formModifier, name, (Function1) onNameChange, nameError, urlError, usernameError, passwordError, busy, saving, saving2, false,
                                ComposableLambdaHelper.composableLambda(1862369727, new ContentLambda(mutableState, webDavFormViewModel, flag, extraContent), composer), composer, 907542528);
                        composer.endNode();
                        // A null status shows no dialog. Both paths still open and close a group
                        // with its own key, so the structure stays consistent when the status
                        // appears or goes away.
                        UpdateStatus updateStatus = (UpdateStatus) mutableState2.getValue();
                        if (updateStatus == null) {
                            composer.startReplaceGroup(691554103);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(691554104);
                            boolean f3 = composer.changed(mutableState2);
                            Object onDismiss = composer.rememberedValue();
                            if (f3 || onDismiss == empty) {
                                onDismiss = new SettingsLambda(mutableState2, (byte) 15);
                                composer.updateRememberedValue(onDismiss);
                            }
                            Function0 clickCallback2 = (Function0) onDismiss;
                            // The confirm callback captures both the view model and the status
                            // state, so a change in either one rebuilds it.
                            boolean f4 = composer.changedInstance(webDavFormViewModel) | composer.changed(mutableState2);
                            Object onConfirm = composer.rememberedValue();
                            if (f4 || onConfirm == empty) {
                                onConfirm = new SettingsLambda2(webDavFormViewModel, mutableState2, (byte) 5);
                                composer.updateRememberedValue(onConfirm);
                            }
                            MeasureDraw.statusDialog(updateStatus, clickCallback2, (Function1) onConfirm, null, composer, 8);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Function2 r = ComposeUiNode.Companion.getSetModifier();
                    Function2 u = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 s = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 t = ComposeUiNode.Companion.getSetMeasurePolicy();
                    String str11 = (String) primary;
                    List list = (List) tertiary;
                    String str12 = (String) quaternary;
                    MutableState mutableState4 = (MutableState) secondary;
                    Composer composer4 = (Composer) obj2;
                    int intValue4 = (Integer) obj3;
                    Alignment.Horizontal start = Colors.start;
                    if (composer4.shouldExecute((intValue4 & 0x11) != 16, intValue4 & 1)) {
                        Modifier columnModifier = BundleCopier.paddingSymmetric(modifierRoot, 8.0F, 0.0F, 2);
                        MeasurePolicy columnPolicy = ColorStateFactory.create(top, start, composer4, 0);
                        int hashCode3 = Long.hashCode(composer4.getCompositeKeyHashCode());
                        CompositionLocalMap l2 = composer4.getCurrentCompositionLocalMap();
                        Modifier d3 = ModifierMaterializer.materialize(composer4, columnModifier);
                        composer4.startNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        ComposerSlots.update(t, composer4, columnPolicy);
                        ComposerSlots.update(s, composer4, l2);
                        // Three nodes are open from here on: the outer column, then this row, then
                        // the text column. They close in reverse order through the end(true) calls
                        // further down.
                        SaltedText.updateKeyHash(hashCode3, composer4, u, composer4);
                        ComposerSlots.update(r, composer4, d3);
                        Modifier a02 = BundleCopier.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 0.0F, 8.0F, 0.0F, 16.0F, 5);
                        Alignment.Vertical centerVertically = Colors.centerVertically;
                        MeasurePolicy rowPolicy = RowKt.create(Arrangement.INSTANCE.getStart(), centerVertically, composer4, 48);
                        int hashCode4 = Long.hashCode(composer4.getCompositeKeyHashCode());
                        CompositionLocalMap l3 = composer4.getCurrentCompositionLocalMap();
                        Modifier d4 = ModifierMaterializer.materialize(composer4, a02);
                        composer4.startNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        ComposerSlots.update(t, composer4, rowPolicy);
                        ComposerSlots.update(s, composer4, l3);
                        SaltedText.updateKeyHash(hashCode4, composer4, u, composer4);
                        ComposerSlots.update(r, composer4, d4);
                        // First song that has a non-blank cover.
                        Iterator it = list.iterator();
                        Object next;
                        String str13;
                        // This loop skips songs whose coverUri is null or blank. When the list
                        // runs out, next is set to null, so an empty list or one with no cover
                        // passes null to the cover call.
                        do {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                            str13 = ((SongScanItem) next).coverUri;
                        } while (str13 == null || StringChecks.isBlank(str13));
                        SongScanItem songWithCover = (SongScanItem) next;
                        AlbumArtRequest.cover(songWithCover != null ? songWithCover.coverUri : null, null, 84.0F, null, null, null, composer4, 384, 58);
                        Modifier c03 = BundleCopier.padding(new LayoutWeightElement(1.0F, true), 16.0F, 0.0F, 0.0F, 0.0F, 14);
                        MeasurePolicy colorState = ColorStateFactory.create(new Arrangement.SpacedAligned(6.0F, true, new DispatchHolder((byte) 7)), start, composer4, 6);
                        int hashCode5 = Long.hashCode(composer4.getCompositeKeyHashCode());
                        CompositionLocalMap l4 = composer4.getCurrentCompositionLocalMap();
                        Modifier d5 = ModifierMaterializer.materialize(composer4, c03);
                        composer4.startNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        ComposerSlots.update(t, composer4, colorState);
                        ComposerSlots.update(s, composer4, l4);
                        SaltedText.updateKeyHash(hashCode5, composer4, u, composer4);
                        ComposerSlots.update(r, composer4, d5);
                        // The title is limited to two lines.
                        ox2.e(str12, null, 0L, 0L, FontWeight.bold, 0L, null, 0L, 2, false, 2, 0, null, null, composer4, 1572864, 24960,
                                241598);
                        // The count is the full list size, including songs that have no cover.
                        String countText = SaltedText.joinCount(" 首", list.size());
                        ProvidableCompositionLocal colorSchemeKey = MiuixLocals.colors;
                        ox2.e(countText, null, ((top.yukonga.miuix.kmp.theme.Colors) composer4.consume(colorSchemeKey)).getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0,
                                0, 262138);
                        // The first end closes the text column and the second closes the row. The
                        // outer column stays open for the status line.
                        composer4.endNode();
                        composer4.endNode();
                        // The status line is hidden only when str11 is null and flag is false. If
                        // flag is set and str11 is null, the placeholder wording is shown instead.
                        if (str11 == null && !flag) {
                            composer4.startReplaceGroup(-1039280580);
                            composer4.endReplaceGroup();
                        } else {
                            composer4.startReplaceGroup(-2111743005);
                            String statusText = str11 == null ? "正在自动完善信息…" : str11;
                            Modifier clipped = ClipModifiers.clip(modifierRoot, Shapes.rounded(8.0F));
                            Object onStatusClick = composer4.rememberedValue();
                            // The status click handler is created only when the slot is empty.
                            // Later changes to mutableState4 do not replace it.
                            if (onStatusClick == empty) {
                                onStatusClick = new JSContext(mutableState4, (byte) 4);
                                composer4.updateRememberedValue(onStatusClick);
                            }
                            ox2.e(statusText, BundleCopier.paddingSymmetric(ClickModifiers.clickable(clipped, false, null, null, null, (Function0) onStatusClick, 15), 0.0F, 6.0F, 1),
                                    ((top.yukonga.miuix.kmp.theme.Colors) composer4.consume(colorSchemeKey)).getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0,
                                    262136);
                            composer4.endReplaceGroup();
                        }
                        // This closes the outer column on the path that ran the body. The skip
                        // path below returns without opening any node.
                        composer4.endNode();
                        return unit;
                    }
                    composer4.skipToGroupEnd();
                    return unit;
                }
}
