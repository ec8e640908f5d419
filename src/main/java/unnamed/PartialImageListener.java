/*
 * Answers ImageDecoder's partial-image callback by blocking on PARTIAL_IMAGE_HANDLER in the
 * owner's context; its Boolean becomes the reply, with true keeping the partial image.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    public final SuspendDelegate owner;

    public PartialImageListener(SuspendDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return ((Boolean) BlockingCalls.runBlockingIn(this.owner.context, ImageDecodeLambdas.PARTIAL_IMAGE_HANDLER)).booleanValue();
    }
}
