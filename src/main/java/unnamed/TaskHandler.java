/*
 * Default media-session callbacks for connection setup and custom commands. buildState accepts
 * every connection and picks full or limited command sets from config.privileged. createResult
 * answers any custom command with result code −6.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.media3.common.Player;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;
import com.google.common.util.concurrent.ListenableFuture;

public interface TaskHandler {

    /**
     * Privileged configs get the full session and player command sets, and all others get the
     * limited ones. The connection is always accepted, because the first constructor argument is
     * true.
     */
    default AbstractDeferred buildState(TaskContext context, TaskConfig config) {
        Player.Commands commands;
        Player.Commands playerCommands;
        if (config.privileged) {
            commands = MediaSession.ConnectionResult.FULL_COMMANDS;
            playerCommands = MediaSession.ConnectionResult.FULL_PLAYER_COMMANDS;
        } else {
            commands = MediaSession.ConnectionResult.LIMITED_COMMANDS;
            playerCommands = MediaSession.ConnectionResult.LIMITED_PLAYER_COMMANDS;
        }
        return LegacyPlatformTextInputServiceAdapter.immediateSuccess(new MediaSession.ConnectionResult(true, commands, playerCommands, null, null, null));
    }

    default ListenableFuture createResult(TaskContext context, TaskConfig config, TaskOptions options, Bundle bundle) {
        // Media3 SessionResult uses −6 for a command that is not supported.
        return LegacyPlatformTextInputServiceAdapter.immediateSuccess(new SessionResult(-6));
    }

    static ListenableFuture combineResults(List tasks) {
        for (Object t : tasks) {
            TaskResult task = (TaskResult) t;
            if (task.error == null) {
                return LegacyPlatformTextInputServiceAdapter.immediateFailure(new UnsupportedOperationException());
            }
        }
        return LegacyPlatformTextInputServiceAdapter.immediateSuccess(tasks);
    }
}
