package unnamed

import androidx.compose.ui.semantics.Role

/**
 * HELPER: of(value) = the boxed Role with that int value (Button 0 ... DropdownList 6), for Java callers
 * that wrote `new Role(value)` (Role is a value class: Java cannot construct it). A Role's hashCode is
 * its int value.
 */
object Roles {
    private val roles = listOf(
        Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList,
    )

    @JvmStatic
    fun of(value: Int): Any = roles.first { it.hashCode() == value }
}
