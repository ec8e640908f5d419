/*
 * Tracks one renderer index that holds a primary and an optional secondary Stream. Each stream
 * moves through states 0 (inactive), 1 and 2 (started) while periods in a linked PeriodHolder
 * chain hand over stream ids. The slot's own state picks the current stream: 0, 2 and 5 point to
 * the primary, other values to the secondary, and isSwitching covers 2 to 5. handleStream decides
 * per period whether a stream is configured, waited on or released. releaseStream tears a stream
 * down and frees the MediaClockRouter clock if that stream owned it, and releaseDeferred later
 * resets streams flagged as released. advanceStreamState starts at most one stream per call.
 */
package unnamed;

import java.util.Objects;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.text.TextRenderer;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

public final class RendererSlot {
    public final int rendererIndex;
    public final Stream primaryStream;
    public final Stream secondaryStream;
    /**
     * Slot state. Values 0, 2 and 5 make the primary the current stream, and any other value makes
     * it the secondary (see isCurrentStreamActive).
     */
    public int state;
    /**
     * Read by releaseDeferred; true means the matching stream still awaits its sample-queue reset
     * and onReset.
     */
    public boolean primaryReleased;
    public boolean secondaryReleased;

    public RendererSlot(Stream stream, Stream stream2, int i) {
        this.primaryStream = stream;
        this.rendererIndex = i;
        this.secondaryStream = stream2;
        this.state = 0;
        this.primaryReleased = false;
        this.secondaryReleased = false;
    }

    /**
     * Moves a started stream (state 2) back to state 1 and calls onPaused; streams in any other
     * state are left alone.
     */
    public static void resetStartedStream(Stream stream) {
        if (stream.state == 2) {
            MusicUtils.checkStateBoolean(stream.state == 2);
            stream.state = 1;
            stream.onPaused();
        }
    }

    public static boolean isActive(Stream stream) {
        return stream.state != 0;
    }

    /**
     * hasStartPosition is set for every stream, but only a TextRenderer also stores the position
     * value.
     */
    public static void setStartPositionUs(Stream stream, long j) {
        stream.hasStartPosition = true;
        if (stream instanceof TextRenderer) {
            TextRenderer chunkStream = (TextRenderer) stream;
            MusicUtils.checkStateBoolean(chunkStream.hasStartPosition);
            chunkStream.startPositionUs = j;
        }
    }

