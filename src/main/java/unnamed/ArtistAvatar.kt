/*
 * Draws a round avatar of the given size in dp: the image at uri, cropped to a circle, when uri is
 * set, or else the first character of name centred on the theme's secondary container colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/** A round artist picture of [size] dp; without one, the name's first letter on the theme's container colour. */
object ArtistAvatar {
    @JvmStatic
    @Composable
    fun show(uri: String?, size: Float, name: String?) {
        // Both branches share this size and circle clip, so the picture and the letter fallback
        // take the same bounds.
        val modifier = Modifier.size(size.dp).clip(CircleShape)
        if (uri != null) {
            CoilImages.asyncImage(uri, name, modifier, ContentScale.Crop)
        } else {
            Box(modifier.background(LocalColors.current.secondaryContainer), contentAlignment = Alignment.Center) {
                // A null or empty name leaves the circle blank. The font size is size / 2.5 in sp,
                // so a 40 dp avatar gets a 16 sp letter.
                Text(name?.take(1) ?: "", fontSize = (size / 2.5f).sp, color = LocalColors.current.onSurface)
            }
        }
    }
}
