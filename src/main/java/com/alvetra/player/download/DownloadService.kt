package com.alvetra.player.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.DownloadItem
import unnamed.DownloadState
import unnamed.DownloadStorage

/**
 * Foreground service that keeps the app alive while the download queue is worked on. The app starts
 * it with startForegroundService and stops it with stopService (TaskDispatcher kind 17). It shows
 * one ongoing notification (id [serviceId]) on the downloads channel and keeps its text on the
 * queue's status: the task in progress, or "准备下载" when none is.
 */
class DownloadService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val storage: DownloadStorage by inject()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NotificationManager::class.java)!!
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW)
            )
        }
        // startForegroundService requires startForeground shortly after the start.
        ServiceCompat.startForeground(
            this,
            serviceId,
            buildNotification(IDLE_TEXT),
            if (Build.VERSION.SDK_INT >= 29) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        )
        scope.launch {
            storage.downloadQueueFlow
                .map { statusText(it) }
                .distinctUntilChanged()
                .collect { text -> manager.notify(serviceId, buildNotification(text)) }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onDestroy() {
        scope.cancel()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    /** The ongoing notification with [text] as its content (also used by ActionDispatchLambda kind 2). */
    fun buildNotification(text: String): Notification =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle("下载管理")
            .setContentText(text)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .build()

    companion object {
        /** Notification id of the ongoing notification. */
        const val serviceId = 2042
        const val CHANNEL_ID = "downloads"
        private const val IDLE_TEXT = "准备下载"

        /** Status line for the queue, with the labels of DownloadStatusCoroutine (variant 0). */
        fun statusText(tasks: List<DownloadItem>): String {
            val active = tasks.firstOrNull { it.state.isInProgress() } ?: return IDLE_TEXT
            val title = active.song.title
            return when (active.state) {
                DownloadState.METADATA -> "保存歌曲信息 · $title"
                DownloadState.SAVING -> "保存中 · $title"
                DownloadState.UPLOADING -> "上传中 · $title"
                else -> "下载中 · $title"
            }
        }
    }
}
