/*
 * Runs once per batch of player events and updates each state holder only for the event kinds that
 * affect it, so one batch can refresh several holders at once.
 */
package unnamed;

import androidx.media3.common.Player;

/**
 * PlaybackController's Player.Listener on the MediaController: mirrors the player's events into
 * the controller's state holders (playing flag, current item and now playing, queue in play order,
 * playback state and duration, repeat and shuffle modes). Detached before the controller is
 * dropped (PlaybackController.connect).
 */
public final class ControllerListener implements Player.Listener {
    public final PlaybackController controller;

    public ControllerListener(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        if (events.contains(Player.EVENT_IS_PLAYING_CHANGED)) {
            controller.playingState.setValue(player.isPlaying());
        }
        // An item or metadata change refreshes the item and now playing; updateQueue sits in the
        // else branch, so a timeline change in the same batch as an item transition does not
        // rebuild the queue.
        if (events.containsAny(Player.EVENT_MEDIA_ITEM_TRANSITION, Player.EVENT_MEDIA_METADATA_CHANGED)) {
            controller.currentSongState.setValue(player.getCurrentMediaItem());
            controller.metadataState.setValue(player.getMediaMetadata());
            controller.updateNowPlaying(player, player.getMediaMetadata());
        } else if (events.containsAny(Player.EVENT_TIMELINE_CHANGED, Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED)) {
            controller.updateQueue(player);
        }
        // Duration is reread on item and timeline changes too, since a new item brings its own
        // length.
        if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_MEDIA_ITEM_TRANSITION, Player.EVENT_TIMELINE_CHANGED)) {
            controller.playbackState.setValue(player.getPlaybackState());
            long duration = player.getDuration();
            // Any duration at or below 0, such as an unset one, is stored as 0; for example, -5
            // becomes 0.
            controller.durationState.setValue(duration > 0 ? duration : 0L);
        }
        // Position is sampled only on jumps, item transitions and state changes, not as playback
        // advances.
        if (events.containsAny(Player.EVENT_POSITION_DISCONTINUITY, Player.EVENT_MEDIA_ITEM_TRANSITION, Player.EVENT_PLAYBACK_STATE_CHANGED)) {
            controller.positionState.setValue(player.getCurrentPosition());
        }
        if (events.contains(Player.EVENT_REPEAT_MODE_CHANGED)) {
            controller.repeatModeState.setValue(player.getRepeatMode());
        }
        if (events.contains(Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED)) {
            controller.shuffleState.setValue(player.getShuffleModeEnabled());
        }
    }
}
