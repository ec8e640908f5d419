/*
 * Estimates a video frame rate from frame timestamps using two FrameMatchers. The current matcher
 * supplies the rate while synced. While it is out of sync, a candidate matcher is fed as well and
 * takes its place once the candidate syncs. updateReportedFrameRate falls back to the format rate
 * when nothing is synced. It passes a new rate to the callback's target only when the rate changes
 * by enough, pushing it into a VideoFrameReleaseHelper and, for renderers, into the playback-speed
 * update.
 */
package unnamed;

import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;

public final class FrameRateEstimator {
    public boolean candidateActive;
    public int framesWithoutSync;
    public long frameCount;
    public final FrameRateCallback callback;
    public FrameMatcher currentMatcher;
    public FrameMatcher candidateMatcher;
    public long lastFrameTimeNs;
    public float formatFrameRate;
    public float reportedFrameRate;

    public FrameRateEstimator(FrameRateCallback callback) {
        this.callback = callback;
        currentMatcher = new FrameMatcher();
        candidateMatcher = new FrameMatcher();
        // This sentinel means no frame has been seen yet, and onNextFrame checks for it before
        // starting a candidate.
        lastFrameTimeNs = -9223372036854775807L;
        // -1 means no rate is known, and updateReportedFrameRate treats it as a special case
        // rather than comparing it against a threshold.
        formatFrameRate = -1.0F;
        reportedFrameRate = -1.0F;
    }

    /**
     * Returns the mean matched frame duration in ns while synced, or 0 if nothing has matched yet.
     * Otherwise it returns the unset sentinel.
     */
    public final long getFrameDurationNs() {
        if (this.currentMatcher.isSynced()) {
            FrameMatcher matcher = this.currentMatcher;
            long count = matcher.matchingFrameCount;
            if (count == 0L) {
                return 0L;
            }
            return matcher.matchingFrameDurationSum / count;
        }
        return -9223372036854775807L;
    }

    public final void onNextFrame(long frameTimeNs) {
        // A repeated timestamp is ignored entirely, so no counter or matcher advances.
        if (frameTimeNs == this.lastFrameTimeNs) {
            return;
        }
        frameCount += 1L;
        this.currentMatcher.onNextFrame(frameTimeNs);
        if (this.currentMatcher.isSynced()) {
            candidateActive = false;
        } else if (this.lastFrameTimeNs != -9223372036854775807L) {
            // A candidate is restarted from the previous timestamp when it is first started or
            // when its latest frame was flagged as an outlier, so it always begins with two
            // frames.
            if (candidateActive) {
                FrameMatcher candidate = this.candidateMatcher;
                long count = candidate.frameCount;
                // recentFrameOutlierFlags is a ring of 15 slots, and (count - 1) % 15 picks the
                // most recent frame's slot. For example, count 16 reads slot 0.
                if (count == 0L ? false : candidate.recentFrameOutlierFlags[(int) ((count - 1L) % 15L)]) {
                    this.candidateMatcher.reset();
                    this.candidateMatcher.onNextFrame(this.lastFrameTimeNs);
                }
            } else {
                this.candidateMatcher.reset();
                this.candidateMatcher.onNextFrame(this.lastFrameTimeNs);
            }
            candidateActive = true;
            this.candidateMatcher.onNextFrame(frameTimeNs);
        }
        // A synced candidate replaces the current matcher
        if (candidateActive && this.candidateMatcher.isSynced()) {
            FrameMatcher previous = this.currentMatcher;
            this.currentMatcher = this.candidateMatcher;
            // The old current matcher becomes the spare candidate, so no matcher is allocated
            // after construction.
            this.candidateMatcher = previous;
            candidateActive = false;
        }
        this.lastFrameTimeNs = frameTimeNs;
        // This counts consecutive unsynced frames, which gates reporting a lost rate in
        // updateReportedFrameRate.
        framesWithoutSync = this.currentMatcher.isSynced() ? 0 : framesWithoutSync + 1;
        updateReportedFrameRate();
    }

    public final void updateReportedFrameRate() {
        boolean synced = this.currentMatcher.isSynced();
        float frameRate;
        if (synced) {
            FrameMatcher matcher = this.currentMatcher;
            long count = matcher.matchingFrameCount;
            // The rate is 1e9 divided by the mean duration in ns, and the mean is truncated by
            // long division. For example, a mean of 16,666,666 ns gives about 60.0 fps.
            frameRate = (float) (1E09 / (count != 0L ? matcher.matchingFrameDurationSum / count : 0L));
        } else {
            frameRate = this.formatFrameRate;
        }
        float reported = this.reportedFrameRate;
        if (frameRate != reported) {
            // When both rates are known, only a change of at least the threshold is reported.
            // Moving from unknown to known is reported at once. Moving from known to unknown (-1)
            // waits until framesWithoutSync reaches 30.
            if (frameRate != -1.0F && reported != -1.0F) {
                // After 5 s of matched duration the threshold drops from 1 fps to 0.1 fps. For
                // example, a move from 59.0 to 59.5 is reported only once that much duration has
                // matched.
                float threshold = synced && this.currentMatcher.matchingFrameDurationSum >= 5000000000L ? 0.1F : 1.0F;
                if (!(Math.abs(frameRate - reported) >= threshold)) {
                    return;
                }
            } else if (frameRate == -1.0F && this.framesWithoutSync < 30) {
                return;
            }
            this.reportedFrameRate = frameRate;
            FrameRateCallback callback = this.callback;
            byte kind = callback.kind;
            Object target = callback.target;
            // Kind 8 treats the target as a VideoFrameScheduler. Any other kind casts it to
            // MediaCodecVideoRenderer, which also recomputes its rate for the current playback
            // speed.
            switch (kind) {
                case 8:
                    {
                        VideoFrameReleaseHelper tracker = ((VideoFrameScheduler) target).tracker;
                        // The tracker is updated only when its stored rate differs, which avoids a
                        // redundant update(false).
                        if (tracker.frameRate == frameRate) {
                            break;
                        }
                        tracker.frameRate = frameRate;
                        tracker.update(false);
                        break;
                    }
                default:
                    {
                        MediaCodecVideoRenderer renderer = (MediaCodecVideoRenderer) target;
                        VideoFrameReleaseHelper tracker = renderer.frameReleaseControl.tracker;
                        if (tracker.frameRate != frameRate) {
                            tracker.frameRate = frameRate;
                            tracker.update(false);
                        }
                        renderer.updateFrameRate(renderer.playbackSpeed);
                        break;
                    }
            }
        }
    }
}
