package unnamed;

import android.os.Bundle;

import java.util.List;

public interface TaskHandler {

    /**
     * Every connection is accepted. Privileged configs get the full command sets and all others
     * get the limited ones.
     */
    default AbstractDeferred buildState(TaskContext context, TaskConfig config) {
        CommandSet commands;
        PlayerCommandSet playerCommands;
        if (config.privileged) {
            commands = ConnectionResult.FULL_COMMANDS;
            playerCommands = ConnectionResult.FULL_PLAYER_COMMANDS;
        } else {
            commands = ConnectionResult.LIMITED_COMMANDS;
            playerCommands = ConnectionResult.LIMITED_PLAYER_COMMANDS;
        }
        return AnimatorRunner.immediateSuccess(new ConnectionResult(true, commands, playerCommands, null, null, null));
    }

    /**
     * By default, every custom command is answered at once with a SessionResult code of -6.
     */
    default ResultFuture createResult(TaskContext context, TaskConfig config, TaskOptions options, Bundle bundle) {
        return AnimatorRunner.immediateSuccess(new SessionResult(-6));
    }

    static ResultFuture combineResults(List tasks) {
        for (Object t : tasks) {
            TaskResult task = (TaskResult) t;
            if (task.error == null) {
                return AnimatorRunner.immediateFailure(new UnsupportedOperationException());
            }
        }
        return AnimatorRunner.immediateSuccess(tasks);
    }
}
