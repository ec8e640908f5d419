package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Recent searches of the online search (job 19): the stored list as read back, and clearing it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchHistoryRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theStoredListIsReadInItsOrderAndClearingEmptiesIt() = runBlocking {
        val dataStore = PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "search.preferences_pb") })
        val repository = SearchHistoryRepository(dataStore)
        assertEquals(emptyList<String>(), repository.historyFlow.first())
        dataStore.edit { it[stringPreferencesKey("recent_searches_v1")] = """["love song","jazz"]""" }
        assertEquals(listOf("love song", "jazz"), repository.historyFlow.first())
        repository.clearHistory()
        assertEquals(emptyList<String>(), repository.historyFlow.first())
    }

    @Test
    fun aStoredJsonNullIsNoHistory() {
        assertEquals(emptyList<String>(), SearchHistoryRepository.parseHistory("null"))
    }
}
