package unnamed;

/** The owner of the suspend function that SuspendingContinuation2 resumes (one argument). */
public interface CacheStore {
    /** The key SuspendTask2 kind 16 stores its rankings under (one JSON object of PlayStats keyed by string). */
    androidx.datastore.preferences.core.Preferences.Key rankingKey = androidx.datastore.preferences.core.PreferencesKeys.stringKey("rankings");

    Object load(Object arg, kotlin.coroutines.Continuation continuation);

    /** The play statistics stored in prefs, under the key PlaybackHistoryRepository writes them to (FlowMapper 1). */
    static PlayStats rankingData(androidx.datastore.preferences.core.Preferences prefs) {
        return PlaybackHistoryRepository.readStats(prefs);
    }
}
