package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import org.koin.core.context.GlobalContext

/**
 * The app's logger (a Koin service): writes to android.util.Log at the given level. Java and the
 * service also call the static form log(logger, level, tag, message).
 */
class AppLogger {
    fun log(level: LogLevel, tag: String, message: String, error: Throwable? = null) {
        when (level) {
            LogLevel.Verbose -> Log.v(tag, message, error)
            LogLevel.Debug -> Log.d(tag, message, error)
            LogLevel.Info -> Log.i(tag, message, error)
            LogLevel.Warn -> Log.w(tag, message, error)
            LogLevel.Error -> Log.e(tag, message, error)
        }
    }

    companion object {
        @JvmStatic
        fun log(logger: AppLogger, level: LogLevel, tag: String, message: String) {
            logger.log(level, tag, message, null)
        }
    }
}

/** Short messages to the user: a Toast on the main thread, over the app context Koin holds. */
object UserMessages {
    @JvmStatic
    fun show(message: String) {
        val context = GlobalContext.get().get<Context>()
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
