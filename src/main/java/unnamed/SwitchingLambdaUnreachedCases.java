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

/**
 * KEPT OUT OF THE BUILD. Cases of the merged lambda SwitchingLambda that nothing in the tree creates (the creators make
 * kinds 5, 13 and 16) and whose code needs classes or members the tree lacks, moved here verbatim: app or unidentified
 * cases 15 / 17 (song / source upserts: Room's EntityUpsertAdapter.upsert inlined, reading its private
 * insertHelper/updateHelper and checkInsertFailure), 26, 27, 28 and the default branch (a one-line throwing default
 * replaces it); cases 1, 7, 14 and 23 are back in SwitchingLambda; 2, 3 and 8 are in SwitchingLambdaLibraryCases. Library-internal cases are
 * in SwitchingLambdaLibraryCases.java. Their owners can put them back once the types exist and something creates them.
 * Lines are exactly as SwitchingLambda.java had them; this file is a record and does not compile on its own.
 */
final class SwitchingLambdaUnreachedCases {
    Object invoke(byte tag, Object p1) {
        switch (tag) {
    // ---- case 15 (lines as SwitchingLambda.java had them)
                case 15: {
                    SongStore reader = (SongStore) this.first;
                    SongEntity payload = (SongEntity) this.second;
                    SQLiteConnection conn = (SQLiteConnection) p1;
                    EntityUpsertAdapter upsert = reader.upsertAdapter;
                    // Upsert tries an insert first and falls back to update only if
                    // checkInsertFailure returns without throwing; other exceptions are not
                    // caught.
                    try {
                        ((EntityInsertAdapter) upsert.insertHelper).insert(conn, payload);
                    } catch (SQLException e) {
                        EntityUpsertAdapter.checkInsertFailure(e);
                        ((EntityDeleteOrUpdateAdapter) upsert.updateHelper).update(conn, payload);
                    }
                    return Unit.INSTANCE;
                }
    // ---- case 17 (lines as SwitchingLambda.java had them)
                case 17: {
                    SourceDaoImpl reader = (SourceDaoImpl) this.first;
                    SourceEntity payload = (SourceEntity) this.second;
                    SQLiteConnection conn = (SQLiteConnection) p1;
                    EntityUpsertAdapter upsert = reader.upsertAdapter;
                    // Same insert-then-update pattern as the song upsert.
                    try {
                        ((EntityInsertAdapter) upsert.insertHelper).insert(conn, payload);
                    } catch (SQLException e) {
                        EntityUpsertAdapter.checkInsertFailure(e);
                        ((EntityDeleteOrUpdateAdapter) upsert.updateHelper).update(conn, payload);
                    }
                    return Unit.INSTANCE;
                }
    // ---- case 26 (lines as SwitchingLambda.java had them)
                case 26: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    Tracker tracker = (Tracker) this.second;
                    // The collector starts undispatched; the returned Completion is built without
                    // any reference to it.
                    Coroutines.launch(scope, null, LaunchStart.UNDISPATCHED,
                            new PeriodicCollector(tracker, null), 1);
                    return new Completion((byte) 2);
                }
    // ---- case 27 (lines as SwitchingLambda.java had them)
                case 27: {
                    Tracker tracker = (Tracker) this.first;
                    Listener listener = (Listener) this.second;
                    // Registering here and returning a cleanup task pairs each add with its later
                    // removal.
                    tracker.listeners.add(listener);
                    return new CleanupTask(tracker, listener, (byte) 13);
                }
    // ---- case 28 (lines as SwitchingLambda.java had them)
                case 28: {
                    Tracker tracker = (Tracker) this.first;
                    Tracker observer = (Tracker) this.second;
                    tracker.observers.add(observer);
                    return new CleanupTask(tracker, observer, (byte) 11);
                }
                // Adds nothing; it only returns the cleanup task for the operation.
    // ---- default branch (lines as SwitchingLambda.java had them)
                default: {
                    Tracker tracker = (Tracker) this.first;
                    RemovalItem operation = (RemovalItem) this.second;
                    return new CleanupTask(tracker, operation, (byte) 12);
                }
// END of moved cases
        }
        return null;
    }
}
