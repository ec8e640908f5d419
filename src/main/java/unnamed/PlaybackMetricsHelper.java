/*
 * Static pass-throughs to Android platform APIs. Each method makes one PlaybackMetrics.Builder
 * setter call, one WindowInsets lookup, or one instanceof test against
 * ForegroundServiceStartNotAllowedException. The setters change the given builder in place and
 * discard its return value, so callers keep using their own builder reference. Every wrapped type
 * was added in Android API level 31, so callers must check the SDK level before calling any of
 * these methods.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.metrics.PlaybackMetrics;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class PlaybackMetricsHelper {

    public static RoundedCorner roundedCornerOf(WindowInsets windowInsets) {
        // Returns null when the display reports no rounded corner at the bottom-left position.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long mediaDurationMillis) {
        builder.setMediaDurationMillis(mediaDurationMillis);
    }

    public static boolean isForegroundStartNotAllowed(IllegalStateException ise) {
        return ise instanceof ForegroundServiceStartNotAllowedException;
    }

    /**
     * ForegroundServiceStartNotAllowedException extends IllegalStateException, so both overloads
     * answer alike for the same object. This overload accepts any Throwable.
     */
    public static boolean isForegroundStartNotAllowed(Throwable throwable) {
        return throwable instanceof ForegroundServiceStartNotAllowedException;
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long networkTransferDurationMillis) {
        builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
    }

    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) {
        builder.setNetworkBytesRead(networkBytesRead);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) {
        builder.setVideoFramesPlayed(videoFramesPlayed);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }
}
