/*
 * One suspend-lambda class runs five update commands against an UpdateManager, chosen by actionId:
 * 0 cancels the download, 1 checks whether the offered release is already installed, 2 ignores the
 * offered version, 3 restarts the download, and any other id syncs download status. invoke builds
 * a fresh instance through create and calls its invokeSuspend directly with Unit, and every branch
 * returns Unit. Branches 1 and 2 publish new UpdateState values to updater.state by compareAndSet
 * retries, copying the current state each time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class UpdateActionContinuation extends SuspendLambdaBase implements Function1<Object, Object> {
    /**
     * Values 0 to 3 pick a command; every other value runs the status sync, and create turns it
     * into 4.
     */
    public final byte actionId;
    public final UpdateManager updater;

    public UpdateActionContinuation(UpdateManager updater, Continuation completion, byte actionId) {
        super(1, completion);
        this.actionId = actionId;
        this.updater = updater;
    }

    @Override
    public final Object invoke(Object result) {
        // All five cases do the same thing, since the copy made by create already carries the
        // matching actionId.
        byte action = this.actionId;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) result;
        switch (action) {
            case 0:
                UpdateActionContinuation skip = (UpdateActionContinuation) create(continuation);
                skip.invokeSuspend(unit);
                return unit;
            case 1:
                UpdateActionContinuation resume = (UpdateActionContinuation) create(continuation);
                resume.invokeSuspend(unit);
                return unit;
            case 2:
                UpdateActionContinuation ignore = (UpdateActionContinuation) create(continuation);
                ignore.invokeSuspend(unit);
                return unit;
            case 3:
                UpdateActionContinuation retry = (UpdateActionContinuation) create(continuation);
                retry.invokeSuspend(unit);
                return unit;
            default:
                UpdateActionContinuation download = (UpdateActionContinuation) create(continuation);
                download.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation completion) {
        byte action = this.actionId;
        UpdateManager manager = this.updater;
        // Example: actionId 7 yields a copy with id 4, which runs the same default branch as 7
        // would.
        switch (action) {
            case 0:
                return new UpdateActionContinuation(manager, completion, (byte) 0);
            case 1:
                return new UpdateActionContinuation(manager, completion, (byte) 1);
            case 2:
                return new UpdateActionContinuation(manager, completion, (byte) 2);
            case 3:
                return new UpdateActionContinuation(manager, completion, (byte) 3);
            default:
                return new UpdateActionContinuation(manager, completion, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte action = this.actionId;
        Unit unit = Unit.INSTANCE;
        UpdateManager updater = this.updater;
        switch (action) {
            case 0:
                ResultUtils.K(result);
                updater.cancelDownload();
                return unit;
            case 1: {
                ResultUtils.K(result);
                StateFlow stateView = updater.updateState;
                StateFlow stateViewAgain = updater.updateState;
                AndroidReleaseInfo release = ((UpdateState) stateView.getValue()).release;
                // The offered release is already installed: drop the pending download
                if (release != null && !updater.isNewerThanInstalled(release)) {
                    // Only a non-negative downloadId is removed from the download manager.
                    if (((UpdateState) stateViewAgain.getValue()).downloadId >= 0L) {
                        updater.downloadManager.remove(((UpdateState) stateViewAgain.getValue()).downloadId);
                    }
                    updater.prefs.edit().remove("download_id").remove("release").apply();
                    if (updater.getApkFile().exists()) {
                        updater.getApkFile().delete();
                    }
                    MutableStateFlow state = updater.state;
                    Object value;
                    // Retries until compareAndSet succeeds, each time copying the latest state
                    // with a fixed status message; the loop body is empty because the condition
                    // performs the write.
                    while (!state.compareAndSet(value = state.getValue(),
                            UpdateState.copy((UpdateState) value, null, false, "\u5f53\u524d\u7248\u672c\u5df2\u5b89\u88c5", null, -1L,
                            null, false, false, false, 0L, null, false, false, null, 14210))) {}
                } else {
                    // Reached when no release is offered or the offered one is newer than the
                    // installed build.
                    updater.syncDownloadStatus();
                }
                return unit;
            }
            case 2: {
                ResultUtils.K(result);
                AndroidReleaseInfo release = ((UpdateState) updater.updateState.getValue()).release;
                // Without a release or a version name there is nothing to ignore, so the state is
                // left unchanged and no download is cancelled.
                if (release == null) {
                    return unit;
                }
                String versionName = release.versionName;
                if (versionName == null) {
                    return unit;
                }
                // The download is cancelled before the version is saved under the "ignored"
                // preference key; the state copy then receives that version name along with a
                // fixed status message.
                updater.cancelDownload();
                updater.prefs.edit().putString("ignored", versionName).apply();
                MutableStateFlow state = updater.state;
                Object current;
                UpdateState currentState;
                do {
                    Object value;
                    current = value = state.getValue();
                    currentState = (UpdateState) value;
                } while (!state.compareAndSet(current,
                        UpdateState.copy(currentState, null, false,
                        "\u5df2\u5ffd\u7565\u6b64\u7248\u672c\uff0c\u53ef\u624b\u52a8\u4e0b\u8f7d", null,
                        0L, null, false, false, false, 0L, versionName, false, false, null, 15355)));
                return unit;
            }
            case 3:
                ResultUtils.K(result);
                // startDownload(false) begins only after any current download has been cancelled.
                updater.cancelDownload();
                updater.startDownload(false);
                return unit;
            default:
                ResultUtils.K(result);
                // Reached for every actionId outside 0 to 3, including the 4 that create produces.
                updater.syncDownloadStatus();
                return unit;
        }
    }
}
