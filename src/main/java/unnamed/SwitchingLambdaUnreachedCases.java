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
 * KEPT OUT OF THE BUILD (cannot compile as written). Cases 15 and 17 of the merged lambda SwitchingLambda, the song and
 * source upserts of the Room DAOs, moved here verbatim: R8 inlined room-runtime's EntityUpsertAdapter.upsert into them, so
 * they read its private entityInsertAdapter / updateAdapter fields and its private checkUniquenessException (here named
 * insertHelper, updateHelper, checkInsertFailure), which no rename reaches. Nothing creates them (the creators make kinds
 * 5, 13 and 16). Cases 1, 7, 14 and 23 are back in SwitchingLambda; 2, 3, 8, 26-28 and the default branch are library
 * copies in SwitchingLambdaLibraryCases.java (a one-line throwing default stands in SwitchingLambda).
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
// END of moved cases
        }
        return null;
    }
}
