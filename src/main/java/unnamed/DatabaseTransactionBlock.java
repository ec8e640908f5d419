/*
 * Runs a suspend block against a prepared database statement. invoke binds a fresh copy of this
 * lambda to the given continuation and starts it with Unit. invokeSuspend prepares the statement
 * on the database connection, using the key as its text, and passes it to the block. It then hands
 * the statement to DbUtils.closeWith on both the success path and the failure path, and returns
 * the block's result.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda body: prepares a statement for the key, passes it to the block
 * and closes it afterwards.
 */
public final class DatabaseTransactionBlock extends SuspendLambdaBase implements Function1<Object, Object> {
    public final RoomDatabase database;
    public final String key;
    public final Function1 block;

    public DatabaseTransactionBlock(RoomDatabase database, String key,
                                    Function1 block, Continuation completion) {
        super(1, completion);
        this.database = database;
        this.key = key;
        this.block = block;
    }

    @Override
    public final Object invoke(Object completion) {
        // create copies the captured database, key and block into a new instance, so every
        // invocation runs on its own object with its own continuation.
        return ((DatabaseTransactionBlock) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new DatabaseTransactionBlock(database, key, block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before any statement is prepared, so nothing needs
        // closing on that path.
        ResultKt.throwOnFailure(result);
        SQLiteStatement statement = database.connection.prepare(key);
        Object resultVal;
        try {
            resultVal = block.invoke(statement);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                DbUtils.closeWith(statement, t);
            }
        }
        DbUtils.closeWith(statement, null);
        return resultVal;
    }
}
