/*
 * Decides, for each decoded video frame, whether to release it now, schedule it at a vsync-aligned
 * System.nanoTime, skip, drop, ignore or retry it later, and reports earlyUs and releaseTimeNs
 * through the CharSet passed in. The decision combines media time, playback speed, surface
 * presence, a joining deadline and frameRateStrategy, all kept in fields here. Timing history
 * lives in releaseHelper: getFrameReleaseAction reads and updates its anchor and last-frame fields
 * and its vsync sampler, while setSurface and setPlaybackSpeed push changes into it. Frames are
 * scheduled only after enable has set started, startTimeUs and the vsync sampler.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Surface;
import androidx.media3.exoplayer.video.VideoFrameRenderControl;

public final class VideoFrameScheduler {

    // Marker for a time that has not been set.
    private static final long TIME_UNSET = -9223372036854775807L;

    public Clock clock;
    
    /**
     * Consulted through shouldIgnoreFrame before a frame is skipped, dropped or scheduled; a true
     * answer yields action 4.
     */
    public final VideoFrameRenderControl.FrameRenderer frameSink;
    /**
     * The constructor narrows the long timeout to a short. For example, 40000 becomes -25536.
     * setJoining uses the full long value kept in fullJoiningTimeoutMs instead.
     */
    public final short joiningTimeoutMs;
    private final long fullJoiningTimeoutMs;
    /**
     * Shared timing state; its anchors carry over between calls, so smoothing holds across frames
     * until resetAdjustment.
     */
    public final VideoFrameReleaseHelper releaseHelper;

    /**
     * Media-time differences are divided by this to get real time, so at 2 a gap of 100 ms of
     * media becomes 50 ms; setPlaybackSpeed keeps it above zero.
     */
    public float playbackSpeed;
    /**
     * started is set by enable; hasSurface by setSurface; frameDropping is cleared by setSurface
     * and set when a frame arrives with no surface; joining by setJoining.
     */
    public boolean started, hasSurface, frameDropping, joining;
    /**
     * Chooses the rule for releasing a frame at once, from 0 to 3; setSurface caps it at 1 and
     * setFrameRateStrategy maps its inputs onto it.
     */
    public int frameRateStrategy;
    /**
     * startTimeUs is elapsedRealtime at enable, in microseconds; firstFrameTimeUs is the position
     * at the first frame seen while started, TIME_UNSET until then.
     */
    public long startTimeUs, firstFrameTimeUs;
    /**
     * An elapsedRealtime in milliseconds, or TIME_UNSET when no joining period is pending.
     */
    public long joiningDeadlineMs;
    
    /**
     * Starts with strategy 0, normal speed, no first frame and no deadline; started stays false
     * until enable.
     */
    public VideoFrameScheduler(final Context context, final VideoFrameRenderControl.FrameRenderer frameSink,
                               final long joiningTimeoutMs) {
        this.frameSink = frameSink;
        this.joiningTimeoutMs = (short) joiningTimeoutMs;
        this.fullJoiningTimeoutMs = joiningTimeoutMs;
        releaseHelper = new VideoFrameReleaseHelper(context);
        frameRateStrategy = 0;
        firstFrameTimeUs = TIME_UNSET;
        joiningDeadlineMs = TIME_UNSET;
        playbackSpeed = 1f;
        clock = Clock.INSTANCE;
    }

    /**
     * Returns true to hold off while joining: at once, with the deadline cleared, when
     * earlyUnderperform comes with strategy 3 or with dropping and no surface; otherwise only
     * while elapsedRealtime is still before joiningDeadlineMs.
     */
    public final boolean shouldWaitForJoining(boolean earlyUnderperform) {
        if (earlyUnderperform && (frameRateStrategy == 3 ||
                frameDropping && !hasSurface)) {
            joiningDeadlineMs = TIME_UNSET;
            return true;
        }
        
        // No joining deadline is pending.
        if (joiningDeadlineMs == TIME_UNSET)
            return false;
        if (SystemClock.elapsedRealtime() < joiningDeadlineMs)
            return true;
        
        // The joining deadline has passed, so clear it.
        joiningDeadlineMs = TIME_UNSET;
        return false;
    }

    /**
     * With a timeout of 5000 and elapsedRealtime at 100000 the deadline becomes 105000; a timeout
     * of zero or less clears it.
     */
    public final void setJoining(boolean isJoining) {
        joining = isJoining;
        joiningDeadlineMs = fullJoiningTimeoutMs > 0
                ? SystemClock.elapsedRealtime() + fullJoiningTimeoutMs
                : TIME_UNSET;
    }

    /**
     * Marks the scheduler started, resets the release adjustment, creates the vsync sampler on the
     * first call only, registers it and refreshes the surface frame rate.
     */
    public final void enable() {
        started = true;
        startTimeUs = Util1.msToUs(SystemClock.elapsedRealtime());
        VideoFrameReleaseHelper releaseHelper = this.releaseHelper;
        releaseHelper.started = true;
        releaseHelper.resetAdjustment();
        // vsyncSamplerCreated is set even when no sampler could be made, so a failed creation is
        // not retried on later calls.
        if (!releaseHelper.vsyncSamplerCreated) {
            DisplayManager displayManager =
                    (DisplayManager) releaseHelper.context.getSystemService(Context.DISPLAY_SERVICE);
            androidx.media3.exoplayer.video.VideoFrameReleaseHelper.VSyncSampler sampler = null;
            createSampler:
            if (displayManager != null) {
                Choreographer choreographer;
                try {
                    // Choreographer.getInstance throws on a thread without a Looper; the sampler
                    // then stays null and release times are not aligned to vsync.
                    choreographer = Choreographer.getInstance();
                } catch (RuntimeException e) {
                    AppLog.warn("VideoFrameReleaseHelper", "Vsync sampling disabled due to platform error", e);
                    break createSampler;
                }
                // API 33 and above get VsyncSamplerApi33, older releases VsyncSamplerCompat.
                sampler = Build.VERSION.SDK_INT >= 33
                        ? new VsyncSamplerApi33(choreographer, displayManager)
                        : new VsyncSamplerCompat(choreographer, displayManager);
            }
            releaseHelper.vsyncSampler = sampler;
            releaseHelper.vsyncSamplerCreated = true;
        }
        androidx.media3.exoplayer.video.VideoFrameReleaseHelper.VSyncSampler vsyncSampler = releaseHelper.vsyncSampler;
        // Registered on every enable, not only when the sampler is first made.
        if (vsyncSampler != null)
            vsyncSampler.addObserver();
        releaseHelper.updateSurfacePlaybackFrameRate(false);
    }

    /**
     * Maps 0 to 1 and 1 to 0, while 2 lowers the value to at most 2; any other input is logged and
     * returns before resetAdjustment.
     */
    public final void setFrameRateStrategy(int value) {
        switch (value) {
            case 0:
                frameRateStrategy = 1;
                break;
            case 1:
                frameRateStrategy = 0;
                break;
            case 2:
                frameRateStrategy = Math.min(frameRateStrategy, 2);
                break;
            default:
                Logger2.unexpectedState();
                return;
        }
        releaseHelper.resetAdjustment();
    }

    public final void setSurface(final Surface surface) {
        hasSurface = surface != null;
        frameDropping = false;
        VideoFrameReleaseHelper releaseHelper = this.releaseHelper;
        // Frame-rate work happens only when the surface really changes, and the old surface's
        // frame rate is cleared before the swap; frameDropping is cleared and the strategy capped
        // at 1 either way.
        if (releaseHelper.surface != surface) {
            releaseHelper.clearSurfaceFrameRate();
            releaseHelper.surface = surface;
            releaseHelper.updateSurfacePlaybackFrameRate(true);
        }
        frameRateStrategy = Math.min(frameRateStrategy, 1);
    }

    public final void setPlaybackSpeed(float playbackSpeed) {
        // An unchanged speed returns early and leaves releaseHelper untouched.
        Preconditions_Debug.checkBoolean(playbackSpeed > 0);
        if (playbackSpeed == this.playbackSpeed) return;
        this.playbackSpeed = playbackSpeed;
        VideoFrameReleaseHelper releaseHelper = this.releaseHelper;
        releaseHelper.playbackSpeed = playbackSpeed;
        releaseHelper.updateSurfacePlaybackFrameRate(false);
    }

    /**
     * Decides what to do with a frame: 0 releases it at once, 1 schedules it, 2 drops it,
     * 3 skips it, 4 ignores it and 5 tries again later.
     */
    public final int getFrameReleaseAction(final long framePresentationTimeUs, final long positionUs,
                                           final long elapsedRealtimeUs,
                                           final long outputStreamStartPositionUs,
                                           boolean isDecodeOnlyFrame, boolean isLastFrame,
                                           long frameDurationNs, long frameIndex, CharSet result) {
        // Both outputs are reset first, so any return before the scheduling block leaves
        // releaseTimeNs as TIME_UNSET.
        result.earlyUs = TIME_UNSET;
        result.releaseTimeNs = TIME_UNSET;
        boolean started = this.started;
        // The first frame seen while started pins firstFrameTimeUs to that position; strategy 3
        // and the scheduling block compare against it.
        if (started && firstFrameTimeUs == TIME_UNSET)
            firstFrameTimeUs = positionUs;

        // Calculate how early we are. In other words, the realtime duration that needs to elapse whilst
        // the renderer is started before the frame should be rendered. A negative value means that
        // we're already late.
        long earlyUs = (long) ((double) (framePresentationTimeUs - positionUs) / playbackSpeed);
        // With a frame at 1,100,000 us, position 1,000,000 us and speed 2, earlyUs is 50,000; if
        // 5,000 us of real time passed since elapsedRealtimeUs, it becomes 45,000.
        if (started)
            // Account for the elapsed time since the position was sampled.
            earlyUs -= Util1.msToUs(SystemClock.elapsedRealtime()) - elapsedRealtimeUs;
        
        result.earlyUs = earlyUs;
        // Decode-only frames are skipped before any surface check, unless they are the last frame.
        if (isDecodeOnlyFrame && !isLastFrame)
            return 3;
        
        // Without a surface the sink may ignore the frame; otherwise a started scheduler skips
        // frames less than 30 ms early, and in the remaining case frameDropping is set and action
        // 5 asks to try again.
        if (!hasSurface) {
            if (frameSink.shouldIgnoreFrame(earlyUs, positionUs, isLastFrame, true))
                return 4;
            if (started && result.earlyUs < 30000)
                return 3;
            frameDropping = true;
            return 5;
        }
        
        boolean releaseFirstFrame;
        // A pending joining deadline while not joining blocks immediate release whatever the
        // strategy.
        if (joiningDeadlineMs != TIME_UNSET && !joining) {
            releaseFirstFrame = false;
        } else {
            // 0 releases once started, 1 always, 2 once position reaches
            // outputStreamStartPositionUs, and 3 only when started, the position has moved past
            // the first frame, the frame is over 30 ms late and more than 100 ms have passed since
            // enable.
            switch (frameRateStrategy) {
                case 0:
                    releaseFirstFrame = started;
                    break;
                case 1:
                    releaseFirstFrame = true;
                    break;
                case 2:
                    releaseFirstFrame = positionUs >= outputStreamStartPositionUs;
                    break;
                case 3:
                    long elapsedSinceStartUs = Util1.msToUs(SystemClock.elapsedRealtime()) - startTimeUs;
                    releaseFirstFrame = started && firstFrameTimeUs != TIME_UNSET
                            && firstFrameTimeUs != positionUs && earlyUs < -30000
                            && elapsedSinceStartUs > 100000;
                    break;
                default:
                    Logger2.unexpectedState();
                    return 0;
            }
        }
        if (releaseFirstFrame)
            return 0;
        
        // Scheduling needs a started scheduler and a position that has moved from
        // firstFrameTimeUs; otherwise the method falls through to 5.
        if (started && positionUs != firstFrameTimeUs) {
            long nanoTime = System.nanoTime();
            VideoFrameReleaseHelper releaseHelper = this.releaseHelper;
            // Requested release is nanoTime plus earlyUs in nanoseconds, so 45,000 us early gives
            // 45,000,000 ns from now.
            long releaseTimeNs = result.earlyUs * 1000 + nanoTime;
            long lastPresentationTimeUs = releaseHelper.lastFramePresentationTimeUs;
            // A new presentation time promotes the previous frame's index, release time,
            // presentation time and vsync offset to the anchor; a repeated presentation time keeps
            // the old anchor.
            if (framePresentationTimeUs != lastPresentationTimeUs) {
                releaseHelper.anchorFrameIndex = releaseHelper.lastFrameIndex;
                releaseHelper.anchorReleaseTimeNs = releaseHelper.lastReleaseTimeNs;
                releaseHelper.anchorFramePresentationTimeUs = lastPresentationTimeUs;
                releaseHelper.anchorVsyncOffsetNs = releaseHelper.vsyncOffsetNs;
            }
            long anchorFrameIndex = releaseHelper.anchorFrameIndex;
            // -1 means no anchor yet, so the requested time is kept as is.
            if (anchorFrameIndex != -1) {
                float elapsedNs;
                if (frameDurationNs != TIME_UNSET) {
                    // Time since the anchor comes from frame count times frame duration when the
                    // duration is known, else from the presentation time difference in
                    // nanoseconds.
                    elapsedNs = (frameIndex - anchorFrameIndex) * frameDurationNs;
                } else {
                    elapsedNs = (framePresentationTimeUs - releaseHelper.anchorFramePresentationTimeUs) * 1000L;
                }
                // For example, an anchor release time T, 3 frames of 16,666,667 ns and speed 1
                // give T plus 50,000,001 ns.
                long predictedReleaseTimeNs = releaseHelper.anchorReleaseTimeNs
                        + (long) (elapsedNs / releaseHelper.playbackSpeed);
                // Use the predicted time unless it drifts more than 20 ms from the requested one.
                if (Math.abs(releaseTimeNs - predictedReleaseTimeNs) <= 20000000L) {
                    releaseTimeNs = predictedReleaseTimeNs;
                } else {
                    // A larger gap resets the adjustment, and this frame keeps its requested time.
                    releaseHelper.resetAdjustment();
                }
            }
            // These become the anchor for the next frame with a different presentation time.
            releaseHelper.lastFrameIndex = frameIndex;
            releaseHelper.lastReleaseTimeNs = releaseTimeNs;
            releaseHelper.lastFramePresentationTimeUs = framePresentationTimeUs;
            
            // Align the release time with a vsync of the display.
            androidx.media3.exoplayer.video.VideoFrameReleaseHelper.VSyncSampler sampler = releaseHelper.vsyncSampler;
            if (sampler != null) {
                long sampledVsyncTimeNs = sampler.sampledVsyncTimeNs;
                long vsyncDurationNs = sampler.vsyncDurationNs;
                if (sampledVsyncTimeNs != TIME_UNSET && vsyncDurationNs != TIME_UNSET) {
                    // Finds the vsyncs around the release time: with sampled vsync 0, period
                    // 16,000,000 and release 40,000,000, the division gives 32,000,000; the
                    // release lies past it, so previous is 32,000,000 and next 48,000,000.
                    long nextVsyncTimeNs = (releaseTimeNs - sampledVsyncTimeNs) / vsyncDurationNs
                            * vsyncDurationNs + sampledVsyncTimeNs;
                    long previousVsyncTimeNs;
                    if (releaseTimeNs <= nextVsyncTimeNs) {
                        previousVsyncTimeNs = nextVsyncTimeNs - vsyncDurationNs;
                    } else {
                        previousVsyncTimeNs = nextVsyncTimeNs;
                        nextVsyncTimeNs += vsyncDurationNs;
                    }
                    // In that example both gaps are 8,000,000, so differenceNs is 0.
                    long untilNextNs = nextVsyncTimeNs - releaseTimeNs;
                    long sincePreviousNs = releaseTimeNs - previousVsyncTimeNs;
                    long differenceNs = Math.abs(untilNextNs - sincePreviousNs);
                    long offsetNs;
                    // A small difference means the release lies near the middle between two
                    // vsyncs. Under a quarter period the anchor's offset is reused or, if it is
                    // zero, a quarter period is stored; from a quarter up to half the offset is 0;
                    // half or more reuses the anchor's offset.
                    if (differenceNs < vsyncDurationNs / 2) {
                        long quarterVsyncNs = vsyncDurationNs / 4;
                        if (differenceNs < quarterVsyncNs) {
                            offsetNs = releaseHelper.anchorVsyncOffsetNs;
                            if (offsetNs != 0) {
                                releaseHelper.vsyncOffsetNs = offsetNs;
                            } else {
                                // When the release is nearer the next vsync the offset turns
                                // negative, which tips the choice below toward the next vsync.
                                if (untilNextNs < sincePreviousNs) {
                                    quarterVsyncNs = -quarterVsyncNs;
                                }
                                // In the example with no anchor offset the gaps are equal, so the
                                // offset is +4,000,000; 12,000,000 is at least 8,000,000, the
                                // previous vsync 32,000,000 wins, and the release becomes
                                // 32,000,000 minus 12,800,000, that is 19,200,000.
                                releaseHelper.vsyncOffsetNs = quarterVsyncNs;
                                offsetNs = quarterVsyncNs;
                            }
                        } else {
                            offsetNs = 0;
                            releaseHelper.vsyncOffsetNs = 0;
                        }
                    } else {
                        offsetNs = releaseHelper.anchorVsyncOffsetNs;
                        releaseHelper.vsyncOffsetNs = offsetNs;
                    }
                    // Release 80% of a vsync period ahead of the chosen vsync.
                    releaseTimeNs = (untilNextNs + offsetNs >= sincePreviousNs ? previousVsyncTimeNs : nextVsyncTimeNs)
                            - vsyncDurationNs * 80L / 100L;
                }
            }
            // The aligned release time is stored, and earlyUs is recomputed against the nanoTime
            // taken before alignment.
            result.releaseTimeNs = releaseTimeNs;
            long adjustedEarlyUs = result.earlyUs = (releaseTimeNs - nanoTime) / 1000;
            // While a joining deadline is pending and joining is off, late frames count as skipped
            // (3) instead of dropped (2), and the sink is told the same.
            boolean treatDroppedBuffersAsSkipped = joiningDeadlineMs != TIME_UNSET && !joining;
            if (frameSink.shouldIgnoreFrame(adjustedEarlyUs, positionUs, isLastFrame, treatDroppedBuffersAsSkipped))
                return 4;
            long finalEarlyUs = result.earlyUs;
            // More than 30 ms late and not the last frame means skip or drop; up to 50 ms early
            // means schedule with action 1; anything earlier falls through to 5.
            if (finalEarlyUs < -30000 && !isLastFrame)
                return treatDroppedBuffersAsSkipped ? 3 : 2;
            if (finalEarlyUs <= 50000)
                return 1;
        }
        return 5;
    }

}
