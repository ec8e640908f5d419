package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

/**
 * Short messages to the user (favourite toggled, script import failed): a toast on the main thread
 * with the application context ExtractorSelector keeps; only logged before that is set.
 */
object Notifier {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun show(text: String) {
        val context = ExtractorSelector.appContext
        if (context == null) {
            Log.i("Notifier", text)
            return
        }
        mainHandler.post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }

    /** The same message under the name the batch download posts it by. */
    fun post(text: String) = show(text)
}
