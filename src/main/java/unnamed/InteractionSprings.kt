package unnamed

import androidx.compose.animation.core.SpringSpec

// The springs ActionDispatchLambda tag 6 picks from: spec when a press or drag starts, pauseSpec when it ends,
// focusSpec when hover or focus starts, focusReleaseSpec when it ends.
val spec: SpringSpec<Float> = SpringSpec()
val pauseSpec: SpringSpec<Float> = SpringSpec()
val focusSpec: SpringSpec<Float> = SpringSpec()
val focusReleaseSpec: SpringSpec<Float> = SpringSpec()
