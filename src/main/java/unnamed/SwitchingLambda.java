/*
 * Packs several unrelated one-argument callbacks into a single Function1, and the tag byte given
 * at construction picks which body runs. The two stored objects are the values captured for that
 * body, and each case casts them and the argument p1 to the types it expects. The cases complete a
 * deferred, forward to callbacks held in state, clamp a float, run SQLite updates and upserts on a
 * passed connection, enqueue a song and map a regex match. Any throwable leaves invoke unwrapped.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.SQLException;
import android.graphics.Matrix;
import android.graphics.Path;

import androidx.work.impl.model.SystemIdInfo;

import com.dokar.quickjs.QuickJs;
import com.alvetra.player.core.data.db.SongEntity;
import com.alvetra.player.core.data.db.SourceEntity;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.text.SpanStyle;
import androidx.lifecycle.Lifecycle;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchingLambda implements Function1 {

    /**
     * Selects the case in invoke. Only 1, 5, 7, 13, 14, 15, 16, 17 and 23 have bodies, and any
     * other value throws IllegalStateException.
     */
    public final byte tag;
    /**
     * The captured values change meaning with tag. A pair that does not suit the tag's casts fails
     * with ClassCastException when invoke runs, not when the object is built.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object p1) {
        // Catching Throwable and passing it to rethrowUnchecked lets checked exceptions, such as
        // SQLException from the database cases, escape a method that declares none.
        try {
            switch (this.tag) {
                case 1: {
                    CompletableDeferred complete = (CompletableDeferred) this.first;
                    MutableScatterSet elements = (MutableScatterSet) this.second;
                    // The deferred is completed before the element is recorded. If it was already
                    // completed, complete returns false without error, and the value is still
                    // added to the set when a set was given.
                    complete.complete(p1);
                    if (elements != null) {
                        elements.add(p1);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Function2 updateFunc = (Function2) this.first;
                    ScrapeReviewViewModel vm = (ScrapeReviewViewModel) this.second;
                    String draft = (String) p1;
                    String lastQuery = vm.candidateQuery;
                    // A null candidateQuery is passed as the empty string, so updateFunc always
                    // gets two strings: the last query and the new draft p1.
                    updateFunc.invoke(lastQuery == null ? "" : lastQuery, draft);
                    return Unit.INSTANCE;
                }
                case 7: {
                    String item = (String) this.first;
                    // The callback is read from the state on every call rather than captured once,
                    // so replacing the state's value redirects later calls. p1 is ignored, and the
                    // captured item is passed instead.
                    State holder = (MutableState) this.second;
                    ((Function1) holder.getValue()).invoke(item);
                    return Unit.INSTANCE;
                }
                case 13: {
                    FloatRange range = (FloatRange) this.first;
                    State holder = (MutableState) this.second;
                    // Clamps p1 into the inclusive range. For example, with start 0 and end 1, an
                    // input of 1.4 becomes 1.0 and -0.2 becomes 0.0. coerceIn throws
                    // IllegalArgumentException if start exceeds end. Unlike the other cases, this
                    // one returns TRUE.
                    float clamped = RangesKt.coerceIn(((Float) p1).floatValue(), range.start, range.end);
                    ((Function1) holder.getValue()).invoke(clamped);
                    return Boolean.TRUE;
                }
                case 14: {
                    String songId = (String) this.first;
                    String sourceId = (String) this.second;
                    SQLiteConnection conn = (SQLiteConnection) p1;
                    // Only a row whose id and sourceId both match is flagged. When no row matches,
                    // the update changes nothing and raises no error.
                    SQLiteStatement statement = conn.prepare("UPDATE songs SET missing = 1 WHERE id = ? AND sourceId = ?");
                    try {
                        // Placeholders are 1-based, so songId fills the first ? and sourceId the
                        // second.
                        statement.bindText(1, songId);
                        statement.bindText(2, sourceId);
                        statement.step();
                    } finally {
                        // Closing in finally releases the prepared statement even when binding or
                        // stepping throws.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    SongStore reader = (SongStore) this.first;
                    SongEntity payload = (SongEntity) this.second;
                    SQLiteConnection conn = (SQLiteConnection) p1;
                    EntityUpsertAdapter upsert = reader.upsertAdapter;
                    // Upsert tries an insert first and falls back to update only if
                    // checkInsertFailure returns without throwing; other exceptions are not
                    // caught.
                    // room-runtime EntityUpsertAdapter.upsert(SQLiteConnection, T) (the first commit has its body
                    // inlined here: try entityInsertAdapter.insert, on SQLException the private
                    // checkUniquenessException, then updateAdapter's update).
                    upsert.upsert(conn, payload);
                    return Unit.INSTANCE;
                }
                case 16: {
                    Iterable results = (List) this.first;
                    PlaybackControl control = (PlaybackControl) this.second;
                    String songId = (String) p1;
                    Object found = null;
                    // A linear search keeps the first item whose id equals songId. Later
                    // duplicates are ignored, and finding no match leaves found null.
                    for (Object item : results) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((SongScanItem) item).id, songId)) {
                            found = item;
                            break;
                        }
                    }
                    SongScanItem entry = (SongScanItem) found;
                    // A null control and an unknown songId both lead to the final branch's
                    // message.
                    if (control != null && entry != null) {
                        PlaybackController ctrl = (PlaybackController) control;
                        // The controller's current queue ids are checked first, so a song already
                        // queued is not added again. Otherwise the entry is enqueued as a
                        // one-element list.
                        if (((List) ctrl.queueIdsFlow.getValue()).contains(songId)) {
                            UserMessages.show("已在播放队列中");
                        } else {
                            ctrl.enqueue(ListUtils.listOf(entry));
                            UserMessages.show("添加成功");
                        }
                    } else {
                        UserMessages.show("添加到播放队列失败");
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    SourceDaoImpl reader = (SourceDaoImpl) this.first;
                    SourceEntity payload = (SourceEntity) this.second;
                    SQLiteConnection conn = (SQLiteConnection) p1;
                    EntityUpsertAdapter upsert = reader.upsertAdapter;
                    // Same insert-then-update pattern as the song upsert.
                    // room-runtime EntityUpsertAdapter.upsert(SQLiteConnection, T) (the first commit has its body
                    // inlined here, as in case 15).
                    upsert.upsert(conn, payload);
                    return Unit.INSTANCE;
                }
                case 23: {
                    LinkedHashMap posByString = (LinkedHashMap) this.first;
                    LinkedHashSet validOps = (LinkedHashSet) this.second;
                    kotlin.text.MatchResult match = (kotlin.text.MatchResult) p1;
                    // Maps the match to a single space when extractVersionTags returns true for
                    // its text and the two collections. Otherwise the match keeps its own text.
                    return SongMatcher.extractVersionTags(match.getValue(), posByString, validOps) ? " " : match.getValue();
                }
                default:
                    throw new IllegalStateException("SwitchingLambda tag " + this.tag + " is not in the build");
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw only lets Java see that the catch block
            // cannot complete normally.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The argument order is first, second, then tag, which differs from the field order.
     */
    public SwitchingLambda(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is, with
        // no wrapping, whether it is checked or not.
        throw (T) thrown;
    }
}
