/*
 * Saved frame for PlaylistHistoryService.restoreJournal. Its public fields hold journal entries,
 * an iterator, a tag snapshot, a metadata entry, a key set and counters between suspensions.
 * invokeSuspend re-enters restoreJournal with this object as its last argument.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.media3.common.Metadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public String name;
    public JournalEntry first;
    public String title;
    public Function1 artist;
    public JournalEntry second;
    public List items;
    public Iterator iterator;
    public JournalItem cursor;
    public SongScanItem source;
    public TagSnapshot meta;
    public Set keys;
    public Metadata.Entry entry;
    public int offset;
    public int count;
    /**
     * Fixed at construction, so every resumption calls back into the same service instance.
     */
    public final PlaylistHistoryService owner;

    public SuspendContinuation(PlaylistHistoryService playlistHistoryService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = playlistHistoryService;
    }

    /**
     * The sign bit marks a resumption; restoreJournal gets null arguments because the saved state
     * travels in this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before the call so that restoreJournal can read the resumed value from this
        // object.
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.restoreJournal(null, null, null, null, this);
    }
}
