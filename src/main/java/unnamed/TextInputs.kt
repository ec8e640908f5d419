package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * HELPER: keyboardOptions(type) = KeyboardOptions(keyboardType = type) with every other option at its
 * default (Java cannot call KeyboardOptions' constructors: they take value classes). type is the
 * KeyboardType's int value (Text 1 ... Decimal 9); a KeyboardType's hashCode is that value.
 */
object TextInputs {
    private val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )

    @JvmStatic
    fun keyboardOptions(keyboardType: Int): KeyboardOptions =
        KeyboardOptions(keyboardType = keyboardTypes.first { it.hashCode() == keyboardType })
}
