package unnamed;

import com.alvetra.player.core.data.dao.SourceDao;
import com.alvetra.player.core.data.db.SourceEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SourceDaoImpl implements SourceDao {
    public final AppDatabase __db;
    public final EntityConverters __converters;

    public SourceDaoImpl(AppDatabase appDatabase) {
        this.__db = appDatabase;
        // The converters are built once per DAO instance and reused by every query.
        this.__converters = new EntityConverters(new ListConverter((byte) 7), new SourceConverter((byte) 5));
    }

    @Override
    public final Object count(Continuation continuation) {
        // Reads pass (true, false) and writes pass (false, true) to execute; keep these pairs when
        // adding methods.
        return CoroutineDefaults.execute(continuation, this.__db, true, false, new CountQuery((byte) 0));
    }

    @Override
    public final Object deleteById(String str, Continuation continuation) {
        Object execute = CoroutineDefaults.execute(continuation, this.__db, false, true, new IdQuery((byte) 4, str));
        // The suspension marker must be returned unchanged. Otherwise the result is dropped and
        // Unit is returned.
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getById(String str, Continuation continuation) {
        return CoroutineDefaults.execute(continuation, this.__db, true, false, new IdQuery((byte) 5, str));
    }

    @Override
    public final Flow observeAll() {
        return PlayerHelpers.buildPlaylistFlow(this.__db, false, new String[]{"sources"}, new CountQuery((byte) 1));
    }

    @Override
    public final Object upsert(SourceEntity sourceEntity, Continuation continuation) {
        Object execute = CoroutineDefaults.execute(continuation, this.__db, false, true, new SwitchingLambda(this, sourceEntity, (byte) 17));
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }
}
