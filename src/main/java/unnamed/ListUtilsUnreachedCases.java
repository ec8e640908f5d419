// Kept out of the build (A10b, lead decisions 04:55/05:30): functions moved verbatim from ListUtils.java that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed;

final class ListUtilsUnreachedCases {
// ---- ListUtils.java lines 160-166 (moved verbatim) ----
    public static final ByteKey zeroByteKey = new ByteKey((byte) 0);
    public static final ByteKey oneByteKey = new ByteKey((byte) 1);
    public static final ComposableLambdaImpl slowSpec = new ComposableLambdaImpl(-1131826196, false, new SpecFactoryA((byte) 23));
    public static final ComposableLambdaImpl mediumSpec = new ComposableLambdaImpl(689354590, false, new SpecFactoryB((byte) 25));
    public static final ComposableLambdaImpl fastSpec = new ComposableLambdaImpl(512343044, false, new SpecFactoryB((byte) 26));
    public static final BoolValue trueValue = new BoolValue(Boolean.TRUE);
    public static final EmptyStateHolder emptyState = new EmptyStateHolder(null);

// ---- ListUtils.java lines 169-169 (moved verbatim) ----
    public static final CountQuery defaultSaver = new CountQuery((byte) 13);

// ---- ListUtils.java lines 1830-1898 (moved verbatim) ----
    public static final void seekBar(MusicBlock state, Function0 onValueChange, boolean enabled, float value, float step, float trackHeight, TextDirection direction, boolean showLabel, Modifier modifier,
            boolean compact, Composer composer, int changed, int changed1) {
        onValueChange.getClass();
        composer.startRestartGroup(1579292337);
        int unchangedBit = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(value) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(false) ? 16384 : 8192;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(trackHeight) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(direction.ordinal()) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(showLabel) ? 67108864 : 33554432;
        }
        int dirty0 = (0x30000000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 536870912 : 268435456) : dirty;
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composer.changed(compact) ? 4 : unchangedBit) : changed1) | 0x30;
        if (composer.shouldExecute((dirty0 & 0x12482493) != 306717842 || (dirty1 & 0x13) != 18, dirty0 & 1)) {
            long contentColor = Unbox.color(composer.consume(ContentColors.LOCAL_CONTENT_COLOR));
            ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(densityLocal);
            FontFamily.Resolver fontResolver = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
            Density measureDensity = (Density) composer.consume(densityLocal);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            boolean measurerChanged = composer.changed(fontResolver) | composer.changed(measureDensity) | composer.changed(layoutDirection.ordinal());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (measurerChanged || remembered == empty) {
                remembered = new TextMeasurer(fontResolver, measureDensity, layoutDirection, 64);
                composer.updateRememberedValue(remembered);
            }
            TextMeasurer measurer = (TextMeasurer) remembered;
            FeedbackController feedback = (FeedbackController) composer.consume(FeedbackLocals.LOCAL_FEEDBACK);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            MotionDurationScale motionScale = (MotionDurationScale) ((CoroutineScope) rememberedScope).getCoroutineContext().get(MotionDurationScale.Key);
            // A motion scale of 0 disables animations. Without a motion scale element the factor
            // counts as 1.
            boolean animationsDisabled = (motionScale != null ? motionScale.getScaleFactor() : 1.0F) == 0.0F;
            ComposeInternals.boxWithConstraints(modifier, null, ComposableLambdas.rememberLambda(231694619, new SliderContent(density, value, state, contentColor, feedback, compact, enabled, onValueChange, trackHeight, showLabel, animationsDisabled, direction, measurer), composer), composer,
                    dirty0 >> 27 & 0xe | 0xc00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeekBarRestart(state, onValueChange, enabled, value, step, trackHeight, direction, showLabel, modifier, compact, changed, changed1));
        }
    }

