// Kept out of the build (H9, S3 rule 3): code moved verbatim from SearchAndSyncContent.java that nothing in the tree creates or
// calls (creators that are themselves kept-out record files do not count). Original line ranges before each block.
package unnamed;

final class SearchAndSyncContentUnreachedCases {
// ---- SearchAndSyncContent.java lines 58-100 (moved verbatim; mode 0, the online search result list; nothing in the tree creates mode 0 and it needs SuspendSource/LayoutSpec/Spacing/SearchResultItems) ----
            case 0:
                SuspendSource source = (SuspendSource) this.primary;
                Function2 function2 = (Function2) this.firstHandler;
                Function2 function22 = (Function2) this.secondHandler;
                OnlineSearchViewModel vm = (OnlineSearchViewModel) this.viewModel;
                top.yukonga.miuix.kmp.theme.Colors cs = (top.yukonga.miuix.kmp.theme.Colors) this.config;
                // In mode 0 the scope field holds a State rather than a CoroutineScope.
                State onClearSearchResults = (State) this.scope;
                MutableState expandedResultId = (MutableState) this.trailing;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Low two bits equal to 2 mean unchanged inputs. composer.U then decides between
                // running the body and skipping it with X.
                boolean shouldRender = (intValue & 3) != 2;
                if (composer.shouldExecute(shouldRender, intValue & 1)) {
                    LayoutSpec fillSpec = LayoutModifiers.fillSizeSpec;
                    float value = Spacing.standard;
                    // The end padding is the j of the Dp read from MotionSpecs.defaultSpring plus
                    // 16. For example, 8 gives 24, while the other two sides stay at 12.
                    Modifier modifierOrEmpty = BundleCopier.padding(12.0f, 12.0f, ((Dp) composer.consume(MotionSpecs.defaultSpring)).j + 16.0f, 2);
                    Arrangement.SpacedAligned config = new Arrangement.SpacedAligned(2.0f, true, new DispatchHolder((byte) 7));
                    State onQueryChange = this.firstState;
                    boolean changedInvalidate = composer.changed(onQueryChange);
                    State onEntryDrafting = this.secondState;
                    // A change in any state, the colour scheme, either handler or the view model
                    // invalidates the remembered SearchResultItems.
                    boolean changedInvalidate2 = changedInvalidate | composer.changed(onEntryDrafting) | composer.changed(cs) | composer.changed(function2) | composer.changed(function22);
                    State onResultsUpdate = this.thirdState;
                    boolean changedInvalidate3 = changedInvalidate2 | composer.changed(onResultsUpdate) | composer.changed(onClearSearchResults) | composer.changedInstance(vm);
                    Object cached = composer.rememberedValue();
                    // EMPTY means this slot holds nothing yet, so the first composition always
                    // builds a new item builder.
                    if (changedInvalidate3 || cached == dragModes) {
                        cached = new SearchResultItems(onQueryChange, onEntryDrafting, cs, function2, function22, onResultsUpdate, vm, onClearSearchResults, expandedResultId);
                        composer.updateRememberedValue(cached);
                    }
                    // The remembered instance is passed on, so an unchanged composition hands
                    // LazyList the same item builder.
                    JsonUtils2.LazyList(fillSpec, source, modifierOrEmpty, false, config, null, null, false, null, (Function2) cached, composer, 6, 488);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;

// ---- SearchAndSyncContent.java lines 151-167 (moved verbatim; mode-0 constructor, no caller) ----
    /**
     * Builds mode 0. clearState goes into scope, colorScheme into config, and the expanded-id
     * state into trailing.
     */
    public SearchAndSyncContent(SuspendSource suspendSource, Function2 function2, Function2 function22, OnlineSearchViewModel onlineSearchViewModel, State queryState, State draftState, top.yukonga.miuix.kmp.theme.Colors colorScheme, State resultsState, State clearState, MutableState mutableState) {
        this.mode = (byte) 0;
        this.primary = suspendSource;
        this.firstHandler = function2;
        this.secondHandler = function22;
        this.viewModel = onlineSearchViewModel;
        this.firstState = queryState;
        this.secondState = draftState;
        this.config = colorScheme;
        this.thirdState = resultsState;
        this.scope = clearState;
        this.trailing = mutableState;
    }
}
