// Kept out of the build (A10b, lead decisions 04:55/05:30): functions moved verbatim from AppUtils.kt that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed

// ---- AppUtils.kt lines 1238-1670 (moved verbatim) ----
        @JvmStatic
        fun PlaylistScreen(playlistId: String, onBack: () -> Unit, onOpenDownloads: () -> Unit, composer: Composer, changed: Int) {
            composer.startRestartGroup(2128521590)
            val dirty = changed or (if (composer.changed(playlistId)) 4 else 2) or
                    (if (composer.changedInstance(onBack)) 32 else 16) or
                    (if (composer.changedInstance(onOpenDownloads)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val empty = Composer.Companion.empty
                // Every rememberedValue call reads the next remembered slot in order. Adding,
                // removing or reordering any of these blocks shifts the slots of everything after
                // it.
                val playlistsScope = Scopes.currentScope(composer)
                val playlistsChanged = composer.changed(null) or composer.changed(playlistsScope)
                val rememberedPlaylists = composer.rememberedValue()
                val playlistsViewModel = (if (playlistsChanged || rememberedPlaylists === empty)
                    ComposeSupport.resolveViewModel(PlaylistsViewModel::class.java, playlistsScope, null, null, composer)
                else rememberedPlaylists) as PlaylistsViewModel
                val favoritesScope = Scopes.currentScope(composer)
                val favoritesChanged = composer.changed(null) or composer.changed(favoritesScope)
                val rememberedFavorites = composer.rememberedValue()
                val favoritesViewModel = (if (favoritesChanged || rememberedFavorites === empty)
                    ComposeSupport.resolveViewModel(FavoritesViewModel::class.java, favoritesScope, null, null, composer)
                else rememberedFavorites) as FavoritesViewModel
                val downloadsScope = Scopes.currentScope(composer)
                val downloadsChanged = composer.changed(null) or composer.changed(downloadsScope)
                val rememberedDownloads = composer.rememberedValue()
                val downloadsViewModel = (if (downloadsChanged || rememberedDownloads === empty)
                    ComposeSupport.resolveViewModel(DownloadsViewModel::class.java, downloadsScope, null, null, composer)
                else rememberedDownloads) as DownloadsViewModel
                val queueScope = Scopes.currentScope(composer)
                val queueChanged = composer.changed(null) or composer.changed(queueScope)
                val rememberedQueue = composer.rememberedValue()
                val queueController = (if (queueChanged || rememberedQueue === empty)
                    ComposeSupport.resolveViewModel(QueueController::class.java, queueScope, null, null, composer)
                else rememberedQueue) as QueueController
                val playerScope = Scopes.currentScope(composer)
                val playerChanged = composer.changed(null) or composer.changed(playerScope)
                val rememberedPlayer = composer.rememberedValue()
                val playerController = (if (playerChanged || rememberedPlayer === empty)
                    ComposeSupport.resolveViewModel(PlayerController::class.java, playerScope, null, null, composer)
                else rememberedPlayer) as PlayerController
                val favoritesState = StateCollectors.collectAsState(favoritesViewModel.state, composer)
                // Both lists start as null, meaning nothing has been emitted yet. loaded below
                // treats null as still loading.
                val playlistsState = StateCollectors.collectAsStateWithInitial(playlistsViewModel.playlists, null, composer, 48, 2)
                val downloadsState = StateCollectors.collectAsStateWithInitial(downloadsViewModel.downloads, null, composer, 48, 2)
                val player = playerController as PlayerViewModel
                val currentTrackId = player.currentTrackId
                val currentTrackState = StateCollectors.collectAsStateWithInitial(currentTrackId, currentTrackId.value, composer, 0, 0)
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = EffectHelpers.rememberCoroutineScope(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as CoroutineScope
                val downloadScope = Scopes.currentScope(composer)
                val downloadManagerChanged = composer.changed(null) or composer.changed(downloadScope)
                var rememberedDownloadManager = composer.rememberedValue()
                if (downloadManagerChanged || rememberedDownloadManager === empty) {
                    rememberedDownloadManager =
                        ComposeSupport.resolveViewModel(ListState::class.java, downloadScope, null, null, composer)
                }
                val downloadManager = rememberedDownloadManager as ListState
                val settingsScope = Scopes.currentScope(composer)
                val settingsChanged = composer.changed(null) or composer.changed(settingsScope)
                var rememberedSettings = composer.rememberedValue()
                if (settingsChanged || rememberedSettings === empty) {
                    rememberedSettings = ComposeSupport.resolveViewModel(SettingsStore::class.java, settingsScope, null, null, composer)
                }
                val settingsStore = rememberedSettings as SettingsStore
                var selectedDownloadState = composer.rememberedValue()
                if (selectedDownloadState === empty) {
                    selectedDownloadState = StateHelpers.mutableStateOf(null)
                    composer.updateRememberedValue(selectedDownloadState)
                }
                val selectedDownload = selectedDownloadState as MutableState
                var confirmState = composer.rememberedValue()
                if (confirmState === empty) {
                    confirmState = StateHelpers.mutableStateOf(false)
                    composer.updateRememberedValue(confirmState)
                }
                val confirming = confirmState as MutableState
                val changedId = dirty and 0xe
                val idChanged = changedId == 4
                var dialogState = composer.rememberedValue()
                // Keyed on playlistId, so switching playlists drops any pending dialog.
                if (idChanged || dialogState === empty) {
                    dialogState = StateHelpers.mutableStateOf(null)
                    composer.updateRememberedValue(dialogState)
                }
                val pendingDialog = dialogState as MutableState
                val toolsScope = Scopes.currentScope(composer)
                val toolsChanged = composer.changed(null) or composer.changed(toolsScope)
                val rememberedTools = composer.rememberedValue()
                val playlistTools = (if (toolsChanged || rememberedTools === empty)
                    ComposeSupport.resolveViewModel(PlaylistTools::class.java, toolsScope, null, null, composer)
                else rememberedTools) as PlaylistTools
                val libraryScope = Scopes.currentScope(composer)
                val libraryChanged = composer.changed(null) or composer.changed(libraryScope)
                val rememberedLibrary = composer.rememberedValue()
                (if (libraryChanged || rememberedLibrary === empty)
                    ComposeSupport.resolveViewModel(LibraryService::class.java, libraryScope, null, null, composer)
                else rememberedLibrary) as LibraryService
                val mediaScope = Scopes.currentScope(composer)
                val mediaChanged = composer.changed(null) or composer.changed(mediaScope)
                val rememberedMedia = composer.rememberedValue()
                (if (mediaChanged || rememberedMedia === empty)
                    ComposeSupport.resolveViewModel(MediaService::class.java, mediaScope, null, null, composer)
                else rememberedMedia) as MediaService
                val busyState = StateCollectors.collectAsState(downloadManager.busyFlow, composer)
                val settings = settingsStore as PlayerSettings
                // "320k" is used only until the settings flow emits.
                val audioQualityState = StateCollectors.collectAsStateWithInitial(settings.audioQualityFlow(), "320k", composer, 48, 2)
                val playlists = (playlistsState.value as List<Playlist>?) ?: emptyList()
                val playlist = playlists.firstOrNull { it.id == playlistId }
                val isLiked = playlistId == "system:liked"
                val isDownloaded = playlistId == "system:downloaded"
                val title = if (isLiked) {
                    "\u6211\u559c\u6b22"
                } else if (isDownloaded) {
                    "\u5df2\u4e0b\u8f7d"
                } else {
                    playlist?.name ?: "\u6b4c\u5355"
                }
                val downloadsChangedValue = composer.changed(downloadsState.value as List<*>?)
                var rememberedDownloadTracks = composer.rememberedValue()
                if (downloadsChangedValue || rememberedDownloadTracks === empty) {
                    val downloads = (downloadsState.value as List<DownloadedItem>?) ?: emptyList()
                    val tracks = downloads.map { it.toTrack() }
                    composer.updateRememberedValue(tracks)
                    rememberedDownloadTracks = tracks
                }
                val downloadedTracks = rememberedDownloadTracks as List<Track>
                val matcherChanged = composer.changed(downloadedTracks)
                var rememberedMatcher = composer.rememberedValue()
                if (matcherChanged || rememberedMatcher === empty) {
                    rememberedMatcher = DownloadedTrackMatcher(downloadedTracks)
                    composer.updateRememberedValue(rememberedMatcher)
                }
                val matcher = rememberedMatcher as DownloadedTrackMatcher
                val idsChanged = composer.changed(downloadedTracks)
                var rememberedIds = composer.rememberedValue()
                if (idsChanged || rememberedIds === empty) {
                    rememberedIds = downloadedTracks.map { it.id }.toHashSet()
                    composer.updateRememberedValue(rememberedIds)
                }
                val downloadedIds = rememberedIds as HashSet<*>
                val favorites = favoritesState.value as FavoritesState
                val favoritesChangedValue = composer.changed(favorites.tracks)
                var rememberedFavoritesById = composer.rememberedValue()
                if (favoritesChangedValue || rememberedFavoritesById === empty) {
                    val byId = (favorites.tracks as Iterable<Track>).associateBy { it.id }
                    composer.updateRememberedValue(byId)
                    rememberedFavoritesById = byId
                }
                val favoritesById = rememberedFavoritesById as Map<*, Track>
                val tracksChanged = composer.changed(favorites.favoriteTracks.value as List<*>) or
                        // Rebuilt when the liked list, favourites map, playlist, downloads or
                        // playlistId change.
                        composer.changed(favoritesById) or composer.changed(playlist) or composer.changed(downloadedTracks) or
                        (changedId == 4)
                var rememberedTracks = composer.rememberedValue()
                if (tracksChanged || rememberedTracks === empty) {
                    val sourceTracks: List<Track> = if (isLiked) {
                        favorites.favoriteTracks.value as List<Track>
                    } else if (!isDownloaded) {
                        val entries = playlist?.entries ?: emptyList()
                        TrackList(entries.map { it.toTrack() })
                    } else {
                        downloadedTracks
                    }
                    // Prefer the downloaded copy of online tracks and the favorite copy of others.
                    val resolved = sourceTracks.map { track ->
                        if (track.source == TrackSource.ONLINE) {
                            matcher.match(track) ?: track
                        } else {
                            favoritesById[track.id] ?: track
                        }
                    }
                    // distinctBy keeps the first track for each id, so entries that resolve to the
                    // same song collapse into one row. The details text reports the gap as
                    // entries.size - displayedTracks.size.
                    val distinct = resolved.distinctBy { it.id }
                    rememberedTracks = distinct
                    composer.updateRememberedValue(rememberedTracks)
                }
                val displayedTracks = rememberedTracks as List<Track>
                val onRemove: Function1<*, *>?
                if (isDownloaded) {
                    composer.startReplaceGroup(-107034412)
                    val removeChanged = composer.changed(downloadsState)
                    var removeBlock = composer.rememberedValue()
                    if (removeChanged || removeBlock === empty) {
                        removeBlock = DeleteDownloadLambda(downloadsState, selectedDownload, 8.toByte())
                        composer.updateRememberedValue(removeBlock)
                    }
                    onRemove = removeBlock as Function1<*, *>
                    composer.endReplaceGroup()
                } else if (isLiked) {
                    composer.startReplaceGroup(-106928175)
                    val removeChanged = composer.changedInstance(scope) or composer.changedInstance(favoritesViewModel)
                    var removeBlock = composer.rememberedValue()
                    if (removeChanged || removeBlock === empty) {
                        removeBlock = RemoveFavoriteLambda(favoritesViewModel, scope, 2.toByte())
                        composer.updateRememberedValue(removeBlock)
                    }
                    onRemove = removeBlock as Function1<*, *>
                    composer.endReplaceGroup()
                } else if (playlist != null) {
                    composer.startReplaceGroup(-106840724)
                    val removeChanged = composer.changedInstance(scope) or composer.changedInstance(playlistsViewModel) or
                            (changedId == 4)
                    var removeBlock = composer.rememberedValue()
                    if (removeChanged || removeBlock === empty) {
                        removeBlock = RemoveFromPlaylistLambda(playlistsViewModel, playlistId, scope, 7.toByte())
                        composer.updateRememberedValue(removeBlock)
                    }
                    onRemove = removeBlock as Function1<*, *>
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-106762233)
                    composer.endReplaceGroup()
                    onRemove = null
                }
                val currentId = currentTrackState.value as String
                // Counts as loaded only once favourites are ready and both collected lists have
                // emitted.
                val loaded = favorites.ready && (playlistsState.value as List<*>?) != null &&
                        (downloadsState.value as List<*>?) != null
                val removeLabel = if (isDownloaded) {
                    "\u5220\u9664\u4e0b\u8f7d"
                } else if (isLiked) {
                    "\u4ece\u6211\u559c\u6b22\u79fb\u9664"
                } else {
                    "\u4ece\u5f53\u524d\u6b4c\u5355\u79fb\u9664"
                }
                // Only the downloaded view gets a link to the downloads screen.
                val onDownloads: (() -> Unit)? = if (isDownloaded) onOpenDownloads else null
                val onMenu: Function0<*>?
                if (playlist != null) {
                    composer.startReplaceGroup(-106008374)
                    val menuChanged = composer.changedInstance(scope) or composer.changedInstance(playlistsViewModel) or
                            (changedId == 4) or composer.changedInstance(playlistTools)
                    var menuBlock = composer.rememberedValue()
                    if (menuChanged || menuBlock === empty) {
                        val created = PlaylistMenuLambda(playlistsViewModel, playlistId, playlistTools, scope, 11.toByte())
                        composer.updateRememberedValue(created)
                        menuBlock = created
                    }
                    onMenu = menuBlock as Function0<*>
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-105907129)
                    composer.endReplaceGroup()
                    onMenu = null
                }
                // enrichRuns < 1 means no pass has finished yet. Imported or pending playlists
                // count as enriching until one has.
                val enriching = playlist != null && (playlist.imported || playlist.enrichPending) && playlist.enrichRuns < 1
                val status: String?
                if (playlist != null) {
                    val runs = playlist.enrichRuns
                    val entries = playlist.entries
                    // Incomplete entries are counted here, again in details, and again for
                    // hasIncomplete; each count converts every entry with toTrack.
                    val incomplete = entries.count { TrackChecks.isIncomplete(it.toTrack()) }
                    status = if ((playlist.imported || playlist.enrichPending) && runs < 1) {
                        val checked = playlist.checkedCount
                        val size = entries.size
                        // checkedCount is capped at the entry count: 12 checked out of 10 entries
                        // shows 10/10.
                        val shown = if (checked > size) size else checked
                        "\u81ea\u52a8\u5b8c\u5584\u4e2d \u00b7 \u5df2\u68c0\u67e5 " + shown + "/" + entries.size + " \u9996"
                    } else if (runs > 0) {
                        if (incomplete > 0) {
                            "\u68c0\u67e5\u5b8c\u6210 \u00b7 " + incomplete + " \u9996\u4fe1\u606f\u5f85\u8865\u5168"
                        } else {
                            "\u4fe1\u606f\u5df2\u5b8c\u5584"
                        }
                    } else if (incomplete > 0) {
                        incomplete.toString() + " \u9996\u4fe1\u606f\u5f85\u8865\u5168"
                    } else {
                        null
                    }
                } else {
                    status = null
                }
                val details: String?
                if (playlist != null) {
                    val filled = playlist.filledCount
                    val entries = playlist.entries
                    val incomplete = entries.count { TrackChecks.isIncomplete(it.toTrack()) }
                    // Never negative. filledCount 8 with 3 incomplete gives 5; filledCount 2 with
                    // 3 incomplete gives 0.
                    var filledThisRound = filled - incomplete
                    if (filledThisRound < 0) {
                        filledThisRound = 0
                    }
                    val builder = StringBuilder(
                        "\u5171 " + entries.size + " \u9996\uff0c\u5f53\u524d\u8d44\u6599\u5b8c\u6574 " +
                                (entries.size - incomplete) + " \u9996\u3002"
                    )
                    if (entries.size > displayedTracks.size) {
                        builder.append(
                            "\u5217\u8868\u663e\u793a " + displayedTracks.size + " \u9996\uff1b" +
                                    (entries.size - displayedTracks.size) +
                                    " \u6761\u8bb0\u5f55\u6620\u5c04\u5230\u76f8\u540c\u6b4c\u66f2\uff0c\u4ec5\u5408\u5e76\u5c55\u793a\uff0c\u539f\u8bb0\u5f55\u4fdd\u7559\u3002"
                        )
                    }
                    // A negative filledCount leaves out this sentence.
                    if (filled >= 0) {
                        builder.append("\u672c\u8f6e\u5df2\u8865\u9f50 " + filledThisRound + " \u9996\u3002")
                    }
                    if (incomplete > 0) {
                        builder.append(
                            "\u4ecd\u6709 " + incomplete +
                                    " \u9996\u7f3a\u5c11\u8d44\u6599\uff0c\u53ef\u80fd\u56e0\u63a5\u53e3\u4e0d\u53ef\u7528\u3001\u672a\u627e\u5230\u5339\u914d\u7248\u672c\u6216\u539f\u76ee\u5f55\u7f3a\u5931\uff1b\u53ef\u7a0d\u540e\u91cd\u8bd5\u3002"
                        )
                    }
                    details = builder.append(
                        "\n\n\u8fd9\u91cc\u53ea\u5b8c\u5584\u6b4c\u540d\u3001\u6b4c\u624b\u3001\u5c01\u9762\u7b49\u76ee\u5f55\u4fe1\u606f\uff0c\u4e0d\u4ee3\u8868\u5df2\u9a8c\u8bc1\u6240\u6709\u6b4c\u66f2\u53ef\u64ad\u653e\u3002\u4e0d\u4f1a\u81ea\u52a8\u66ff\u6362\u6210\u7ffb\u5531\u6216\u4e0d\u540c\u7248\u672c\u3002"
                    ).toString()
                } else {
                    details = null
                }
                val hasIncomplete = playlist != null && playlist.entries.any { TrackChecks.isIncomplete(it.toTrack()) }
                val onCompletionInfo: Function0<*>?
                if (playlist != null) {
                    composer.startReplaceGroup(-103978866)
                    val infoChanged = composer.changed(pendingDialog) or composer.changedInstance(playlist)
                    var infoBlock = composer.rememberedValue()
                    if (infoChanged || infoBlock === empty) {
                        infoBlock = CompletionInfoLambda(playlist, pendingDialog, confirming, 1.toByte())
                        composer.updateRememberedValue(infoBlock)
                    }
                    onCompletionInfo = infoBlock as Function0<*>
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-103819961)
                    composer.endReplaceGroup()
                    onCompletionInfo = null
                }
                // Completion needs a known, non-empty playlist and a download manager that is not
                // busy.
                val canComplete = playlist != null && playlist.entries.isNotEmpty() && !(busyState.value as Boolean)
                val playAllChanged = composer.changedInstance(scope) or composer.changedInstance(playlist) or
                        composer.changedInstance(settings) or composer.changedInstance(queueController) or
                        composer.changedInstance(downloadedIds) or composer.changedInstance(player)
                var playAllBlock = composer.rememberedValue()
                if (playAllChanged || playAllBlock === empty) {
                    playAllBlock = PlaylistActionLambda(player, playlist, settings, queueController, downloadedIds, scope, 11.toByte())
                    composer.updateRememberedValue(playAllBlock)
                }
                val onPlayAll = playAllBlock as Function2<*, *, *>
                val playTrackChanged = composer.changedInstance(scope) or composer.changedInstance(playlist) or
                        composer.changedInstance(settings) or composer.changedInstance(queueController) or
                        composer.changedInstance(downloadedIds) or composer.changedInstance(player)
                var playTrackBlock = composer.rememberedValue()
                if (playTrackChanged || playTrackBlock === empty) {
                    playTrackBlock = PlayTrackLambda(player, playlist, settings, queueController, downloadedIds, scope, 2.toByte())
                    composer.updateRememberedValue(playTrackBlock)
                }
                val onPlayTrack = playTrackBlock as Function1<*, *>
                val entryChanged = composer.changedInstance(playlist)
                var entryBlock = composer.rememberedValue()
                if (entryChanged || entryBlock === empty) {
                    entryBlock = PlaylistEntryLambda(playlist, 16.toByte())
                    composer.updateRememberedValue(entryBlock)
                }
                // (dirty shl 9) and 0xe000 moves onBack's bits from slot 0x70 to 0xe000, the slot
                // of playlistContent's fifth argument, which is onBack.
                EffectHelpers.playlistContent(
                    title, displayedTracks, currentId, loaded, onBack, onPlayAll, onPlayTrack, onRemove, removeLabel,
                    onDownloads, onCompletionInfo, canComplete, onMenu, enriching, status, details, hasIncomplete,
                    entryBlock as Function1<*, *>, composer, (dirty shl 9) and 0xe000
                )
                val dialog = pendingDialog.value as PendingDialog?
                if (dialog == null) {
                    composer.startReplaceGroup(-103666480)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-103666479)
                    val dismissChanged = composer.changed(pendingDialog)
                    var dismissBlock = composer.rememberedValue()
                    if (dismissChanged || dismissBlock === empty) {
                        dismissBlock = DismissDialogLambda(pendingDialog, 26.toByte())
                        composer.updateRememberedValue(dismissBlock)
                    }
                    val onDismiss = dismissBlock as Function1<*, *>
                    val confirmChanged = composer.changed(pendingDialog)
                    var confirmBlock = composer.rememberedValue()
                    if (confirmChanged || confirmBlock === empty) {
                        confirmBlock = ConfirmDialogLambda(confirming, pendingDialog, 15.toByte())
                        composer.updateRememberedValue(confirmBlock)
                    }
                    val onConfirm = confirmBlock as Function0<*>
                    val actionChanged = composer.changedInstance(dialog) or composer.changed(busyState)
                    var actionBlock = composer.rememberedValue()
                    if (actionChanged || actionBlock === empty) {
                        actionBlock = DialogActionLambda(dialog, busyState, confirming, 1.toByte())
                        composer.updateRememberedValue(actionBlock)
                    }
                    val onAction = actionBlock as Function0<*>
                    val content = PlaylistActionLambda(dialog, confirming, pendingDialog, busyState, downloadManager, audioQualityState)
                    DialogHelpers.completionDialog(
                        dialog, onDismiss, onConfirm, onAction,
                        ComposableLambdas.rememberComposableLambda(-2062898884, content, composer), composer, 24576
                    )
                    composer.endReplaceGroup()
                }
                val selected = selectedDownload.value as DownloadedItem?
                if (selected == null) {
                    composer.startReplaceGroup(-102574691)
                } else {
                    composer.startReplaceGroup(-102574690)
                    var clearBlock = composer.rememberedValue()
                    if (clearBlock === empty) {
                        clearBlock = ClearSelectionLambda(selectedDownload, 14.toByte())
                        composer.updateRememberedValue(clearBlock)
                    }
                    ColorHelpers.downloadDialog(selected, downloadManager, clearBlock as Function0<*>, composer, 448)
                }
                // Both branches open a replace group, and this end closes whichever one was
                // opened.
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = PlaylistScreenRestartLambda(playlistId, onBack, onOpenDownloads, changed, 1.toByte())
            }
        }

// ---- AppUtils.kt imports (moved verbatim, S3-H1): library facades / internals Kotlin cannot name; their calls in
// AppUtils.kt now go through AppUtilsBridge, PainterDraw, Rows, SpacerUtils, NodeFactories, TrackMatchSorterKeys; the
// others were used only by the functions moved here before. ----
// import androidx.compose.foundation.CanvasKt
// import androidx.compose.foundation.layout.BoxKt
// import androidx.compose.foundation.layout.LayoutWeightElement
// import androidx.compose.foundation.layout.RowKt
// import androidx.compose.foundation.layout.RowScopeInstance
// import androidx.compose.foundation.layout.SpacerKt
// import androidx.compose.ui.draw.ClipKt
// import androidx.compose.ui.focus.FocusChangedModifierKt
// import androidx.compose.ui.focus.FocusRequesterModifierKt
// import androidx.compose.ui.graphics.RectangleShapeKt
// import androidx.compose.ui.node.ComposeUiNode
// import androidx.compose.ui.platform.CompositionLocalsKt
// import androidx.compose.ui.semantics.SemanticsModifierKt
// import androidx.room.util.SQLiteStatementUtil
