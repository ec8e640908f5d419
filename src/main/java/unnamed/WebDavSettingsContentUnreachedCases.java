// Kept out of the build: lines moved verbatim from WebDavSettingsContent.java (A12b, lead decision), cases/members that nothing
// in the tree creates and whose classes do not exist. Original line ranges are given before each block.
// ---- WebDavSettingsContent.java lines 37-62 ----
    public WebDavSettingsContent(
            boolean enabled,
            ContentState contentState,
            ChartSectionState chartState,
            HomeViewModel viewModel,
            ThemeState themeState,
            MutableState addressState,
            MutableState settingsProvider,
            ThreeArgFunction contentLambda,
            Function0 lifecycleOwner,
            String title) {
        // The shared Object fields hold different types in each mode. invoke casts them back to
        // the types of the constructor that set mode.
        mode = 0;
        this.enabled = enabled;
        accountState = contentState;
        folderState = chartState;
        passwordState = viewModel;
        this.themeState = themeState;
        this.addressState = addressState;
        this.settingsProvider = settingsProvider;
        this.contentLambda = contentLambda;
        this.lifecycleOwner = lifecycleOwner;
        this.title = title;
    }

// ---- WebDavSettingsContent.java lines 101-151 ----
            case 0: {
                ContentState contentState = (ContentState) accountState;
                ChartSectionState chartState = (ChartSectionState) folderState;
                HomeViewModel viewModel = (HomeViewModel) passwordState;
                ThemeState themeHolder = (ThemeState) themeState;
                ThreeArgFunction contentBlock = (ThreeArgFunction) contentLambda;
                Function0 lifecycleCallback = (Function0) lifecycleOwner;
                String titleText = (String) title;
                PaddingValues modifier = (PaddingValues) target;
                Composer composer = (Composer) composerParam;
                int flags = (Integer) changedFlags;
                modifier.getClass();
                // When bits 1 and 2 are clear, the modifier is compared here. It adds 4 if it
                // changed and 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(modifier) ? 4 : 2;
                }
                // The body is skipped only when flags & 0x13 equals 18. For example, flags 18
                // skips and flags 20 runs.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    boolean enabled;
                    ComposableLambdaImpl content = ComposableLambdaHelper.rememberComposableLambda(1532512856,
                            new SettingsContentLambda(themeHolder,
                                    enabled = this.enabled,
                                    viewModel,
                                    this.addressState,
                                    chartState, this.settingsProvider,
                                    contentBlock,
                                    contentState,
                                    lifecycleCallback,
                                    titleText
                            ), composer
                    );
                    // The ternary binds looser than ||. So when the content is disabled, loading
                    // is true if charts are loading or refreshing.
                    boolean loading = enabled ? contentState.hasContent : chartState.loadingCharts || chartState.refreshingCharts;
                    // The non-short-circuit | makes both change checks run every time.
                    boolean changedModel = composer.changed(enabled) | composer.changedInstance(viewModel);
                    Object slot = composer.rememberedValue();
                    // The callback is rebuilt when enabled or viewModel changes, so it never holds
                    // the previous values.
                    if (changedModel || slot == empty) {
                        slot = new RefreshCallback(enabled, viewModel, (byte) 2);
                        composer.updateRememberedValue(slot);
                    }
                    y97.e(loading, (Function0) slot, BundleCopier.alignModifier(alignment, modifier), content, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
