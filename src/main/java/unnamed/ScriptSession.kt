package unnamed

import com.dokar.quickjs.QuickJs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The loader-side name of the script session (ScriptLoader.loadScript takes it as its context). */
typealias ScriptContext = ScriptSession

/**
 * Where the LX scripts run: every loaded script gets its own QuickJS runtime from [evaluate], working on
 * [dispatcher].
 */
class ScriptSession @JvmOverloads constructor(val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /** A fresh runtime; the caller owns it and closes it. */
    suspend fun evaluate(): QuickJs = QuickJs.create(dispatcher)
}
