package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Holds the float Animatable that PeriodicCollector case 0 springs to its target. */
open class SpringHolder(@JvmField val animator: Animatable<Float, AnimationVector1D>)
