/*
 * Room-backed DAO for WorkManager work dependencies. Each query null-checks its id, wraps it in a
 * tagged SongQueryTask and runs it synchronously on the database through DBUtil.performBlocking.
 * Reads pass read-only true and no transaction. The insert passes writable and runs in a
 * transaction, so the row is written atomically.
 */
package unnamed;

import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao;

import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class WorkDependencyDao implements DependencyDao {
    public final RoomDatabase database;
    public final ListConverter mapper;

    public WorkDependencyDao(RoomDatabase db) {
        this.database = db;
        this.mapper = new ListConverter((byte) 2);
    }

    @Override
    public final List getDependentWorkIds(String prerequisiteId) {
        prerequisiteId.getClass();
        SongQueryTask songQueryTask = new SongQueryTask((byte) 3, prerequisiteId);
        // Flags read-only and no transaction; performBlocking blocks the calling thread until the
        // query returns.
        return (List) DBUtil.performBlocking(this.database, true, false, songQueryTask);
    }

    @Override
    public final List getPrerequisites(String workId) {
        workId.getClass();
        SongQueryTask songQueryTask = new SongQueryTask((byte) 6, workId);
        return (List) DBUtil.performBlocking(this.database, true, false, songQueryTask);
    }

    @Override
    public final boolean hasCompletedAllPrerequisites(String workId) {
        workId.getClass();
        SongQueryTask songQueryTask = new SongQueryTask((byte) 5, workId);
        // The task must yield a non-null Boolean; unboxing a null would throw.
        return ((Boolean) DBUtil.performBlocking(this.database, true, false, songQueryTask)).booleanValue();
    }

    @Override
    public final boolean hasDependents(String prerequisiteId) {
        prerequisiteId.getClass();
        SongQueryTask songQueryTask = new SongQueryTask((byte) 4, prerequisiteId);
        return ((Boolean) DBUtil.performBlocking(this.database, true, false, songQueryTask)).booleanValue();
    }

    @Override
    public final void insertDependency(Dependency dependency) {
        dependency.getClass();
        CaseDispatcher caseDispatcher = new CaseDispatcher(this, dependency, (byte) 16);
        // Writable and inside a transaction; the CaseDispatcher with tag 16 receives this DAO and
        // the dependency to do the insert.
        DBUtil.performBlocking(this.database, false, true, caseDispatcher);
    }
}