// ---- ListUtils.java lines 601-979 (moved verbatim; downloadQueueScreen, no caller, H6) ----
    /**
     * Download queue screen. It declares the screen state, then the scaffold, then four action
     * sheets and the delete dialog. Remembered slots are read positionally in this order on every
     * composition, so inserting or reordering remember calls shifts them.
     */
    public static final void downloadQueueScreen(Function0 onBack, ListState viewModel, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(-1386483836);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | 0x10;
        ListState model;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // When defaults were already computed and are still valid, the passed viewModel is
            // kept; otherwise one is resolved from the current Koin scope.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
                boolean scopeChanged = composer.changed(null) | composer.changed(scope);
                Object remembered = composer.rememberedValue();
                model = (ListState) (scopeChanged || remembered == empty ? KoinLookups.resolve(ListState.class, scope, null, null, composer) : remembered);
            }
            composer.endDefaults();
            MutableState tasksState = StateCollectors.collectAsState(model.tasksFlow, composer);
            MutableState downloadedState = StateCollectors.collectAsState(model.downloadedFlow, composer);
            Object songActionSlot = composer.rememberedValue();
            if (songActionSlot == empty) {
                songActionSlot = ComposerTools.mutableStateOf(null);
                composer.updateRememberedValue(songActionSlot);
            }
            MutableState songActionTarget = (MutableState) songActionSlot;
            Object deleteSlot = composer.rememberedValue();
            if (deleteSlot == empty) {
                deleteSlot = ComposerTools.mutableStateOf(null);
                composer.updateRememberedValue(deleteSlot);
            }
            MutableState deleteTarget = (MutableState) deleteSlot;
            Object[] saveKeys = new Object[0];
            Object saverSlot = composer.rememberedValue();
            if (saverSlot == empty) {
                saverSlot = new SaverFactory((byte) 5);
                composer.updateRememberedValue(saverSlot);
            }
            // The selected tab is saved with no keys, so it survives recreation and is never reset
            // by inputs.
            MutableState selectedTab = (MutableState) RememberSaveableKt.rememberSaveable(saveKeys, (Function0) saverSlot, composer, 0);
            Scope playerScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean playerScopeChanged = composer.changed(null) | composer.changed(playerScope);
            Object playerSlot = composer.rememberedValue();
            PlayerService playerService = (PlayerService) (playerScopeChanged || playerSlot == empty ? KoinLookups.resolve(PlayerService.class, playerScope, null, null, composer) : playerSlot);
            Scope libraryScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean libraryScopeChanged = composer.changed(null) | composer.changed(libraryScope);
            Object librarySlot = composer.rememberedValue();
            SongLibrary library = (SongLibrary) (libraryScopeChanged || librarySlot == empty ? KoinLookups.resolve(SongLibrary.class, libraryScope, null, null, composer) : librarySlot);
            StateFlow playerStateFlow = ((PlayerServiceImpl) playerService).stateFlow;
            MutableState playerState = StateCollectors.collectAsStateInitial(playerStateFlow, playerStateFlow.getValue(), composer, 0, 0);
            Object coroutineSlot = composer.rememberedValue();
            if (coroutineSlot == empty) {
                coroutineSlot = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(coroutineSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) coroutineSlot;
            // Downloaded songs are mapped to Song only when the downloaded list changes, not on
            // every recomposition.
            boolean downloadedChanged = composer.changed((List) downloadedState.getValue());
            Object songsSlot = composer.rememberedValue();
            if (downloadedChanged || songsSlot == empty) {
                Iterable downloaded = (List) downloadedState.getValue();
                ArrayList mapped = new ArrayList<>(CollectionSizes.sizeOrDefault(downloaded, 10));
                songsSlot = mapped;
                for (DownloadedSong song : (Iterable<DownloadedSong>) downloaded) {
                    mapped.add(song.toSong());
                }
                composer.updateRememberedValue(songsSlot);
            }
            List songs = (List) songsSlot;
            MutableState configsState = StateCollectors.collectAsState(model.configsFlow, composer);
            MutableState folderState = StateCollectors.collectAsState(model.folderFlow, composer);
            MutableState activeFolderState = StateCollectors.collectAsState(model.activeFolderFlow, composer);
            MutableState activeTaskIdState = StateCollectors.collectAsState(model.activeTaskIdFlow, composer);
            Object folderPickSlot = composer.rememberedValue();
            if (folderPickSlot == empty) {
                folderPickSlot = ComposerTools.mutableStateOf(null);
                composer.updateRememberedValue(folderPickSlot);
            }
            MutableState folderPickTask = (MutableState) folderPickSlot;
            Object folderSheetSlot = composer.rememberedValue();
            if (folderSheetSlot == empty) {
                folderSheetSlot = ComposerTools.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(folderSheetSlot);
            }
            MutableState folderSheetOpen = (MutableState) folderSheetSlot;
            Object detailSlot = composer.rememberedValue();
            if (detailSlot == empty) {
                detailSlot = ComposerTools.mutableStateOf(null);
                composer.updateRememberedValue(detailSlot);
            }
            MutableState detailTaskId = (MutableState) detailSlot;
            Object qualitySlot = composer.rememberedValue();
            if (qualitySlot == empty) {
                qualitySlot = ComposerTools.mutableStateOf(null);
                composer.updateRememberedValue(qualitySlot);
            }
            MutableState qualityTaskId = (MutableState) qualitySlot;
            Object expandedSlot = composer.rememberedValue();
            if (expandedSlot == empty) {
                expandedSlot = ComposerTools.mutableStateOf(SetsKt.emptySet());
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState expandedIds = (MutableState) expandedSlot;
            Iterable allTasks = (List) tasksState.getValue();
            ArrayList pendingTasks = new ArrayList<>();
            // Pending tasks are neither in progress nor completed. This is the same test that
            // enables the folder and quality actions below.
            for (Object item : allTasks) {
                DownloadItem task = (DownloadItem) item;
                if (!task.state.isInProgress() && task.state != DownloadState.COMPLETED) {
                    pendingTasks.add(item);
                }
            }
            List tasks = (List) tasksState.getValue();
            boolean hasActiveWork;
            // There is active work when some task is in progress or an active task id is set. An
            // empty list only checks the id.
            found: {
                notFound: {
                    if (tasks == null || !tasks.isEmpty()) {
                        Iterator taskIterator = tasks.iterator();
                        do {
                            if (!taskIterator.hasNext()) {
                                break notFound;
                            }
                        } while (!((DownloadItem) taskIterator.next()).state.isInProgress());
                        hasActiveWork = true;
                        break found;
                    }
                }
                if ((String) activeTaskIdState.getValue() == null) {
                    hasActiveWork = false;
                } else {
                    hasActiveWork = true;
                }
            }
            Colors colors = (Colors) composer.consume(MiuixLocals.colors);
            Scope storageScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean storageScopeChanged = composer.changed(null) | composer.changed(storageScope);
            Object storageSlot = composer.rememberedValue();
            StorageViewModel storage = (StorageViewModel) (storageScopeChanged || storageSlot == empty ? KoinLookups.resolve(StorageViewModel.class, storageScope, null, null, composer) : storageSlot);
            MutableState storageSettingsState = StateCollectors.collectAsState(storage.settingsFlow, composer);
            MutableState statusState = StateCollectors.collectAsState(model.statusFlow, composer);
            ArrayList storageEntries = ((StorageSettings) storageSettingsState.getValue()).entries();
            boolean configsChanged = composer.changed((List) configsState.getValue());
            Object foldersSlot = composer.rememberedValue();
            if (configsChanged || foldersSlot == empty) {
                // Folder options are rebuilt only when the config list changes.
                foldersSlot = expandFolders((List) configsState.getValue());
                composer.updateRememberedValue(foldersSlot);
            }
            Iterable folders = (List) foldersSlot;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            long background = colors.getBackground();
            WindowInsets insets = WindowInsetsKt.WindowInsets();
            Scaffolds.scaffold(fillMaxSize, ComposableLambdas.rememberLambda(1432808000, new ScreenSection(onBack, selectedTab, tasksState, activeFolderState, downloadedState, (byte) 3), composer), null, null, 0, null, 0, null, null,
                    background, insets,
                    ComposableLambdas.rememberLambda(938723276,
                    new QueueContent(model, selectedTab, hasActiveWork, colors, pendingTasks, folderState, statusState, storageSettingsState, storageEntries, storage, tasksState, activeFolderState, activeTaskIdState, configsState, downloadedState, playerState, coroutineScope, library,
                    songs, playerService, expandedIds, detailTaskId, songActionTarget), composer), composer, 54, 508);
            boolean songSheetOpen = (DownloadedSong) songActionTarget.getValue() != null;
            Object songDismissSlot = composer.rememberedValue();
            if (songDismissSlot == empty) {
                songDismissSlot = new StateResetter(songActionTarget, (byte) 3);
                composer.updateRememberedValue(songDismissSlot);
            }
            Function0 onSongSheetDismiss = (Function0) songDismissSlot;
            Object deleteRequestSlot = composer.rememberedValue();
            if (deleteRequestSlot == empty) {
                deleteRequestSlot = new ConfirmHandler(songActionTarget, deleteTarget, (byte) 3);
                composer.updateRememberedValue(deleteRequestSlot);
            }
            Function0 onDeleteRequest = (Function0) deleteRequestSlot;
            LogUtils.showActionSheet(songSheetOpen, onSongSheetDismiss, "\u6b4c\u66f2\u64cd\u4f5c", listOf(new SheetAction("\u5220\u9664\u4e0b\u8f7d", true, onDeleteRequest)), null, false,
                    composer, 432, 48);
            // The delete dialog is shown only while a delete target is set. The empty group in the
            // other branch keeps the slot layout the same.
            DownloadedSong pendingDelete = (DownloadedSong) deleteTarget.getValue();
            if (pendingDelete == null) {
                composer.startReplaceGroup(-24860142);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-24860141);
                Object deleteDismissSlot = composer.rememberedValue();
                if (deleteDismissSlot == empty) {
                    deleteDismissSlot = new StateResetter(deleteTarget, (byte) 4);
                    composer.updateRememberedValue(deleteDismissSlot);
                }
                Function0 onDeleteDismiss = (Function0) deleteDismissSlot;
                DownloadedSong.Companion companion = DownloadedSong.Companion;
                ItemsUtil.deleteDownloadDialog(pendingDelete, model, onDeleteDismiss, composer, 448);
                composer.endReplaceGroup();
            }
            // The detail task is looked up by id on every composition. If the task leaves the
            // list, the lookup yields null and the sheet closes.
            Iterator iterator = ((List) tasksState.getValue()).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!CollectionUtil.areEqual(((DownloadItem) candidate).id, (String) detailTaskId.getValue()));
            DownloadItem detailTask = (DownloadItem) candidate;
            boolean detailOpen = detailTask != null;
            DownloadTrack song;
            SheetHeader header;
            // The header needs song info, so a task without a song shows the sheet without a
            // header.
            if (detailTask != null && (song = detailTask.song) != null) {
                header = new SheetHeader(song.title, song.artist, song.album, song.coverUri);
            } else {
                header = null;
            }
            composer.startReplaceGroup(-970618871);
            // Actions are collected into a fresh builder and frozen by buildList. An empty builder
            // is replaced by the shared empty list.
            List actions = createBuilder();
            if (detailTask == null) {
                composer.startReplaceGroup(677243215);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(677243216);
                String detailLabel = ((Set) expandedIds.getValue()).contains(detailTask.id) ? "\u6536\u8d77\u8be6\u60c5"
                        : "\u67e5\u770b\u8be6\u60c5";
                boolean taskChanged = composer.changedInstance(detailTask);
                Object detailActionSlot = composer.rememberedValue();
                if (taskChanged || detailActionSlot == empty) {
                    detailActionSlot = new TaskDetailAction(detailTask, expandedIds, detailTaskId, (byte) 0);
                    composer.updateRememberedValue(detailActionSlot);
                }
                Function0 onDetail = (Function0) detailActionSlot;
                actions.add(new SheetAction(detailLabel, false, onDetail));
                composer.endReplaceGroup();
            }
            // Folder and quality changes are offered only for tasks that are neither in progress
            // nor completed.
            if (detailTask != null && !detailTask.state.isInProgress() && detailTask.state != DownloadState.COMPLETED) {
                String exportPath = detailTask.exportPath;
                composer.startReplaceGroup(677642713);
                boolean taskChanged = composer.changedInstance(detailTask);
                Object folderActionSlot = composer.rememberedValue();
                if (taskChanged || folderActionSlot == empty) {
                    folderActionSlot = new FolderAction(detailTask, folderPickTask, detailTaskId, folderSheetOpen, (byte) 1);
                    composer.updateRememberedValue(folderActionSlot);
                }
                Function0 onChangeFolder = (Function0) folderActionSlot;
                actions.add(new SheetAction("\u66f4\u6539\u4fdd\u5b58\u4f4d\u7f6e", false, onChangeFolder));
                // Quality change and export never appear together: quality is offered only without
                // an export path, and export only with one.
                if (exportPath == null) {
                    composer.startReplaceGroup(-1363608516);
                    boolean qualityChanged = composer.changedInstance(detailTask);
                    Object qualityActionSlot = composer.rememberedValue();
                    if (qualityChanged || qualityActionSlot == empty) {
                        qualityActionSlot = new TaskDetailAction(detailTask, qualityTaskId, detailTaskId, (byte) 1);
                        composer.updateRememberedValue(qualityActionSlot);
                    }
                    Function0 onChangeQuality = (Function0) qualityActionSlot;
                    actions.add(new SheetAction("\u66f4\u6539\u4e0b\u8f7d\u54c1\u8d28", false, onChangeQuality));
                } else {
                    composer.startReplaceGroup(677882002);
                }
                composer.endReplaceGroup();
                if (exportPath != null) {
                    composer.startReplaceGroup(-1363604345);
                    boolean exportChanged = composer.changedInstance(model) | composer.changedInstance(detailTask);
                    Object exportSlot = composer.rememberedValue();
                    if (exportChanged || exportSlot == empty) {
                        exportSlot = new TaskAction(model, detailTask, detailTaskId, (byte) 0);
                        composer.updateRememberedValue(exportSlot);
                    }
                    Function0 onExport = (Function0) exportSlot;
                    actions.add(new SheetAction("\u5bfc\u51fa\u5230\u672c\u5730", false, onExport));
                } else {
                    composer.startReplaceGroup(678021874);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(678035762);
                composer.endReplaceGroup();
            }
            // Removing from the queue is offered for any task.
            if (detailTask == null) {
                composer.startReplaceGroup(678061367);
            } else {
                composer.startReplaceGroup(678061368);
                boolean removeChanged = composer.changedInstance(model) | composer.changedInstance(detailTask);
                Object removeSlot = composer.rememberedValue();
                if (removeChanged || removeSlot == empty) {
                    removeSlot = new TaskAction(model, detailTask, detailTaskId, (byte) 1);
                    composer.updateRememberedValue(removeSlot);
                }
                Function0 onRemove = (Function0) removeSlot;
                actions.add(new SheetAction("\u79fb\u51fa\u961f\u5217", false, onRemove));
            }
            composer.endReplaceGroup();
            List builtActions = buildList(actions);
            composer.endReplaceGroup();
            Object detailDismissSlot = composer.rememberedValue();
            if (detailDismissSlot == empty) {
                detailDismissSlot = new StateResetter(detailTaskId, (byte) 7);
                composer.updateRememberedValue(detailDismissSlot);
            }
            LogUtils.showActionSheet(detailOpen, (Function0) detailDismissSlot, "\u4e0b\u8f7d\u4efb\u52a1", builtActions, header, false, composer, 432, 32);
            boolean folderSheetVisible = (Boolean) folderSheetOpen.getValue();
            Object folderDismissSlot = composer.rememberedValue();
            if (folderDismissSlot == empty) {
                folderDismissSlot = new StateResetter(folderSheetOpen, (byte) 8);
                composer.updateRememberedValue(folderDismissSlot);
            }
            Function0 onFolderDismiss = (Function0) folderDismissSlot;
            composer.startReplaceGroup(-970583505);
            // One action per folder. Each click handler is remembered per model and folder, so its
            // identity stays stable across recompositions.
            ArrayList folderActions = new ArrayList<>(CollectionSizes.sizeOrDefault(folders, 10));
            for (DownloadTarget folder : (Iterable<DownloadTarget>) folders) {
                String label = folder.label;
                boolean folderChanged = composer.changedInstance(model) | composer.changedInstance(folder);
                Object folderSlot = composer.rememberedValue();
                if (folderChanged || folderSlot == empty) {
                    FolderAction folderAction = new FolderAction(folderPickTask, model, folder, folderSheetOpen, (byte) 3);
                    composer.updateRememberedValue(folderAction);
                    folderSlot = folderAction;
                }
                Function0 onFolder = (Function0) folderSlot;
                folderActions.add(new SheetAction(label, false, onFolder));
            }
            composer.endReplaceGroup();
            LogUtils.showActionSheet(folderSheetVisible, onFolderDismiss, "\u4fdd\u5b58\u4f4d\u7f6e", folderActions, null, false, composer, 432, 48);
            boolean qualitySheetOpen = (String) qualityTaskId.getValue() != null;
            Object qualityDismissSlot = composer.rememberedValue();
            if (qualityDismissSlot == empty) {
                qualityDismissSlot = new StateResetter(qualityTaskId, (byte) 9);
                composer.updateRememberedValue(qualityDismissSlot);
            }
            Function0 onQualityDismiss = (Function0) qualityDismissSlot;
            composer.startReplaceGroup(-970568790);
            // The quality sheet lists the standard options first, then the lossless ones.
            ArrayList qualityOptions = (ArrayList) CollectionsKt.plus(QualityOptions.STANDARD_OPTIONS, QualityOptions.LOSSLESS_OPTIONS);
            ArrayList qualityActions = new ArrayList<>(CollectionSizes.sizeOrDefault(qualityOptions, 10));
            int optionCount = qualityOptions.size();
            int optionIndex = 0;
            while (optionIndex < optionCount) {
                Object optionItem = qualityOptions.get(optionIndex);
                optionIndex++;
                QualityOption option = (QualityOption) optionItem;
                String optionLabel = option.label;
                boolean optionChanged = composer.changedInstance(model) | composer.changedInstance(option);
                Object optionSlot = composer.rememberedValue();
                if (optionChanged || optionSlot == empty) {
                    optionSlot = new ActionHandler(qualityTaskId, model, option, (byte) 7);
                    composer.updateRememberedValue(optionSlot);
                }
                Function0 onOption = (Function0) optionSlot;
                qualityActions.add(new SheetAction(optionLabel, false, onOption));
            }
            composer.endReplaceGroup();
            LogUtils.showActionSheet(qualitySheetOpen, onQualityDismiss, "\u4e0b\u8f7d\u54c1\u8d28", qualityActions, null, false, composer, 432, 48);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart((byte) 10, changed, onBack, model));
        }
    }

