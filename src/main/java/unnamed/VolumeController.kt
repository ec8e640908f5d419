package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Holds the current volume level emitted to it. */
class VolumeController {
    @JvmField
    val level: AtomicReference<Float> = AtomicReference(1.0f)
}
