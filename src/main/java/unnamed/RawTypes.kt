package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

// The first commit names some generic library types raw (as Java and the bytecode do); Kotlin has no raw types.
// A file that does imports the matching alias under the library name (`import unnamed.RawFunction1 as Function1`,
// `import unnamed.RawRef as Ref`), so its lines name the library type with the arguments a raw use has.

typealias RawContinuation = Continuation<Any?>
typealias RawFunction0 = Function0<Any?>
/** The first commit's type of a stored callback (ScriptRequestJob's `callback`), called with one value by `l` (ScriptRequestJobParts.kt). */
typealias rt5 = Function<Any?>
typealias RawFunction1 = Function1<Any?, Any?>
typealias RawFunction2 = Function2<Any?, Any?, Any?>
typealias RawFunction3 = Function3<Any?, Any?, Any?, Any?>
typealias RawDeferred = Deferred<Any?>
typealias RawPair = Pair<Any?, Any?>
typealias RawMutableState = MutableState<Any?>
typealias RawAnimatable = Animatable<Float, AnimationVector1D>

/** Holder of the raw kotlin.jvm.internal.Ref types: `Ref.ObjectRef` in a file that imports it as Ref. */
object RawRef {
    typealias ObjectRef = Ref.ObjectRef<Any?>
    typealias IntRef = Ref.IntRef
    typealias BooleanRef = Ref.BooleanRef
    typealias LongRef = Ref.LongRef
    typealias FloatRef = Ref.FloatRef
}
