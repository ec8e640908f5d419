/*
 * Drives SearchHistoryRepository over a real Preferences DataStore file. historyFlow is the read
 * side, and saveSearch, removeSearch and clearHistory are the writes. Each test reads the list
 * back with historyFlow.first() after its calls. saveSearch trims the query, drops blanks, caps
 * length and count, moves repeats that differ only in case to the front, and replaces a named
 * earlier query. parseHistory decodes the stored JSON text on its own.
 */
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

/** Recent searches of the online search: the stored list as read back, saving, removing and clearing it. */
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
        // Writing the raw JSON array text under "recent_searches_v1" pins the storage format: a
        // JSON array of strings under that key, read back in stored order.
        dataStore.edit { it[stringPreferencesKey("recent_searches_v1")] = """["love song","jazz"]""" }
        assertEquals(listOf("love song", "jazz"), repository.historyFlow.first())
        repository.clearHistory()
        assertEquals(emptyList<String>(), repository.historyFlow.first())
    }

    /**
     * Each test gets a fresh TemporaryFolder, so reusing the file name still starts every test
     * with an empty history.
     */
    private fun repository() =
        SearchHistoryRepository(PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "search.preferences_pb") }))

    @Test
    fun aSavedQueryIsTrimmedAndGoesInFrontAndABlankOneIsNotSaved() = runBlocking {
        val repository = repository()
        repository.saveSearch("  jazz ", null)
        repository.saveSearch("love song", null)
        // A query of only spaces trims to empty and is not saved, so the list stays at two
        // entries.
        repository.saveSearch("   ", null)
        assertEquals(listOf("love song", "jazz"), repository.historyFlow.first())
        // The 150 characters are cut to the first 100, and the result becomes the newest entry.
        repository.saveSearch("x".repeat(150), null)
        assertEquals("x".repeat(100), repository.historyFlow.first().first())
    }

    @Test
    fun aRepeatedQueryMovesToTheFrontOnceIgnoringCase() = runBlocking {
        val repository = repository()
        repository.saveSearch("jazz", null)
        repository.saveSearch("rock", null)
        repository.saveSearch("JAZZ", null)
        // The old "jazz" is removed and the new spelling is kept, so the list has two entries, not
        // three.
        assertEquals(listOf("JAZZ", "rock"), repository.historyFlow.first())
    }

    @Test
    fun thePreviousRelatedQueryIsReplaced() = runBlocking {
        val repository = repository()
        repository.saveSearch("rock", null)
        repository.saveSearch("lov", null)
        // The second argument names an earlier related query, so "lov" is removed and "love song"
        // takes the front.
        repository.saveSearch("love song", "lov")
        assertEquals(listOf("love song", "rock"), repository.historyFlow.first())
    }

    @Test
    fun atMostThirtyAreKeptNewestFirst() = runBlocking {
        val repository = repository()
        for (i in 1..35) repository.saveSearch("q$i", null)
        // Thirty-five saves keep the newest 30, q35 down to q6, and drop q1 to q5.
        assertEquals((35 downTo 6).map { "q$it" }, repository.historyFlow.first())
    }

    @Test
    fun removeDropsOnlyThatQueryIgnoringCase() = runBlocking {
        val repository = repository()
        repository.saveSearch("jazz", null)
        repository.saveSearch("rock", null)
        repository.saveSearch("pop", null)
        repository.removeSearch("ROCK")
        assertEquals(listOf("pop", "jazz"), repository.historyFlow.first())
        // Removing a query that is not stored leaves the list as it was.
        repository.removeSearch("nothing stored")
        assertEquals(listOf("pop", "jazz"), repository.historyFlow.first())
    }

    @Test
    fun aStoredJsonNullIsNoHistory() {
        // The JSON literal null decodes to an empty list.
        assertEquals(emptyList<String>(), SearchHistoryRepository.parseHistory("null"))
    }
}
