/*
 * Exposes coil's AsyncImage composable to Java through two static overloads. The short overload
 * sets only the model, description, modifier and content scale. The long overload also passes the
 * image loader, state transform, state callback and alignment. Both forward by named arguments, so
 * every parameter they do not name keeps coil's own default.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * HELPER: coil's AsyncImage(model, contentDescription, modifier, contentScale) with every other
 * argument at its default (Java cannot call the mangled AsyncImage-10Xjiaw).
 */
object CoilImages {
    @JvmStatic
    @Composable
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
        AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
    }

    /** AsyncImage(model, contentDescription, imageLoader, modifier, transform, onState, alignment, contentScale). */
    @JvmStatic
    @Composable
    fun asyncImage(
        model: Any?,
        contentDescription: String?,
        imageLoader: coil3.ImageLoader,
        modifier: Modifier,
        transform: (coil3.compose.AsyncImagePainter.State) -> coil3.compose.AsyncImagePainter.State,
        onState: ((coil3.compose.AsyncImagePainter.State) -> Unit)?,
        alignment: androidx.compose.ui.Alignment,
        contentScale: ContentScale,
    ) {
        // onState may be null, in which case no state callback is run.
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            imageLoader = imageLoader,
            modifier = modifier,
            transform = transform,
            onState = onState,
            alignment = alignment,
            contentScale = contentScale,
        )
    }
}
