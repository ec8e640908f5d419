/*
 * Loads values for a caller, choosing the work by variant. Variant 2 returns the ids of the script
 * entries picked by the song repository's settings. Variants 0 and 1 throw. Any other value,
 * negative ones included, returns an AiConfig built from stored AI settings and a credential.
 * owner and input are untyped and cast per variant, so passing objects of the wrong types fails
 * with ClassCastException.
 */
package unnamed

import java.util.ArrayList
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.StorageConnection
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class SuggestionLoader(
    private val variant: Int,
    private val owner: Any?,
    private val savedState: Any?,
    private val input: Any?,
) {

    suspend fun invoke(): Any? = when (variant) {
        // variants 0 and 1 (DataStore library internals) moved to SuggestionLoaderLibraryCopies.kt (kept out)
        0, 1 -> throw IllegalStateException("SuggestionLoader variant $variant")
        2 -> filterSongs()
        else -> loadKeyword()
    }

    // readInitialData / loadMutableData (variants 0 and 1) moved to SuggestionLoaderLibraryCopies.kt

    suspend fun filterSongs(): Any? {
        val audioRepository = owner as SongRepository
        val scriptRepository = input as ScriptSource
        // Only the first value emitted by each flow is used, so later changes to the setting are
        // not seen by this call.
        val booleanValue = (audioRepository as SongRepositoryImpl).includeBuiltinFlow().first() as Boolean
        val iterable = (scriptRepository as ScriptSource).entries()
        val filtered = ArrayList<Any?>()
        for (o2 in iterable) {
            val va = o2 as LxScriptEntry
            // Keeps enabled entries, and drops builtin ones unless the include-builtin setting is
            // true.
            if (!va.enabled || (!booleanValue && va.builtin)) {
                continue
            } else {
                filtered.add(o2)
            }
        }
        val s1 = (audioRepository as SongRepositoryImpl).selectedScriptFlow().first() as String
        val list = ArrayList<Any?>()
        val size = filtered.size
        var i1 = 0
        while (i1 < size) {
            val o2 = filtered[i1]
            i1++
            val va = o2 as LxScriptEntry
            // An entry is kept only when it is enabled and either the selection is "@builtin" and
            // the entry is builtin, or the selection is not blank and equals its id. For example,
            // "@builtin" keeps all builtin entries, "abc" keeps the entry with id "abc", and a
            // blank selection keeps none.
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
            list1.add((o2 as LxScriptEntry).id)
        }
        return list1.toList()
    }

    suspend fun loadKeyword(): AiConfig {
        val audioRepository = owner as SongRepository
        val q = (audioRepository as SongRepositoryImpl).aiBaseUrl.first() as String
        val r = (audioRepository as SongRepositoryImpl).aiModel.first() as String
        // A missing "ai-recommend" credential becomes an empty key instead of null.
        val s1 = (input as CredentialRepository).load("ai-recommend") as String?
        val s2 = s1 ?: ""
        return AiConfig(q, r, s2)
    }
}
