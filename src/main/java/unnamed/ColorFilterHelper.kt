package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The titled sheet of ScrapeHistoryComposables' sheet cases (6: local and cloud music, 14: the cover type): [title] over
 * [content], closed by [onDismiss]; drawn by PlayerSheets.TitledSheet. Arguments 1, 2, 4, 6 and 7 are always left at
 * their defaults (mask bits 1, 2, 4, 6, 7), so what they select is not known from the calls: kept for the call's
 * shape, no effect.
 */
object ColorFilterHelper {
    @JvmStatic
    @Composable
    fun TitledSheet(
        title: String,
        unused1: Any? = null,
        unused2: Any? = null,
        onDismiss: () -> Unit,
        unused4: Any? = null,
        content: Function2<Composer, Int, Any?>,
        unused6: Any? = null,
        flag7: Boolean = false,
    ) {
        PlayerSheets.TitledSheet(onDismiss, title, null, content)
    }
}
