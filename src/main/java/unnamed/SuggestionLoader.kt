package unnamed

import java.util.ArrayList
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.StorageConnection
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class SuggestionLoader(
    private val variant: Int,
    private val owner: Any?,
    private val savedState: Any?,
    private val input: Any?,
) {

    /**
     * Any variant other than 0, 1 or 2 loads the keyword config.
     */
    suspend fun invoke(): Any? = when (variant) {
        0 -> readInitialData()
        1 -> loadMutableData()
        2 -> filterSongs()
        else -> loadKeyword()
    }

    suspend fun readInitialData() {
        val xa = input as Ref.ObjectRef
        val r = savedState as Ref.ObjectRef
        val zu = owner as ChunkLoader
        try {
            // Stored in r before the version is read, so the catch can rewrite the data it holds.
            r.element = (zu.connection.value as StorageConnection).read(ReadBlocks(3, null, 2.toByte()))
            val wx = zu.versionCounter()
            xa.element = wx.currentVersion()
        } catch (e: CorruptionException) {
            // Corrupted data is rewritten and its version kept
            xa.element = zu.writeData(r.element, true)
        }
    }

    suspend fun loadMutableData(): Any? {
        val zu = owner as ChunkLoader
        val q = zu.readState(true) as DataState
        val j = ContextRunner.runIn(savedState as RunContext, TransformBlocks(input as Function2, q, null, 21.toByte()))
        val b = q.value
        // The hash recorded at read time must still match the value; a mismatch means the value
        // was changed in place.
        if ((b?.hashCode() ?: 0) == q.valueHash) {
            // Writes only when the transform returned a different value.
            if (q.value != j) {
                zu.writeData(j, true)
            }
            return j
        } else {
            Logger3.fail("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
            return null
        }
    }

    suspend fun filterSongs(): Any? {
        val audioRepository = owner as SongRepository
        val scriptRepository = input as ScriptRepository
        val booleanValue = CommonUtils.firstValue((audioRepository as SongRepositoryImpl).includeBuiltinFlow()) as Boolean
        val iterable = (scriptRepository as ScriptStore).entries()
        val filtered = ArrayList<Any?>()
        for (o2 in iterable) {
            val va = o2 as SongScanItem
            // Drops disabled items, and builtin items unless the builtin flag is true.
            if (!va.enabled || (!booleanValue && va.builtin)) {
                continue
            } else {
                filtered.add(o2)
            }
        }
        val s1 = CommonUtils.firstValue(PreferenceFlow((audioRepository as SongRepositoryImpl).dataStore.data, 20.toByte())) as String
        val list = ArrayList<Any?>()
        val size = filtered.size
        var i1 = 0
        while (i1 < size) {
            val o2 = filtered[i1]
            i1++
            val va = o2 as SongScanItem
            // Keeps an enabled item when s1 is "@builtin" and the item is builtin, or when s1 is
            // not blank and equals its id; a blank s1 keeps nothing.
            if (!va.enabled || (s1 != "@builtin" || !va.builtin) && (s1 == "@builtin" || s1.isBlank() || va.id != s1)) {
                continue
            } else {
                list.add(o2)
            }
        }
        val list1 = java.util.ArrayList<Any?>(CollectionSizes.sizeOrDefault(list, 10))
        val size1 = list.size
        var i = 0
        while (i < size1) {
            val o2 = list[i]
            i++
            list1.add((o2 as SongScanItem).id)
        }
        return CollectionExports.snapshot(list1)
    }

    suspend fun loadKeyword(): AiConfig {
        val audioRepository = owner as SongRepository
        val q = CommonUtils.firstValue(PreferenceFlow((audioRepository as SongRepositoryImpl).dataStore.data, 13.toByte())) as String
        val r = CommonUtils.firstValue(PreferenceFlow((audioRepository as SongRepositoryImpl).dataStore.data, 14.toByte())) as String
        // A missing "ai-recommend" value becomes an empty string.
        val s1 = ((input as ConfigSource) as ConfigSourceImpl).fetch("ai-recommend") as String?
        val s2 = s1 ?: ""
        return AiConfig(q, r, s2)
    }
}
