/*
 * Builds an immutable timeline from given window and period lists plus a shuffle order. The
 * constructor checks that there is one shuffle entry per window and builds the inverse
 * permutation. When there are several windows, any window with the shared single-window uid gets a
 * fresh uid, and any period with a null uid also gets one. It then maps each period uid to its
 * first index. Window navigation walks either list order or shuffle order, using the inverse to
 * find a window's shuffled position. The getters copy stored windows and periods into objects the
 * caller supplies.
 */
package unnamed;

import java.util.HashMap;
import java.util.Objects;
import androidx.media3.common.Timeline;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class ConcatTimeline extends Timeline {
    /**
     * shuffleOrder[k] is the window at shuffled position k, and inverseShuffleOrder maps a window
     * back to k. Example: a shuffle of {2,0,1} gives an inverse of {1,2,0}.
     */
    public final int[] shuffleOrder;
    public final int[] inverseShuffleOrder;
    public final ImmutableList windows;
    public final ImmutableList periods;
    public final ImmutableMap periodIndexByUid;

    public ConcatTimeline(final ImmutableList windowList, final ImmutableList periodList, final int[] shuffleOrder) {
        final int size = windowList.size();
        final int windowCount = windowList.size();
        MusicUtils.checkBoolean(size == shuffleOrder.length);
        this.shuffleOrder = shuffleOrder;
        this.inverseShuffleOrder = new int[shuffleOrder.length];
        // Expects shuffleOrder to be a permutation of 0..n-1. An entry out of range throws, and a
        // duplicate leaves some inverse slots at their default of 0.
        for (int i = 0; i < shuffleOrder.length; ++i) {
            this.inverseShuffleOrder[shuffleOrder[i]] = i;
        }
        ImmutableList.Builder windowBuilder = ImmutableList.builder();
        for (int i = 0; i < windowCount; ++i) {
            Timeline.Window timelineWindow = (Timeline.Window) windowList.get(i);
            // With more than one window, a shared single-window uid would make those windows
            // indistinguishable, so each one is copied with a new Object uid. A lone window keeps
            // the shared uid.
            if (windowCount > 1 && Objects.equals(timelineWindow.uid, Timeline.Window.SINGLE_WINDOW_UID)) {
                final Timeline.Window copy = new Timeline.Window();
                copy.set(new Object(), timelineWindow.mediaItem, timelineWindow.manifest, timelineWindow.presentationStartTimeMs, timelineWindow.windowStartTimeMs, timelineWindow.elapsedRealtimeEpochOffsetMs, timelineWindow.isSeekable, timelineWindow.isDynamic, timelineWindow.liveConfiguration, timelineWindow.defaultPositionUs, timelineWindow.durationUs, timelineWindow.firstPeriodIndex, timelineWindow.lastPeriodIndex, timelineWindow.positionInFirstPeriodUs);
                copy.isPlaceholder = timelineWindow.isPlaceholder;
                copy.manifest = timelineWindow.manifest;
                timelineWindow = copy;
            }
            windowBuilder.add(timelineWindow);
        }
        this.windows = windowBuilder.build();
        final ImmutableList.Builder periodBuilder = ImmutableList.builder();
        final int periodCount = periodList.size();
        final HashMap uidToIndex = new HashMap<>(ComposerSlots.capacity(periodCount));
        for (int i = 0; i < periodList.size(); ++i) {
            Timeline.Period period = (Timeline.Period) periodList.get(i);
            // A period with no uid is copied with a fresh Object uid, so every stored period has a
            // non-null key for the lookup map.
            if (period.uid == null) {
                final Timeline.Period copy = new Timeline.Period();
                copy.set(period.id, new Object(), period.windowIndex, period.durationUs, period.positionInWindowUs, period.adPlaybackState, period.isPlaceholder);
                period = copy;
            }
            periodBuilder.add(period);
            final Object uid = period.uid;
            // getClass() is used as a null check on the uid.
            uid.getClass();
            // When uids repeat, only the first index is kept, so getIndexOfPeriod returns the
            // earliest matching period.
            if (!uidToIndex.containsKey(uid)) {
                uidToIndex.put(uid, i);
            }
        }
        this.periods = periodBuilder.build();
        this.periodIndexByUid = ImmutableMap.copyOf(uidToIndex);
    }
    
    @Override
    public final int getFirstWindowIndex(final boolean b) {
        if (this.isEmpty()) {
            return -1;
        }
        // The flag selects shuffle mode, where the first window is the one at shuffled position 0;
        // otherwise it is index 0. An empty timeline returns -1 in both modes.
        if (b) {
            return this.shuffleOrder[0];
        }
        return 0;
    }
    
    @Override
    public final int getIndexOfPeriod(final Object key) {
        final Integer n = (Integer) this.periodIndexByUid.get(key);
        if (n == null) {
            return -1;
        }
        return n;
    }
    
    @Override
    public final int getLastWindowIndex(final boolean b) {
        if (this.isEmpty()) {
            return -1;
        }
        final ImmutableList windows = this.windows;
        if (b) {
            final int last = windows.size() - 1;
            return this.shuffleOrder[last];
        }
        return windows.size() - 1;
    }
    
    @Override
    public final int getNextWindowIndex(final int n, final int n2, final boolean b) {
        // n2 == 1 returns the same window. n2 == 2 wraps from the last window to the first. Any
        // other value returns -1 once the last window is reached.
        if (n2 == 1) {
            return n;
        }
        if (n == this.getLastWindowIndex(b)) {
            if (n2 == 2) {
                return this.getFirstWindowIndex(b);
            }
            return -1;
        }
        else {
            if (b) {
                // Example: with shuffle {2,0,1} and n = 0, inverse[0] is 1, so the next position
                // is 2 and the result is shuffleOrder[2] = 1.
                return this.shuffleOrder[this.inverseShuffleOrder[n] + 1];
            }
            return n + 1;
        }
    }
    
    @Override
    public final Timeline.Period getPeriod(final int n, final Timeline.Period period, final boolean b) {
        final Timeline.Period source = (Timeline.Period) this.periods.get(n);
        // Fills the caller's period from the stored one instead of returning the stored object;
        // the flag is ignored.
        period.set(source.id, source.uid, source.windowIndex, source.durationUs, source.positionInWindowUs, source.adPlaybackState, source.isPlaceholder);
        return period;
    }
    
    @Override
    public final int getPeriodCount() {
        return this.periods.size();
    }
    
    @Override
    public final int getPreviousWindowIndex(final int n, final int n2, final boolean b) {
        if (n2 == 1) {
            return n;
        }
        if (n == this.getFirstWindowIndex(b)) {
            if (n2 == 2) {
                return this.getLastWindowIndex(b);
            }
            return -1;
        }
        else {
            if (b) {
                // Example: with shuffle {2,0,1} and n = 1, window 1 sits at position 2, so the
                // previous position is 1 and the result is shuffleOrder[1] = 0.
                return this.shuffleOrder[this.inverseShuffleOrder[n] - 1];
            }
            return n - 1;
        }
    }
    
    @Override
    public final Object getUidOfPeriod(final int n) {
        final Object b = ((Timeline.Period) this.periods.get(n)).uid;
        b.getClass();
        return b;
    }
    
    @Override
    public final Timeline.Window getWindow(final int n, final Timeline.Window timelineWindow, final long n2) {
        final Timeline.Window timelineWindow2 = (Timeline.Window) this.windows.get(n);
        // Fills the caller's window from the stored one, including isPlaceholder; the long
        // argument is ignored.
        timelineWindow.set(timelineWindow2.uid, timelineWindow2.mediaItem, timelineWindow2.manifest, timelineWindow2.presentationStartTimeMs, timelineWindow2.windowStartTimeMs, timelineWindow2.elapsedRealtimeEpochOffsetMs, timelineWindow2.isSeekable, timelineWindow2.isDynamic, timelineWindow2.liveConfiguration, timelineWindow2.defaultPositionUs, timelineWindow2.durationUs, timelineWindow2.firstPeriodIndex, timelineWindow2.lastPeriodIndex, timelineWindow2.positionInFirstPeriodUs);
        timelineWindow.isPlaceholder = timelineWindow2.isPlaceholder;
        return timelineWindow;
    }
    
    @Override
    public final int getWindowCount() {
        return this.windows.size();
    }
}
