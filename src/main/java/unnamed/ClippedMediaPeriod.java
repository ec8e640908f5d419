/*
 * Wraps a child MediaPeriod so that playback, loading and seeking stay inside the window from
 * startUs to endUs, where an endUs of Long.MIN_VALUE means there is no upper bound. In prepare the
 * wrapper registers itself as the child's callback, and it forwards the child's events with itself
 * as the source. In selectTracks it swaps each outgoing SampleStream for a ClippedSampleStream
 * whose upstream is the child's stream. A pending start position, set at construction or by
 * selectTracks, is reported once through readDiscontinuity and cleared by seekToUs. The unset
 * sentinel used throughout is -9223372036854775807, one above Long.MIN_VALUE.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class ClippedMediaPeriod implements MediaPeriod, MediaPeriod.Callback {
    /**
     * Set only in prepare; the forwarding methods null-check it, so child events that arrive
     * before prepare would throw.
     */
    public MediaPeriod.Callback callback;
    /**
     * Only ever set to true; once it is set, hasPendingStart stays false for the life of the
     * object.
     */
    public boolean endReached;
    public final MediaPeriod mediaPeriod;
    public boolean released;
    /**
     * When non-null, onPrepared is swallowed and maybeThrowPrepareError throws this instead of
     * asking the child.
     */
    public ClippingMediaSource.IllegalClippingException pendingError;
    public long startUs;
    public long endUs;
    /**
     * Position to report as the next discontinuity, or the unset sentinel when none is pending.
     */
    public long pendingStartUs;
    /**
     * Last position returned by readDiscontinuity, kept so the same clamped position is not
     * reported twice.
     */
    public long lastReportedUs;
    /**
     * Parallel to the streams array of the last selectTracks call; any slot may be null.
     */
    public ClippedSampleStream[] sampleStreams = new ClippedSampleStream[0];

    public ClippedMediaPeriod(MediaPeriod mediaPeriod, boolean pendingAtStart, long startUs, long endUs, int flags) {
        this.mediaPeriod = mediaPeriod;
        // A period that starts pending reports startUs as its first discontinuity.
        this.pendingStartUs = pendingAtStart ? startUs : -9223372036854775807L;
        this.lastReportedUs = -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public void discardBuffer(long positionUs) {
        this.mediaPeriod.discardBuffer(positionUs);
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, TimeRange timeRange) {
        long start = this.startUs;
        // A seek exactly to the clip start needs no adjustment and bypasses the child.
        if (positionUs == start) {
            return start;
        }
        // The tolerance before the position is capped so the child can never adjust to a point
        // earlier than startUs; e.g. startUs 1,000,000, positionUs 1,500,000 and beforeUs 800,000
        // give 500,000.
        long before = MathUtil.constrain(timeRange.beforeUs, 0L, positionUs - start);
        long afterLimit = timeRange.afterUs;
        long end = this.endUs;
        // Likewise the tolerance after the position is capped at endUs - positionUs, or left
        // uncapped when there is no end bound.
        long after = MathUtil.constrain(afterLimit, 0L, end == Long.MIN_VALUE ? Long.MAX_VALUE : end - positionUs);
        if (before != timeRange.beforeUs || after != timeRange.afterUs) {
            timeRange = new TimeRange(before, after);
        }
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, timeRange);
    }

    @Override
    public long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE from the child (end of source) passes straight through.
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long end = this.endUs;
        // Once buffering reaches endUs the clip counts as fully buffered; e.g. endUs 10,000,000
        // and a buffered position of 10,200,000 give Long.MIN_VALUE.
        if (end == Long.MIN_VALUE || bufferedPositionUs < end) {
            return bufferedPositionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long end = this.endUs;
        if (end == Long.MIN_VALUE || nextLoadPositionUs < end) {
            return nextLoadPositionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public boolean continueLoading(LoadingState loadingState) {
        return this.mediaPeriod.continueLoading(loadingState);
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod source) {
        MediaPeriod.Callback currentCallback = this.callback;
        // Null check on the callback stored by prepare; the listener is given this wrapper, not
        // the child.
        currentCallback.getClass();
        currentCallback.onContinueLoadingRequested(this);
    }

    @Override
    public void onPrepared(MediaPeriod period) {
        // A clipping error suppresses the prepared event so that the error surfaces through
        // maybeThrowPrepareError.
        if (this.pendingError != null) {
            return;
        }
        MediaPeriod.Callback currentCallback = this.callback;
        currentCallback.getClass();
        currentCallback.onPrepared(this);
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        ClippingMediaSource.IllegalClippingException error = this.pendingError;
        if (error != null) {
            throw error;
        }
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public void prepare(MediaPeriod.Callback callback, long positionUs) {
        // The callback is stored before the child is prepared, because the child may call back
        // into this wrapper at once.
        this.callback = callback;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public long seekToUs(long positionUs) {
        // Any seek drops the pending start, and each wrapped stream loses its ended state so it
        // can read again.
        this.pendingStartUs = -9223372036854775807L;
        for (ClippedSampleStream sampleStream : this.sampleStreams) {
            if (sampleStream != null) {
                sampleStream.ended = false;
            }
        }
        long seekToUs = this.mediaPeriod.seekToUs(positionUs);
        long start = this.startUs;
        long end = this.endUs;
        // The child's result is clamped into the clip; e.g. startUs 2,000,000, endUs 8,000,000 and
        // a child result of 1,500,000 give 2,000,000.
        seekToUs = Math.max(seekToUs, start);
        return end == Long.MIN_VALUE ? seekToUs : Math.min(seekToUs, end);
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public long selectTracks(PlaybackControl2[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // The child works on its own streams. Each non-null incoming stream is cast to
        // ClippedSampleStream, so callers may pass only wrappers made here or null, and each
        // wrapper's upstream is handed down.
        SampleStream[] childStreams = new SampleStream[streams.length];
        this.sampleStreams = new ClippedSampleStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            ClippedSampleStream[] wrappers = this.sampleStreams;
            ClippedSampleStream wrapper = (ClippedSampleStream) streams[i];
            wrappers[i] = wrapper;
            childStreams[i] = wrapper != null ? wrapper.upstream : null;
        }
        long selectTracks = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        long end = this.endUs;
        // The returned position is never before the requested position and never after endUs.
        long max = Math.max(selectTracks, positionUs);
        if (end != Long.MIN_VALUE) {
            max = Math.min(max, end);
        }
        boolean anyPending = false;
        for (int i = 0; i < streams.length; i++) {
            SampleStream sampleStream = childStreams[i];
            if (sampleStream == null) {
                this.sampleStreams[i] = null;
            } else {
                ClippedSampleStream existing = this.sampleStreams[i];
                // A wrapper is kept while it still wraps the same child stream; only a new child
                // stream gets a new wrapper and its own pending decision.
                if (existing == null || existing.upstream != sampleStream) {
                    // a new stream starts pending when the start is still pending and its format is not sync-only
                    boolean pending = hasPendingStart() && (selectTracks < positionUs || (selectTracks != 0 && selections[i] != null && !MimeUtil.allSamplesAreSync(selections[i].getSelectedFormat().sampleMimeType, selections[i].getSelectedFormat().codecs)));
                    this.sampleStreams[i] = new ClippedSampleStream(this, Objects.requireNonNull(childStreams[i]), pending);
                    anyPending |= pending;
                }
            }
            streams[i] = this.sampleStreams[i];
        }
        // The pending start becomes the clamped position only if some new wrapper is pending;
        // otherwise any earlier pending start is dropped.
        this.pendingStartUs = anyPending ? max : -9223372036854775807L;
        if (this.released) {
            this.endReached = true;
        }
        return max;
    }

    public boolean hasPendingStart() {
        // True only while a start position is set and endReached has not been set.
        return this.pendingStartUs != -9223372036854775807L && !this.endReached;
    }

    @Override
    public void release() {
        this.released = true;
        this.mediaPeriod.release();
    }

    @Override
    public long readDiscontinuity() {
        // Without a pending start, the child's discontinuity is clamped into the clip and returned
        // only if it differs from the last one reported.
        if (!hasPendingStart()) {
            long discontinuityUs = this.mediaPeriod.readDiscontinuity();
            if (discontinuityUs != -9223372036854775807L) {
                long start = this.startUs;
                long end = this.endUs;
                long clamped = Math.max(discontinuityUs, start);
                if (end != Long.MIN_VALUE) {
                    clamped = Math.min(clamped, end);
                }
                if (clamped != this.lastReportedUs) {
                    this.lastReportedUs = clamped;
                    return clamped;
                }
            }
            return -9223372036854775807L;
        }
        // Setting endReached and clearing the pending start send the recursive call below down the
        // first branch, so the recursion goes only one level deep.
        this.endReached = true;
        long pendingUs = this.pendingStartUs;
        this.pendingStartUs = -9223372036854775807L;
        // Because the pending position is recorded as last reported, a child discontinuity at the
        // same spot is not returned twice. E.g. pending 3,000,000 with a child report of 3,000,000
        // returns 3,000,000 once, while a child report of 5,000,000 returns 5,000,000 instead.
        lastReportedUs = pendingUs;
        long nextDiscontinuityUs = readDiscontinuity();
        return nextDiscontinuityUs == -9223372036854775807L ? pendingUs : nextDiscontinuityUs;
    }
}
