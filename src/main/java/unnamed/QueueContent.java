/*
 * Compose content lambda for the download manager's scaffold. It receives the scaffold padding,
 * the Composer and the changed flags, and draws the body by passing the padding and itself to
 * DownloadQueueParts.Content. The fields are the screen's state holders, lists, view models,
 * player and coroutine scope, captured when the lambda is built. Content therefore gets all of the
 * screen's state through this one object. Values can change after construction only inside the
 * MutableStates it holds, because the fields themselves are final.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.Colors;

/** The download manager screen's scaffold body (ListUtils.downloadQueueScreen), drawn by DownloadQueueParts.Content. */
public final class QueueContent implements Function3 {
    public final ListState model;
    public final MutableState selectedTab;
    public final boolean hasActiveWork;
    public final Colors colors;
    public final List pendingTasks;
    public final MutableState folderState;
    public final MutableState statusState;
    public final MutableState storageSettingsState;
    public final List storageEntries;
    public final StorageViewModel storage;
    public final MutableState tasksState;
    public final MutableState activeFolderState;
    public final MutableState activeTaskIdState;
    public final MutableState configsState;
    public final MutableState downloadedState;
    public final MutableState playerState;
    public final CoroutineScope coroutineScope;
    public final SongSource library;
    public final List songs;
    public final PlaybackController playerService;
    public final MutableState expandedIds;
    public final MutableState detailTaskId;
    public final MutableState songActionTarget;

    /**
     * Stores each argument as given, so the lists and MutableStates are the caller's own objects
     * and are shared with the rest of the screen.
     */
    public QueueContent(ListState model, MutableState selectedTab, boolean hasActiveWork, Colors colors, List pendingTasks, MutableState folderState,
            MutableState statusState, MutableState storageSettingsState, List storageEntries, StorageViewModel storage, MutableState tasksState,
            MutableState activeFolderState, MutableState activeTaskIdState, MutableState configsState, MutableState downloadedState,
            MutableState playerState, CoroutineScope coroutineScope, SongSource library, List songs, PlaybackController playerService,
            MutableState expandedIds, MutableState detailTaskId, MutableState songActionTarget) {
        this.model = model;
        this.selectedTab = selectedTab;
        this.hasActiveWork = hasActiveWork;
        this.colors = colors;
        this.pendingTasks = pendingTasks;
        this.folderState = folderState;
        this.statusState = statusState;
        this.storageSettingsState = storageSettingsState;
        this.storageEntries = storageEntries;
        this.storage = storage;
        this.tasksState = tasksState;
        this.activeFolderState = activeFolderState;
        this.activeTaskIdState = activeTaskIdState;
        this.configsState = configsState;
        this.downloadedState = downloadedState;
        this.playerState = playerState;
        this.coroutineScope = coroutineScope;
        this.library = library;
        this.songs = songs;
        this.playerService = playerService;
        this.expandedIds = expandedIds;
        this.detailTaskId = detailTaskId;
        this.songActionTarget = songActionTarget;
    }

    /**
     * Function3 with raw Object parameters is the shape Compose uses to call a content lambda:
     * padding, then composer, then the boxed changed flags.
     */
    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The changed int carries Compose's per-parameter change bits, with bit 0 as the force
        // flag.
        int flags = ((Integer) changed).intValue();
        // Bits 0x13 equal to 0x12 mark the inputs as unchanged. shouldExecute then lets the
        // composer skip the body, and flags & 1 tells it whether recomposition is forced anyway.
        if (c.shouldExecute((flags & 0x13) != 0x12, flags & 1)) {
            DownloadQueueParts.Content((PaddingValues) padding, this, c, 0);
        } else {
            // When the body is skipped, the UI this group emitted last time is kept instead of
            // being recomposed.
            c.skipToGroupEnd();
        }
        // A content lambda returns Unit whether it drew or skipped.
        return Unit.INSTANCE;
    }
}
