package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.net.URL

/** A decoded cover and the colour taken from it. */
class ImageColors(val image: ImageBitmap, val color: Color)

/** Decodes the image at [url]; null when it cannot be read or decoded. */
fun decodeImage(url: String): ImageBitmap? = runCatching {
    URL(url).openStream().use { BitmapFactory.decodeStream(it) }?.asImageBitmap()
}.getOrNull()

/** The image with its average colour; null without an image. */
fun extractColors(image: ImageBitmap?): ImageColors? {
    if (image == null) return null
    val pixel = Bitmap.createScaledBitmap(image.asAndroidBitmap(), 1, 1, true).getPixel(0, 0)
    return ImageColors(image, Color(pixel))
}

/** Resolves a song's playable address in a quality from its source address. */
interface MusicUrlResolver {
    suspend fun resolve(songId: String, quality: AudioQuality, sourceUrl: String): LxMusicUrl
}
