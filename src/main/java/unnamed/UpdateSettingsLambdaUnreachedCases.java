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
}