// ---- ListUtils.java lines 1314-1449 (moved verbatim; dynamicColorScheme, no caller, H6) ----
    /**
     * Builds the dynamic color scheme. The replace group opened here must be closed before each of
     * the three returns.
     */
    public static final Colors dynamicColorScheme(boolean darkTheme, Composer composer) {
        composer.startReplaceGroup(1238673096);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        int sdk = Build.VERSION.SDK_INT;
        ColorSpec spec = ColorSpec.Spec2021;
        // API 33+: the seed color and style are read from the theme overlay setting, so the
        // generated scheme follows the system's chosen seed and style.
        if (sdk >= 33) {
            SystemPaletteInfo palette = null;
            try {
                String overlay = Settings.Secure.getString(context.getContentResolver(),
                        "theme_customization_overlay_packages");
                if (overlay != null) {
                    JSONObject object = new JSONObject(overlay);
                    // The palette color may lack the leading '#' that Color.parseColor needs. A
                    // blank value falls back to system_accent1_500.
                    String paletteColor = object.optString("android.theme.customization.system_palette", "");
                    paletteColor.getClass();
                    long seed = !StringsKt.isBlank(paletteColor) ? ItemsUtil.colorFromArgb(Color.parseColor(!StringsKt.startsWith(paletteColor, "#", false) ? "#".concat(paletteColor) : paletteColor))
                            : resolveColor(android.R.color.system_accent1_500, context);
                    String styleName = object.optString("android.theme.customization.theme_style", "TONAL_SPOT");
                    styleName.getClass();
                    PaletteStyle style = parseColorScheme(styleName);
                    // API 36+ uses Spec2025; older versions keep Spec2021.
                    ColorSpec paletteSpec = sdk >= 36 ? ColorSpec.Spec2025 : spec;
                    palette = new SystemPaletteInfo(seed, style, paletteSpec);
                }
            } catch (Exception e) {
                // An unreadable overlay falls back to the platform palette below.
            }
            Log.d("DynamicColors", "System palette info: " + palette);
            if (palette != null) {
                Colors scheme = ThemeBuilder.buildScheme(palette.seedColor, palette.colorSpec, palette.paletteStyle, darkTheme);
                composer.endReplaceGroup();
                return scheme;
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Reached on API 31-32, or on 33+ without a readable overlay. The scheme is assembled from
        // the five system tonal palettes.
        if (sdkInt >= 31) {
            Integer tone800 = 800;
            Integer tone600 = 600;
            Integer tone10 = 10;
            Integer tone900 = 900;
            Integer tone0 = 0;
            Integer tone700 = 700;
            Integer tone200 = 200;
            Integer tone100 = 100;
            TonalPalette accent1 = new TonalPalette(context, (byte) 0);
            TonalPalette accent2 = new TonalPalette(context, (byte) 1);
            TonalPalette accent3 = new TonalPalette(context, (byte) 2);
            TonalPalette neutral1 = new TonalPalette(context, (byte) 3);
            TonalPalette neutral2 = new TonalPalette(context, (byte) 4);
            int useToneAdjust;
            // On API 34+, neutral roles are derived with adjustByFraction at fixed tones instead
            // of being taken directly from palette shades.
            if (sdkInt >= 34) {
                useToneAdjust = 1;
            } else {
                useToneAdjust = 0;
            }
            SchemeColors schemeColors;
            if (!darkTheme) {
                if (useToneAdjust != 0) {
                    schemeColors = new SchemeColors(Unbox.color(accent1.shade(tone600)), Unbox.color(accent1.shade(tone0)), Unbox.color(accent1.shade(tone200)),
                            Unbox.color(accent1.shade(tone0)), ItemsUtil.colorFromLong(4289930782L), ItemsUtil.colorFromLong(4294967295L), ItemsUtil.colorFromLong(4294565596L),
                            ItemsUtil.colorFromLong(4282453515L), Unbox.color(accent1.shade(tone100)), Unbox.color(accent1.shade(tone900)),
                            Unbox.color(accent2.shade(tone600)), Unbox.color(accent2.shade(tone0)), Unbox.color(accent2.shade(tone100)),
                            Unbox.color(accent2.shade(tone900)), Unbox.color(accent3.shade(tone100)), Unbox.color(accent3.shade(tone900)),
                            adjustByFraction(Unbox.color(neutral1.shade(tone100)), 98.0), adjustByFraction(Unbox.color(neutral1.shade(tone100)), 10.0),
                            adjustByFraction(Unbox.color(neutral1.shade(tone100)), 98.0), adjustByFraction(Unbox.color(neutral1.shade(tone100)), 10.0),
                            adjustByFraction(Unbox.color(neutral2.shade(tone200)), 90.0), adjustByFraction(Unbox.color(neutral1.shade(tone100)), 94.0),
                            adjustByFraction(Unbox.color(neutral1.shade(tone100)), 92.0), adjustByFraction(Unbox.color(neutral1.shade(tone100)), 90.0),
                            adjustByFraction(Unbox.color(neutral2.shade(tone200)), 50.0), adjustByFraction(Unbox.color(neutral2.shade(tone200)), 80.0),
                            adjustByFraction(Unbox.color(neutral2.shade(tone200)), 30.0));
                } else {
                    // Light theme below API 34: surface roles come from neutral2 shade 600,
                    // retoned to 98 for surface and to 94 and 92 for the containers.
                    long base = Unbox.color(neutral2.shade(tone600));
                    long surface = adjustByFraction(base, 98.0);
                    long container = adjustByFraction(base, 94.0);
                    long containerHigh = adjustByFraction(base, 92.0);
                    long onSurface = Unbox.color(neutral2.shade(tone900));
                    schemeColors = new SchemeColors(Unbox.color(accent1.shade(tone600)), Unbox.color(accent1.shade(tone0)), Unbox.color(accent1.shade(tone200)),
                            Unbox.color(accent1.shade(tone0)), ItemsUtil.colorFromLong(4289930782L), ItemsUtil.colorFromLong(4294967295L), ItemsUtil.colorFromLong(4294565596L),
                            ItemsUtil.colorFromLong(4282453515L), Unbox.color(accent1.shade(tone100)), Unbox.color(accent1.shade(tone900)),
                            Unbox.color(accent2.shade(tone600)), Unbox.color(accent2.shade(tone0)), Unbox.color(accent2.shade(tone100)),
                            Unbox.color(accent2.shade(tone900)), Unbox.color(accent3.shade(tone100)), Unbox.color(accent3.shade(tone900)), surface, onSurface, surface,
                            onSurface, Unbox.color(neutral2.shade(tone100)), container, containerHigh, Unbox.color(neutral2.shade(tone100)), Unbox.color(neutral2.shade(500)),
                            Unbox.color(neutral2.shade(tone200)), Unbox.color(neutral2.shade(tone700)));
                }
            } else if (useToneAdjust != 0) {
                schemeColors = new SchemeColors(Unbox.color(accent1.shade(tone200)), Unbox.color(accent1.shade(tone800)), Unbox.color(accent1.shade(tone200)),
                        Unbox.color(accent1.shade(tone800)), ItemsUtil.colorFromLong(4289930782L), ItemsUtil.colorFromLong(4294967295L), ItemsUtil.colorFromLong(4287372568L),
                        ItemsUtil.colorFromLong(4294565596L), Unbox.color(accent1.shade(tone700)), Unbox.color(accent1.shade(tone100)),
                        Unbox.color(accent2.shade(tone200)), Unbox.color(accent2.shade(tone800)), Unbox.color(accent2.shade(tone700)),
                        Unbox.color(accent2.shade(tone100)), Unbox.color(accent3.shade(tone700)), Unbox.color(accent3.shade(tone100)),
                        adjustByFraction(Unbox.color(neutral1.shade(tone10)), 6.0), adjustByFraction(Unbox.color(neutral1.shade(tone10)), 90.0),
                        adjustByFraction(Unbox.color(neutral1.shade(tone10)), 6.0), adjustByFraction(Unbox.color(neutral1.shade(tone10)), 90.0),
                        adjustByFraction(Unbox.color(neutral2.shade(tone700)), 30.0), adjustByFraction(Unbox.color(neutral1.shade(tone10)), 12.0),
                        adjustByFraction(Unbox.color(neutral1.shade(tone10)), 17.0), adjustByFraction(Unbox.color(neutral1.shade(tone10)), 22.0),
                        adjustByFraction(Unbox.color(neutral2.shade(tone700)), 60.0), adjustByFraction(Unbox.color(neutral2.shade(tone700)), 30.0),
                        adjustByFraction(Unbox.color(neutral2.shade(tone700)), 80.0));
            } else {
                // Dark theme below API 34: surface is at tone 6 and the containers at 12, 17 and
                // 22, all from neutral2 shade 600.
                long base = Unbox.color(neutral2.shade(tone600));
                long surface = adjustByFraction(base, 6.0);
                long container = adjustByFraction(base, 12.0);
                long containerHigh = adjustByFraction(base, 17.0);
                long containerHighest = adjustByFraction(base, 22.0);
                long onSurface = Unbox.color(neutral2.shade(tone100));
                schemeColors = new SchemeColors(Unbox.color(accent1.shade(tone200)), Unbox.color(accent1.shade(tone800)), Unbox.color(accent1.shade(tone200)),
                        Unbox.color(accent1.shade(tone800)), ItemsUtil.colorFromLong(4289930782L), ItemsUtil.colorFromLong(4294967295L), ItemsUtil.colorFromLong(4287372568L),
                        ItemsUtil.colorFromLong(4294565596L), Unbox.color(accent1.shade(tone700)), Unbox.color(accent1.shade(tone100)),
                        Unbox.color(accent2.shade(tone200)), Unbox.color(accent2.shade(tone800)), Unbox.color(accent2.shade(tone700)),
                        Unbox.color(accent2.shade(tone100)), Unbox.color(accent3.shade(tone700)), Unbox.color(accent3.shade(tone100)), surface, onSurface, surface, onSurface,
                        Unbox.color(neutral2.shade(tone700)), container, containerHigh, containerHighest, Unbox.color(neutral2.shade(400)), Unbox.color(neutral2.shade(tone700)),
                        Unbox.color(neutral2.shade(tone200)));
            }
            Colors scheme = SchemeMapper.toColorScheme(schemeColors, darkTheme);
            composer.endReplaceGroup();
            return scheme;
        }
        // Below API 31 there are no system palettes, so a fixed seed with TonalSpot and Spec2021
        // is used.
        ProvidableCompositionLocal themeLocal = ThemeBuilder.LOCAL_THEME;
        Colors scheme = ThemeBuilder.buildScheme(ItemsUtil.colorFromLong(4284960932L), spec, PaletteStyle.TonalSpot, darkTheme);
        composer.endReplaceGroup();
        return scheme;
    }

}