    /**
     * Returns true for a null stream or one with no stream id. When the stream's id matches this
     * period's, it also returns true if the stream has ended. It likewise returns true if the
     * period is final, the next period is prepared, and the stream is a TextRenderer or
     * SourceStream or has read up to the next period's renderer offset; for example,
     * readPositionUs 5000 against an offset of 4000 passes. Otherwise it returns true only if some
     * later period in the chain uses the stream's id.
     */
    public final boolean canReplaceStream(PeriodHolder periodHolder, Stream stream) {
        if (stream == null) {
            return true;
        }
        SampleStream streamId = periodHolder.streamIds[this.rendererIndex];
        SampleStream streamId2 = stream.streamId;
        if (streamId2 != null) {
            if (streamId2 == streamId) {
                if (streamId == null || stream.isEndOfStream()) {
                    return true;
                }
                PeriodHolder periodHolder2 = periodHolder.next;
                if (periodHolder.info.isFinal && periodHolder2 != null && periodHolder2.prepared && ((stream instanceof TextRenderer) || (stream instanceof SourceStream) || stream.readPositionUs >= periodHolder2.getRendererOffsetUs())) {
                    return true;
                }
            }
            for (PeriodHolder periodHolder3 = periodHolder.next; periodHolder3 != null; periodHolder3 = periodHolder3.next) {
                if (Objects.equals(periodHolder3.streamIds[this.rendererIndex], stream.streamId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Precondition: the stream belongs to this slot, or checkStateBoolean fails. Inactive streams
     * return at once.
     */
    public final void releaseStream(Stream stream, MediaClockRouter mediaClockRouter) {
        Stream stream2 = this.primaryStream;
        boolean z = true;
        MusicUtils.checkStateBoolean(stream2 == stream || this.secondaryStream == stream);
        if (!isActive(stream)) {
            return;
        }
        // A stream that supplied the media clock hands it back before teardown, so the router
        // falls back to its standalone clock.
        if (stream == mediaClockRouter.rendererOwner) {
            mediaClockRouter.currentClock = null;
            mediaClockRouter.rendererOwner = null;
            mediaClockRouter.useStandalone = true;
        }
        // A started stream is stopped first, so the check below can require state 1 before the
        // fields are cleared.
        resetStartedStream(stream);
        if (stream.state != 1) {
            z = false;
        }
        MusicUtils.checkStateBoolean(z);
        stream.sampleQueue.reset();
        stream.state = 0;
        stream.streamId = null;
        stream.formats = null;
        stream.hasStartPosition = false;
        stream.onReleased();
        stream.pendingFormats = null;
        stream.pendingSeekUs = -9223372036854775807L;
    }

    /**
     * Result is 0, 1 or 2; a missing secondary counts as inactive.
     */
    public final int countActiveStreams() {
        int i = isActive(this.primaryStream) ? 1 : 0;
        Stream stream = this.secondaryStream;
        return i + ((stream == null || !isActive(stream)) ? 0 : 1);
    }

    /**
     * Compares the period's stream id at rendererIndex by reference, first against the primary and
     * then the secondary. A null period, a null id or no match gives null.
     */
    public final Stream findStreamForRenderer(PeriodHolder periodHolder) {
        if (periodHolder != null) {
            SampleStream streamId = periodHolder.streamIds[this.rendererIndex];
            if (streamId != null) {
                Stream stream = this.primaryStream;
                if (stream.streamId == streamId) {
                    return stream;
                }
                Stream stream2 = this.secondaryStream;
                if (stream2 != null && stream2.streamId == streamId) {
                    return stream2;
                }
            }
        }
        return null;
    }

    public final boolean hasStreamForRenderer(PeriodHolder periodHolder) {
        return findStreamForRenderer(periodHolder) != null;
    }

    /**
     * For slot states 0, 2 and 5 this reports on the primary. Otherwise it reports on the
     * secondary, which must exist, because getClass throws on null.
     */
    public final boolean isCurrentStreamActive() {
        int i2 = this.state;
        if (i2 != 0 && i2 != 2 && i2 != 5) {
            Stream stream = this.secondaryStream;
            stream.getClass();
            return stream.state != 0;
        }
        return isActive(this.primaryStream);
    }

    /**
     * true selects the primary and false the secondary. Nothing happens unless that stream's
     * released flag is set, and the stream must already be inactive (state 0).
     */
    public final void releaseDeferred(boolean z) {
        if (z) {
            if (!this.primaryReleased) {
                return;
            }
            Stream stream = this.primaryStream;
            MusicUtils.checkStateBoolean(stream.state == 0);
            stream.sampleQueue.reset();
            stream.onReset();
            this.primaryReleased = false;
            return;
        }
        if (!this.secondaryReleased) {
            return;
        }
        Stream stream2 = this.secondaryStream;
        stream2.getClass();
        MusicUtils.checkStateBoolean(stream2.state == 0);
        stream2.sampleQueue.reset();
        stream2.onReset();
        this.secondaryReleased = false;
    }

    // Returns 0 while the stream has not ended yet, 3 after configuring it, 1 otherwise.
    public final int handleStream(Stream stream, PeriodHolder periodHolder, TrackSelectorResult trackSelectionResult, MediaClockRouter mediaClockRouter) {
        SampleStream[] streamIdArr = periodHolder.streamIds;
        // Null or inactive streams return 1 without changes. So do streams the slot state
        // currently binds: the primary in states 2 or 5, the secondary in states 3 or 4.
        if (stream != null && stream.state != 0) {
            Stream stream2 = this.primaryStream;
            if (stream == stream2) {
                int i = this.state;
                if (i == 2 || i == 5) {
                    return 1;
                }
            }
            if (stream == this.secondaryStream) {
                int i2 = this.state;
                if (i2 == 3 || i2 == 4) {
                    return 1;
                }
            }
            SampleStream streamId = stream.streamId;
            int i3 = this.rendererIndex;
            // True when the period now expects a different stream id at this renderer.
            boolean z = streamId != streamIdArr[i3];
            boolean isRendererEnabled = trackSelectionResult.isRendererEnabled(i3);
            if (!isRendererEnabled || z) {
                // A stream without a start position is reconfigured at once with the formats of
                // this renderer's track selection. No selection gives a format array of length 0,
                // and the period's stream id must be non-null here.
                if (!stream.hasStartPosition) {
                    PlaybackControl2 playbackControl2 = trackSelectionResult.trackSelections[i3];
                    int length = playbackControl2 != null ? playbackControl2.length() : 0;
                    Format[] formatArr = new Format[length];
                    for (int i4 = 0; i4 < length; i4++) {
                        playbackControl2.getClass();
                        formatArr[i4] = playbackControl2.getTrack(i4);
                    }
                    SampleStream streamId2 = streamIdArr[i3];
                    streamId2.getClass();
                    stream.configure(formatArr, streamId2, periodHolder.getRendererOffsetUs(), periodHolder.positionUs, periodHolder.info.startPositionUs);
                    return 3;
                }
                // Release waits until the stream reports ended, returning 0 meanwhile.
                if (!stream.isEndOfStream()) {
                    return 0;
                }
                releaseStream(stream, mediaClockRouter);
                // After release, a disabled renderer or a switching slot also runs releaseDeferred
                // for that stream, passing true when it is the primary.
                if (!isRendererEnabled || isSwitching()) {
                    releaseDeferred(stream == stream2);
                    return 1;
                }
            }
            return 1;
        }
        return 1;
    }

    /**
     * True when the slot state is 2 or 5 and the period's stream is the primary, or when the state
     * is 3 or 4 and it is the secondary. The comparison is by reference, so a null lookup also
     * matches a null secondary.
     */
    public final boolean hasPendingTransition(PeriodHolder periodHolder) {
        boolean z;
        int i = this.state;
        if (i != 2 && i != 5) {
            z = false;
        } else {
            z = findStreamForRenderer(periodHolder) == this.primaryStream;
        }
        int i2 = this.state;
        if ((i2 != 3 && i2 != 4) || findStreamForRenderer(periodHolder) != this.secondaryStream) {
            if (!z) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final boolean isSwitching() {
        int i = this.state;
        return i == 2 || i == 5 || i == 3 || i == 4;
    }

    /**
     * Inactive streams count as ready, so with both inactive the result is true. The
     * non-short-circuit & still asks an active secondary even when the primary is not ready.
     */
    public final boolean isReady() {
        boolean z;
        Stream stream = this.primaryStream;
        if (isActive(stream)) {
            z = stream.isReady();
        } else {
            z = true;
        }
        Stream stream2 = this.secondaryStream;
        if (stream2 == null || stream2.state == 0) {
            return z;
        }
        return stream2.isReady() & z;
    }

    /**
     * Each inactive stream gets its deferred reset; a null secondary is skipped.
     */
    public final void releaseUnused() {
        if (!isActive(this.primaryStream)) {
            releaseDeferred(true);
        }
        Stream stream = this.secondaryStream;
        if (stream == null) {
            return;
        }
        if (stream.state == 0) {
            releaseDeferred(false);
        }
    }

    /**
     * Starts the primary when it is in state 1 and the slot state is not 5, then returns. Only
     * otherwise does it start the secondary, when that is in state 1 and the slot state is not 4,
     * so at most one stream starts per call.
     */
    public final void advanceStreamState() {
        boolean z;
        boolean z2;
        Stream stream = this.primaryStream;
        if (stream.state == 1 && this.state != 5) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            if (stream.state == 1) {
                z = true;
            } else {
                z = false;
            }
            MusicUtils.checkStateBoolean(z);
            stream.state = 2;
            stream.onStarted();
            return;
        }
        Stream stream2 = this.secondaryStream;
        if (stream2 == null) {
            return;
        }
        if (stream2.state == 1 && this.state != 4) {
            if (stream2.state == 1) {
                z = true;
            } else {
                z = false;
            }
            MusicUtils.checkStateBoolean(z);
            stream2.state = 2;
            stream2.onStarted();
        }
    }
}
