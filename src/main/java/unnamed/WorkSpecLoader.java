/*
 * Runs a prepared WorkManager query on an SQLite connection and turns its rows into WorkSpec
 * objects with their tags and prerequisites. invoke binds the string arguments and makes a first
 * pass over the rows to collect each distinct id from column 0. It then resets the statement, lets
 * DependencyLoader fill the per-id lists, and makes a second pass that decodes the columns and
 * builds one WorkSpec per row. The statement is closed on every path and any throwable is rethrown
 * unchecked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class WorkSpecLoader implements Function1 {
    /**
     * Selects the switch branch in invoke; every branch performs the same read, so the value does
     * not change the result.
     */
    public final byte kind;

    /**
     * SQL text prepared on each invoke. Its column order must match the indexes read below: 0 id,
     * 1 state, 2 output, 3 run attempts, 4 generation, 5 to 13 constraints, 14 to 22 timing and
     * stop values.
     */
    public final String query;

    /**
     * Values bound in order, as text, to placeholders 1, 2 and so on.
     */
    public final List args;

    /**
     * Receives both id-keyed maps after the first pass and fills in the tags and prerequisites for
     * those ids.
     */
    public final DependencyLoader dependencyLoader;

    public WorkSpecLoader(String query, List args, DependencyLoader dependencyLoader, byte kind) {
        this.kind = kind;
        this.query = query;
        this.args = args;
        this.dependencyLoader = dependencyLoader;
    }

    @Override
    public final Object invoke(Object db) {
        try {
            byte kind = this.kind;
            DependencyLoader dependencyLoader = this.dependencyLoader;
            List args = this.args;
            String query = this.query;
            switch (kind) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) db;
                    SQLiteStatement statement = connection.prepare(query);
                    ArrayList result;
                    try {
                        Iterator iterator = args.iterator();
                        // SQLite placeholders are 1-based, so the index starts at 1; an empty args
                        // list binds nothing.
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.bindText(index, (String) iterator.next());
                            index++;
                        }
                        ArrayMap tagsById = new ArrayMap(0);
                        ArrayMap prerequisitesById = new ArrayMap(0);
                        // First pass: only column 0 is read, and an empty list is registered for
                        // each distinct id, so rows repeating an id share one entry.
                        while (statement.step()) {
                            String tagKey = statement.getText(0);
                            if (!tagsById.containsKey(tagKey)) {
                                tagsById.put(tagKey, new ArrayList<>());
                            }
                            String prerequisiteKey = statement.getText(0);
                            if (!prerequisitesById.containsKey(prerequisiteKey)) {
                                prerequisitesById.put(prerequisiteKey, new ArrayList<>());
                            }
                        }
                        // Rewinds the statement so that the same rows can be read again after the
                        // dependency queries have run on the connection.
                        statement.reset();
                        // Both maps must already hold every id before the second pass, because
                        // getValue below throws for a missing key.
                        dependencyLoader.loadTags(connection, tagsById);
                        dependencyLoader.loadPrerequisites(connection, prerequisitesById);
                        result = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            // Stored integers are mapped back to enums through WorkTypeConverters;
                            // the (int) casts truncate the stored longs.
                            WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(1));
                            byte[] outputBytes = statement.getBlob(2);
                            Data output = Data.Companion.fromByteArray(outputBytes);
                            int runAttemptCount = (int) statement.getLong(3);
                            int generation = (int) statement.getLong(4);
                            long initialDelay = statement.getLong(14);
                            long intervalDuration = statement.getLong(15);
                            long flexDuration = statement.getLong(16);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(17));
                            long backoffDelayDuration = statement.getLong(18);
                            long lastEnqueueTime = statement.getLong(19);
                            int periodCount = (int) statement.getLong(20);
                            long nextScheduleTime = statement.getLong(21);
                            int stopReason = (int) statement.getLong(22);
                            NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(5));
                            NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(6));
                            // Flags are stored as integers, and any nonzero value means true.
                            boolean requiresCharging = (int) statement.getLong(7) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(8) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(9) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(10) != 0;
                            long contentUpdateDelay = statement.getLong(11);
                            long contentMaxDelay = statement.getLong(12);
                            Set<Constraints.ContentUriTrigger> triggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(13));
                            // Constraints gathers columns 5 through 13: the network request and
                            // type, the four device flags, the two content delays and the trigger
                            // set.
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, contentMaxDelay, triggers);
                            // Looks up the row's id; the first pass put every id into both maps,
                            // so this lookup finds a list.
                            List tags = (List) MapsKt.getValue(tagsById, statement.getText(0));
                            List prerequisites = (List) MapsKt.getValue(prerequisitesById, statement.getText(0));
                            result.add(new WorkSpec(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTime, stopReason, tags, prerequisites));
                        }
                    } finally {
                        // Closes the statement even when binding, stepping or decoding throws.
                        statement.close();
                    }
                    return result;
                }
                // Same binding, two-pass read and WorkSpec construction as case 0, over the same
                // query and arguments.
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) db;
                    SQLiteStatement statement = connection.prepare(query);
                    ArrayList result;
                    try {
                        Iterator iterator = args.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.bindText(index, (String) iterator.next());
                            index++;
                        }
                        ArrayMap tagsById = new ArrayMap(0);
                        ArrayMap prerequisitesById = new ArrayMap(0);
                        // Collects the ids exactly as in case 0; a row repeating an id adds no
                        // second list.
                        while (statement.step()) {
                            String tagKey = statement.getText(0);
                            if (!tagsById.containsKey(tagKey)) {
                                tagsById.put(tagKey, new ArrayList<>());
                            }
                            String prerequisiteKey = statement.getText(0);
                            if (!prerequisitesById.containsKey(prerequisiteKey)) {
                                prerequisitesById.put(prerequisiteKey, new ArrayList<>());
                            }
                        }
                        // The reset is required between the passes, since the first loop leaves
                        // the statement exhausted and a second step would return false at once.
                        statement.reset();
                        dependencyLoader.loadTags(connection, tagsById);
                        dependencyLoader.loadPrerequisites(connection, prerequisitesById);
                        result = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(1));
                            byte[] outputBytes = statement.getBlob(2);
                            Data output = Data.Companion.fromByteArray(outputBytes);
                            int runAttemptCount = (int) statement.getLong(3);
                            int generation = (int) statement.getLong(4);
                            long initialDelay = statement.getLong(14);
                            long intervalDuration = statement.getLong(15);
                            long flexDuration = statement.getLong(16);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(17));
                            long backoffDelayDuration = statement.getLong(18);
                            long lastEnqueueTime = statement.getLong(19);
                            int periodCount = (int) statement.getLong(20);
                            long nextScheduleTime = statement.getLong(21);
                            int stopReason = (int) statement.getLong(22);
                            NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(5));
                            NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(6));
                            boolean requiresCharging = (int) statement.getLong(7) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(8) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(9) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(10) != 0;
                            long contentUpdateDelay = statement.getLong(11);
                            long contentMaxDelay = statement.getLong(12);
                            Set<Constraints.ContentUriTrigger> triggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(13));
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, contentMaxDelay, triggers);
                            // The same list object is shared by every row that carries this id.
                            List tags = (List) MapsKt.getValue(tagsById, statement.getText(0));
                            List prerequisites = (List) MapsKt.getValue(prerequisitesById, statement.getText(0));
                            result.add(new WorkSpec(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTime, stopReason, tags, prerequisites));
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                // Any kind other than 0 or 1 lands here and performs the same read.
                default: {
                    SQLiteConnection connection = (SQLiteConnection) db;
                    SQLiteStatement statement = connection.prepare(query);
                    ArrayList result;
                    try {
                        Iterator iterator = args.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.bindText(index, (String) iterator.next());
                            index++;
                        }
                        ArrayMap tagsById = new ArrayMap(0);
                        ArrayMap prerequisitesById = new ArrayMap(0);
                        // Stepping through the rows once here only gathers keys; no WorkSpec is
                        // built until after the reset.
                        while (statement.step()) {
                            String tagKey = statement.getText(0);
                            if (!tagsById.containsKey(tagKey)) {
                                tagsById.put(tagKey, new ArrayList<>());
                            }
                            String prerequisiteKey = statement.getText(0);
                            if (!prerequisitesById.containsKey(prerequisiteKey)) {
                                prerequisitesById.put(prerequisiteKey, new ArrayList<>());
                            }
                        }
                        statement.reset();
                        dependencyLoader.loadTags(connection, tagsById);
                        dependencyLoader.loadPrerequisites(connection, prerequisitesById);
                        result = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(1));
                            byte[] outputBytes = statement.getBlob(2);
                            Data output = Data.Companion.fromByteArray(outputBytes);
                            int runAttemptCount = (int) statement.getLong(3);
                            int generation = (int) statement.getLong(4);
                            long initialDelay = statement.getLong(14);
                            long intervalDuration = statement.getLong(15);
                            long flexDuration = statement.getLong(16);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(17));
                            long backoffDelayDuration = statement.getLong(18);
                            long lastEnqueueTime = statement.getLong(19);
                            int periodCount = (int) statement.getLong(20);
                            long nextScheduleTime = statement.getLong(21);
                            int stopReason = (int) statement.getLong(22);
                            NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(5));
                            NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(6));
                            boolean requiresCharging = (int) statement.getLong(7) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(8) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(9) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(10) != 0;
                            long contentUpdateDelay = statement.getLong(11);
                            long contentMaxDelay = statement.getLong(12);
                            Set<Constraints.ContentUriTrigger> triggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(13));
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, contentMaxDelay, triggers);
                            List tags = (List) MapsKt.getValue(tagsById, statement.getText(0));
                            List prerequisites = (List) MapsKt.getValue(prerequisitesById, statement.getText(0));
                            // One WorkSpec is built per row of the second pass, so a query
                            // returning an id twice yields two WorkSpecs sharing the same tag and
                            // prerequisite lists.
                            result.add(new WorkSpec(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTime, stopReason, tags, prerequisites));
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Sends any throwable, checked ones included, out of invoke unchanged, because invoke
            // cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
