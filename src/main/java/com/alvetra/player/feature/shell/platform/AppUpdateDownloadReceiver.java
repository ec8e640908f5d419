/*
 * Reacts to the system download-complete broadcast when the intent's download id equals the
 * downloadId in UpdateManager's current state. In that case it calls goAsync and launches
 * DownloadCompletionHandler with the pending result on a coroutine scope backed by Dispatchers.IO.
 * Any other broadcast is ignored.
 */
package com.alvetra.player.feature.shell.platform;

import unnamed.Coroutines;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DownloadCompletionHandler;
import unnamed.UpdateState;
import unnamed.UpdateManager;

/**
 * Receives the download-complete broadcast and, when it belongs to the update
 * download in progress, hands it to {@link UpdateManager}.
 */
public final class AppUpdateDownloadReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        if (kotlin.jvm.internal.Intrinsics.areEqual(intent.getAction(), "android.intent.action.DOWNLOAD_COMPLETE")) {
            UpdateManager updateManager = UpdateManager.Companion.getInstance(context);
            // An intent without the id extra reads as -2, so it matches only if the stored
            // downloadId is also -2.
            if (intent.getLongExtra("extra_download_id", -2L) == ((UpdateState) updateManager.state.getValue()).downloadId) {
                // goAsync lets the broadcast outlive onReceive, and the PendingResult is handed to
                // the handler together with the manager.
                BroadcastReceiver.PendingResult result = goAsync();
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                Coroutines.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null,
                        new DownloadCompletionHandler(updateManager, result, null, (byte) 6), 3);
                return;
            }
        }
    }
}
