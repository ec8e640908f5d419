package unnamed

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role

/**
 * HELPER (alias name kept): the semantics property setters that the merged lambdas call on a
 * SemanticsPropertyReceiver (the tree names the receiver DownloadDao). Role's constructor is private,
 * so the role code is turned back into the Role constant with that value.
 */
object DownloadRepository {
    /** `contentDescription = description` */
    @JvmStatic
    fun removeById(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** `role = Role(code)` (5 = Role.Image, as the Image composable sets it). */
    @JvmStatic
    fun updateStatus(receiver: SemanticsPropertyReceiver, code: Int) {
        receiver.role = roleOf(code)
    }

    /** `role = Role(code)` (0 = Role.Button). */
    @JvmStatic
    fun resetState(receiver: SemanticsPropertyReceiver, code: Int) {
        receiver.role = roleOf(code)
    }

    /** `progressBarRangeInfo = info` */
    @JvmStatic
    fun setProgress(receiver: SemanticsPropertyReceiver, info: ProgressBarRangeInfo) {
        receiver.progressBarRangeInfo = info
    }

    private fun roleOf(code: Int): Role = when (code) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        8 -> Role.Carousel
        else -> throw IllegalArgumentException("role $code")
    }
}
