/*
 * Runs one player command, chosen by the action byte, against a PlayerViewModel and the
 * PlaybackController held as its host. Codes 0 to 6 are cycle play mode, toggle shuffle, toggle
 * expanded, start seeking, play or pause, previous and next. Codes 7, 8 and 11 to 15 repeat codes
 * 0, 1 and 2 to 6 in that order. Code 9 jumps to the current song in the queue, code 10 clears the
 * pending queue value, and any other code ends a seek. Each command returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.alvetra.player.feature.player.PlayerViewModel;

import java.util.List;
import androidx.media3.common.Player;
import kotlin.Unit;
import kotlin.enums.EnumEntries;

public final class PlayerActionHandler implements Function0 {
    public final PlayerViewModel viewModel;
    public final byte action;

    public PlayerActionHandler(PlayerViewModel playerViewModel, byte b) {
        action = b;
        viewModel = playerViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PlayerViewModel playerViewModel = viewModel;
        EnumEntries entryList = PlayMode.ENTRIES;
        switch (action) {
            case 0:
                // Advances to the mode after the one derived from the controller state, wrapping
                // at the end. With three modes and current ordinal 2, (2 + 1) % 3 selects ordinal
                // 0.
                playerViewModel.selectPlaybackMode((PlayMode) entryList.get((PlayModeCompanion.fromState((PlaybackModeState) ((PlaybackController) playerViewModel.host).controllerStateFlow.getValue()).ordinal() + 1) % entryList.size()));
                break;
            case 1:
                PlaybackController playbackController = (PlaybackController) playerViewModel.host;
                // Writes the inverse of the shuffle flag currently held in the controller state.
                playbackController.setShuffle(!((PlaybackModeState) playbackController.controllerStateFlow.getValue()).shuffleEnabled);
                break;
            case 2:
                playerViewModel.toggleExpanded();
                break;
            case 3:
                MutableStateFlow mutableStateFlow = playerViewModel.seeking;
                Boolean bool = Boolean.TRUE;
                // getClass here only throws if the flow is null, before anything is written.
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(bool);
                break;
            case 4:
                ((PlaybackController) playerViewModel.host).togglePlayPause();
                break;
            case 5:
                ((PlaybackController) playerViewModel.host).skipPrevious();
                break;
            case 6:
                ((PlaybackController) playerViewModel.host).skipNext();
                break;
            case 7:
                playerViewModel.selectPlaybackMode((PlayMode) entryList.get((PlayModeCompanion.fromState((PlaybackModeState) ((PlaybackController) playerViewModel.host).controllerStateFlow.getValue()).ordinal() + 1) % entryList.size()));
                break;
            case 8:
                PlaybackController playbackController2 = (PlaybackController) playerViewModel.host;
                playbackController2.setShuffle(!((PlaybackModeState) playbackController2.controllerStateFlow.getValue()).shuffleEnabled);
                break;
            case 9:
                PlaybackController playbackController3 = (PlaybackController) playerViewModel.host;
                String str = (String) playbackController3.currentSongIdFlow.getValue();
                QueueState queueState = playbackController3.queueState;
                // With a current song, the pending value and the queued items are cleared and
                // playback jumps to that song's position in the id list. For ids [a, b, c] and
                // current b the index is 1, and an id missing from the list falls back to 0.
                // Without a current song, only the pending value is cleared.
                if (str != null) {
                    queueState.pending.setValue(null);
                    queueState.items.clear();
                    List list2 = (List) playbackController3.queueIdsFlow.getValue();
                    int indexOf = list2.indexOf(str);
                    if (indexOf < 0) {
                        indexOf = 0;
                    }
                    playbackController3.skipToIndex(indexOf);
                } else {
                    queueState.pending.setValue(null);
                }
                break;
            case 10:
                ((PlaybackController) playerViewModel.host).queueState.pending.setValue(null);
                break;
            case 11:
                playerViewModel.toggleExpanded();
                break;
            case 12:
                MutableStateFlow mutableStateFlow2 = playerViewModel.seeking;
                Boolean bool2 = Boolean.TRUE;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(bool2);
                break;
            case 13:
                ((PlaybackController) playerViewModel.host).togglePlayPause();
                break;
            case 14:
                ((PlaybackController) playerViewModel.host).skipPrevious();
                break;
            case 15:
                ((PlaybackController) playerViewModel.host).skipNext();
                break;
            default:
                // Ending a seek clears the seeking flag and sets the seek position to where the
                // player is now. That position is 0 when there is no controller and is never
                // negative.
                MutableStateFlow mutableStateFlow3 = playerViewModel.seeking;
                Boolean bool3 = Boolean.FALSE;
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(bool3);
                Player playerHandle = ((PlaybackController) playerViewModel.host).mediaController;
                long position = playerHandle != null ? playerHandle.getCurrentPosition() : 0L;
                if (position < 0) {
                    position = 0;
                }
                MutableStateFlow mutableStateFlow4 = playerViewModel.seekPositionMs;
                Long valueOf = Long.valueOf(position);
                mutableStateFlow4.getClass();
                mutableStateFlow4.setValue(valueOf);
                MutableStateFlow mutableStateFlow5 = playerViewModel.progressState;
                long j = playerViewModel.lastLineEndMs;
                // The progress value is capped at lastLineEndMs. A position of 95000 with
                // lastLineEndMs 90000 stores 90000, while a position of 30000 stores 30000.
                if (position <= j) {
                    j = position;
                }
                Long valueOf2 = Long.valueOf(j);
                mutableStateFlow5.getClass();
                mutableStateFlow5.setValue(valueOf2);
                break;
        }
        return unit;
    }
}
