/*
 * Keeps one ArrayList, segments, whose contents depend on which methods are used: the Trackers
 * constructor fills it with constraint controllers, the drawing methods append vector path nodes,
 * the timing methods treat it as CuesWithTiming entries ordered by start time, and removeByName
 * treats it as alternating name and value strings. The byte constructor only picks an initial
 * capacity. For timed entries, tryAdd keeps the order by start that findCueIndex, spanAt,
 * removeAt, floorOf and lengthAt rely on, and an end of -9223372036854775807 (Long.MIN_VALUE + 1)
 * means the entry has no end. Mixing kinds in one instance makes the casts in these methods throw
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import com.google.common.collect.ImmutableList;

public final class CueTimeline implements OnConstraintsStateChangedListener {
    /**
     * No method checks which kind of element the list holds, so each instance must be kept to one
     * kind.
     */
    public final ArrayList segments;

    /**
     * Builds three ConstraintController entries from the primary, secondary and tertiary trackers
     * with tags 0, 1 and 2, then appends a NetworkController, giving four entries in that order;
     * getClass() throws NullPointerException when the trackers are null.
     */
    public CueTimeline(Trackers constraintTrackers) {
        constraintTrackers.getClass();
        String str = LogTags.TAG;
        ConstraintController[] objArr = new ConstraintController[3];
        objArr[0] = new ConstraintController((ConstraintTracker) constraintTrackers.primaryTracker, (byte) 0);
        objArr[1] = new ConstraintController((ConstraintTracker) constraintTrackers.secondaryTracker, (byte) 1);
        objArr[2] = new ConstraintController((ConstraintTracker) constraintTrackers.tertiaryTracker, (byte) 2);
        ArrayList newArrayListOf = ListUtils.arrayListOf(objArr);
        // "connectivity" is the Context service name for ConnectivityManager; the getClass() after
        // it throws NullPointerException if no service is returned.
        Object systemService = ((Context) constraintTrackers.context).getSystemService("connectivity");
        systemService.getClass();
        newArrayListOf.add(new NetworkController((ConnectivityManager) systemService));
        this.segments = newArrayListOf;
    }

    // Index of the first entry that starts after the given time, or the size if there is none.
    public int findCueIndex(long j) {
        ArrayList arrayList = this.segments;
        for (int i = 0; i < arrayList.size(); i++) {
            // Example with starts 0, 100 and 200: j = 100 passes index 1 because the test is
            // strict and returns 2, while j = 250 returns the size, 3.
            if (j < ((CuesWithTiming) arrayList.get(i)).startTimeUs) {
                return i;
            }
        }
        return arrayList.size();
    }

    public final void arcTo(float f, float f2, float f3, float f4, boolean z) {
        // f and f2 are the two ellipse radii, f3 and f4 the end point and z the positive-arc flag;
        // rotation is fixed at 0 and the large-arc flag at false.
        PathNode.ArcTo arcToNode = new PathNode.ArcTo(f, f2, 0.0f, false, z, f3, f4);
        this.segments.add(arcToNode);
    }

    public final void close() {
        // Appends the one shared CloseNode instance rather than a new node.
        this.segments.add(CloseNode.INSTANCE);
    }

    public final void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        PathNode.CurveTo curveToNode = new PathNode.CurveTo(f, f2, f3, f4, f5, f6);
        this.segments.add(curveToNode);
    }

    /**
     * Returns the next time after j at which the running entry changes: the next start, or the
     * previous entry's end when that end lies strictly between j and that start; Long.MIN_VALUE
     * means no later change. Example with [0,50) and [100, no end): j = -5 gives 0, j = 10 gives
     * 50, j = 60 gives 100, j = 150 gives Long.MIN_VALUE.
     */
    @Override
    public final long floorOf(long j) {
        ArrayList arrayList = this.segments;
        if (arrayList.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (j < ((CuesWithTiming) arrayList.get(0)).startTimeUs) {
            return ((CuesWithTiming) arrayList.get(0)).startTimeUs;
        }
        for (int i = 1; i < arrayList.size(); i++) {
            long j2 = ((CuesWithTiming) arrayList.get(i)).startTimeUs;
            if (j < j2) {
                long j3 = ((CuesWithTiming) arrayList.get(i - 1)).endTimeUs;
                if (j3 != -9223372036854775807L && j3 > j && j3 < j2) {
                    return j3;
                }
                return j2;
            }
        }
        // After the last start only the last entry's end can still come; an open end, or one at or
        // before j, leaves nothing.
        long j4 = ((CuesWithTiming) BundleCopier.last(arrayList)).endTimeUs;
        if (j4 == -9223372036854775807L || j >= j4) {
            return Long.MIN_VALUE;
        }
        return j4;
    }

    public final void horizontalLineTo(float f) {
        PathNode.HorizontalTo horizontalToNode = new PathNode.HorizontalTo(f);
        this.segments.add(horizontalToNode);
    }

    public final void lineTo(float f, float f2) {
        PathNode.LineTo lineToNode = new PathNode.LineTo(f, f2);
        this.segments.add(lineToNode);
    }

    /**
     * Returns the latest time at or before j at which the running entry changed: a start equal to
     * j, the previous entry's set end when it is not after j, or else that entry's start; empty
     * lists and times before the first start give the no-end marker. Example with [0,50) and [100,
     * no end): j = 20 gives 0, j = 60 gives 50, j = 100 and j = 300 give 100.
     */
    @Override
    public final long lengthAt(long j) {
        ArrayList arrayList = this.segments;
        if (arrayList.isEmpty()) {
            return -9223372036854775807L;
        }
        if (j < ((CuesWithTiming) arrayList.get(0)).startTimeUs) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < arrayList.size(); i++) {
            long j2 = ((CuesWithTiming) arrayList.get(i)).startTimeUs;
            if (j == j2) {
                return j2;
            }
            if (j < j2) {
                long j3 = ((CuesWithTiming) arrayList.get(i - 1)).endTimeUs;
                if (j3 != -9223372036854775807L && j3 <= j) {
                    return j3;
                }
                return ((CuesWithTiming) arrayList.get(i - 1)).startTimeUs;
            }
        }
        long j4 = ((CuesWithTiming) BundleCopier.last(arrayList)).endTimeUs;
        // For the last entry, a set end at or before j is the latest change; otherwise its start
        // is.
        return (j4 == -9223372036854775807L || j < j4) ? ((CuesWithTiming) BundleCopier.last(arrayList)).startTimeUs : j4;
    }

    public final void moveTo(float f, float f2) {
        PathNode.MoveTo moveToNode = new PathNode.MoveTo(f, f2);
        this.segments.add(moveToNode);
    }

    public final void quadTo(float f, float f2) {
        HashCombiner.addQuadTo(f, f2, this.segments);
    }

    public final void relativeLineTo(float f, float f2) {
        RelativeMoveTo relativeMoveTo = new RelativeMoveTo(f, f2);
        this.segments.add(relativeMoveTo);
    }

    /**
     * Clears every entry that started at or before j except the last such one when its end is open
     * or not before j; only that one entry's end is checked. Example with [0,50), [60,80), [100,…)
     * and j = 70: the index 2 drops to 1 because [60,80) is still running, so only [0,50) goes.
     * Index 0 means nothing has started and nothing is removed.
     */
    @Override
    public final void removeAt(long j) {
        int findCueIndex = findCueIndex(j);
        if (findCueIndex != 0) {
            ArrayList arrayList = this.segments;
            CuesWithTiming byteRange = (CuesWithTiming) arrayList.get(findCueIndex - 1);
            long j2 = byteRange.endTimeUs;
            // Keep the last started entry while it is still active at the given time.
            if (j2 == -9223372036854775807L || j2 >= j) {
                findCueIndex--;
            }
            arrayList.subList(0, findCueIndex).clear();
        }
    }

    // The list holds name/value pairs here; every pair whose name matches is removed.
    public final void removeByName(String str) {
        // A null name throws NullPointerException here.
        str.getClass();
        int i = 0;
        while (true) {
            ArrayList arrayList = this.segments;
            if (i >= arrayList.size()) {
                return;
            }
            // Names sit at even indexes with their value right after; a case-insensitive match
            // removes both, and i -= 2 cancels the step so the pair that moved into place is
            // checked too. Example: [a, 1, A, 2, b, 3] with "a" leaves [b, 3].
            if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                arrayList.remove(i);
                arrayList.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }

    /**
     * Returns the cues of the last entry that started at or before j while that entry runs, its
     * end being exclusive; before any start, or once it has ended, the empty list. Example: for
     * [0,50), j = 49 gives its cues and j = 50 gives the empty list.
     */
    @Override
    public final ImmutableList spanAt(long j) {
        int findCueIndex = findCueIndex(j);
        SessionKey sessionKey = ImmutableList.DEFAULT_KEY;
        if (findCueIndex == 0) {
            return ImmutableList.EMPTY;
        }
        CuesWithTiming byteRange = (CuesWithTiming) this.segments.get(findCueIndex - 1);
        long j2 = byteRange.endTimeUs;
        if (j2 == -9223372036854775807L || j < j2) {
            return byteRange.cues;
        }
        return ImmutableList.EMPTY;
    }

    public final void verticalLineTo(float f) {
        PathNode.VerticalTo verticalToNode = new PathNode.VerticalTo(f);
        this.segments.add(verticalToNode);
    }

    /**
     * Inserts the entry after every entry whose start is at or before its own, so equal starts
     * stay in arrival order. Returns true only if the new entry runs at j and no entry after it
     * has started by j, that is, if spanAt(j) would pick it. Example: starts 0 and 100, adding
     * start 50 with no end at j = 120 lands at index 1 and returns false because 100 <= 120.
     */
    @Override
    public final boolean tryAdd(CuesWithTiming byteRange, long j) {
        long j2 = byteRange.startTimeUs;
        // The new entry must have a set start, checked through MusicUtils.checkBoolean.
        MusicUtils.checkBoolean(j2 != -9223372036854775807L);
        boolean z = j2 <= j && (byteRange.endTimeUs == -9223372036854775807L || j < byteRange.endTimeUs);
        ArrayList arrayList = this.segments;
        int size = arrayList.size();
        while (true) {
            size--;
            if (size < 0) {
                arrayList.add(0, byteRange);
                return z;
            }
            if (j2 >= ((CuesWithTiming) arrayList.get(size)).startTimeUs) {
                arrayList.add(size + 1, byteRange);
                return z;
            }
            if (((CuesWithTiming) arrayList.get(size)).startTimeUs <= j) {
                z = false;
            }
        }
    }

    @Override
    public final void clear() {
        this.segments.clear();
    }

    public final void smoothCubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        PathNode.RelativeCurveTo smoothCurveNode = new PathNode.RelativeCurveTo(f, f2, f3, f4, f5, f6);
        this.segments.add(smoothCurveNode);
    }

    /**
     * Starts an empty list whose initial capacity depends on b: 32 for 1, the ArrayList default
     * for 2, and 20 for any other value.
     */
    public CueTimeline(byte b) {
        switch (b) {
            case 1:
                this.segments = new ArrayList<>(32);
                return;
            case 2:
                this.segments = new ArrayList<>();
                return;
            default:
                this.segments = new ArrayList<>(20);
                return;
        }
    }
}
