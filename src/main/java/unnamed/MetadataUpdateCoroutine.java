/*
 * Writes a captured long into DataStore preferences under one of four SettingsStore keys, working
 * as a two-argument suspend lambda. invoke receives the MutablePreferences and the caller's
 * continuation. It has create build a fresh instance with the same case and long, with the
 * preferences in target, and runs that instance's body at once with Unit. The body checks the
 * incoming result for failure and then performs a single set. It never suspends, so invoke returns
 * Unit for every case it accepts.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One suspend lambda class serves five cases chosen by $$case. Cases 0 to 3 write a long under a
 * preference key; the library case (4) is kept in MetadataUpdateCoroutineLibraryCases.
 */
public final class MetadataUpdateCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to MutablePreferences, so an instance built
     * directly by the constructor has nothing to write into until create has run.
     */
    public Object target;
    /**
     * Selects the key and bounds: 0 is the timestamp key, 1 primary, 2 secondary, 3 tertiary. It
     * is copied unchanged into each instance create builds.
     */
    public final byte $$case;
    public final long timestamp;

    /**
     * Every case uses the captured long. Cases 1 to 3 bound it first.
     */
    public MetadataUpdateCoroutine(long j, Continuation continuation, byte b) {
        super(2, continuation);
        this.$$case = b;
        timestamp = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte b = $$case;
        // The four accepted cases are handled the same way here; the case only matters later, in
        // invokeSuspend.
        switch (b) {
            case 0:
                MutablePreferences dataStoreResult = (MutablePreferences) obj;
                ((MetadataUpdateCoroutine) create((Continuation) obj2, dataStoreResult)).invokeSuspend(unit);
                return unit;
            case 1:
                MutablePreferences dataStoreResult2 = (MutablePreferences) obj;
                ((MetadataUpdateCoroutine) create((Continuation) obj2, dataStoreResult2)).invokeSuspend(unit);
                return unit;
            case 2:
                MutablePreferences dataStoreResult3 = (MutablePreferences) obj;
                ((MetadataUpdateCoroutine) create((Continuation) obj2, dataStoreResult3)).invokeSuspend(unit);
                return unit;
            case 3:
                MutablePreferences dataStoreResult4 = (MutablePreferences) obj;
                ((MetadataUpdateCoroutine) create((Continuation) obj2, dataStoreResult4)).invokeSuspend(unit);
                return unit;
            // default (case 4): moved verbatim to MetadataUpdateCoroutineLibraryCases (a compose-foundation scroll lambda; nothing in the tree creates it).
            default:
                // Any case value other than 0 to 3 is rejected here and in invokeSuspend.
                throw new IllegalStateException("MetadataUpdateCoroutine case " + b);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch ($$case) {
            case 0:
                MetadataUpdateCoroutine metadataUpdateCoroutine = new MetadataUpdateCoroutine(timestamp, continuation, (byte) 0);
                metadataUpdateCoroutine.target = obj;
                return metadataUpdateCoroutine;
            case 1:
                MetadataUpdateCoroutine metadataUpdateCoroutine2 = new MetadataUpdateCoroutine(timestamp, continuation, (byte) 1);
                metadataUpdateCoroutine2.target = obj;
                return metadataUpdateCoroutine2;
            case 2:
                MetadataUpdateCoroutine metadataUpdateCoroutine3 = new MetadataUpdateCoroutine(timestamp, continuation, (byte) 2);
                metadataUpdateCoroutine3.target = obj;
                return metadataUpdateCoroutine3;
            case 3:
                MetadataUpdateCoroutine metadataUpdateCoroutine4 = new MetadataUpdateCoroutine(timestamp, continuation, (byte) 3);
                metadataUpdateCoroutine4.target = obj;
                return metadataUpdateCoroutine4;
            // Unlike invoke, create does not reject other case values. Each one becomes a case-4
            // instance, which invokeSuspend then rejects.
            default:
                MetadataUpdateCoroutine metadataUpdateCoroutine5 = new MetadataUpdateCoroutine(timestamp, continuation, (byte) 4);
                metadataUpdateCoroutine5.target = obj;
                return metadataUpdateCoroutine5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = $$case;
        long j = timestamp;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                MutablePreferences dataStoreResult = (MutablePreferences) target;
                // A failed resumption result is rethrown before any preference is written.
                ResultKt.throwOnFailure(obj);
                Preferences.Key textKey = SettingsStore.baseKey;
                Preferences.Key textKey2 = SettingsStore.timestampKey;
                // Case 0 stores the long exactly as captured.
                dataStoreResult.set(textKey2, new Long(j));
                return unit;
            case 1:
                MutablePreferences dataStoreResult2 = (MutablePreferences) target;
                ResultKt.throwOnFailure(obj);
                Preferences.Key textKey3 = SettingsStore.baseKey;
                Preferences.Key textKey4 = SettingsStore.primaryValueKey;
                // The bounds differ per key: 14 to 40 here, 12 to 36 for the secondary key and 18
                // to 32 for the tertiary key. The stored value is what MathUtil2.coerceInLong
                // returns for them.
                long coerceInLong = MathUtil2.coerceInLong(timestamp, 14L, 40L);
                dataStoreResult2.set(textKey4, new Long(coerceInLong));
                return unit;
            case 2:
                MutablePreferences dataStoreResult3 = (MutablePreferences) target;
                ResultKt.throwOnFailure(obj);
                Preferences.Key textKey5 = SettingsStore.baseKey;
                Preferences.Key textKey6 = SettingsStore.secondaryValueKey;
                long coerceInLong2 = MathUtil2.coerceInLong(timestamp, 12L, 36L);
                dataStoreResult3.set(textKey6, new Long(coerceInLong2));
                return unit;
            case 3:
                MutablePreferences dataStoreResult4 = (MutablePreferences) target;
                ResultKt.throwOnFailure(obj);
                Preferences.Key textKey7 = SettingsStore.baseKey;
                Preferences.Key textKey8 = SettingsStore.tertiaryValueKey;
                long coerceInLong3 = MathUtil2.coerceInLong(timestamp, 18L, 32L);
                dataStoreResult4.set(textKey8, new Long(coerceInLong3));
                return unit;
            // default (case 4): moved verbatim to MetadataUpdateCoroutineLibraryCases (a compose-foundation scroll lambda; nothing in the tree creates it).
            default:
                throw new IllegalStateException("MetadataUpdateCoroutine case " + b);
        }
    }
}
