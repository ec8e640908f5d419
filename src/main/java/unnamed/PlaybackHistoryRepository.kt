package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The play history (Koin single, TaskDispatcher kind 16 / AppModuleLambda kind 21). Nothing in the
 * tree calls a member of it yet: the history list reads RecentPlaysStore, and the statistics screen
 * (ContentComposer kinds 14/15: ListeningSnapshot, ListeningStats) has no source in the tree. Its
 * stored models are DailyPlayStat and SongPlayStat (RemoteSongInfo) of the same serial package.
 */
class PlaybackHistoryRepository(val dataStore: DataStore<Preferences>)
