package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

/** The view that takes text input, with the input method manager of its context. */
class HandwritingHost(@JvmField val view: View) {
    fun inputMethodManager(): InputMethodManager =
        view.context.getSystemService(InputMethodManager::class.java) as InputMethodManager
}
