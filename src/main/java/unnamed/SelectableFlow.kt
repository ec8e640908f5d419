// kotlinc sees Flow only as the suspend collect(FlowCollector); this lets `collect(collector, completion): Any?` below
// compile as the JVM collect(FlowCollector, Continuation) implementation (same descriptor).
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import unnamed.RawFlow as Flow
import unnamed.RawFlowCollector as FlowCollector
import unnamed.RawContinuation as Completion
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** 按 [variant] 用对应的收集器包装下游，再收集 [upstream]。 */
class SelectableFlow(
    @JvmField val upstream: Flow,
    @JvmField val selector: FlowSelector,
    @JvmField val variant: Byte,
) : Flow {
    /**
     * Every variant runs the same two-state machine with its own frame class. Label 0 wraps the
     * downstream collector in a SelectingCollector tagged with a number and collects upstream into
     * it; label 1 is the resume after upstream finishes. Variants 0 to 3 pass their own number,
     * and any other value passes 4.
     */
    override fun collect(collector: FlowCollector, completion: Completion?): Any? {
        val variant = this.variant
        var outcome: Any? = Unit
        val selector = this.selector
        val upstream = this.upstream
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // A frame of this variant's class with the sign bit of label set is treated as a
                // re-entry and reused after clearing the bit. Any other completion, including such
                // a frame without the bit, gets a fresh frame that wraps it. Example: label 1 with
                // the bit set is -2147483647, and subtracting Int.MIN_VALUE gives 1.
                val frame = if (completion is FirstVariantFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    FirstVariantFrame(this, completion)
                }
                // The resumed result, checked for failure first at both labels.
                val frameResult = frame.result
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(frameResult)
                        val wrapped = SelectingCollector(collector, selector, 0)
                        // label becomes 1 before collecting, so if upstream suspends, the resume
                        // takes the label-1 branch.
                        frame.label = 1
                        if (upstream.collect(wrapped, frame) === suspended) {
                            // If upstream finished without suspending, outcome stays Unit.
                            outcome = suspended
                        }
                    }
                    // Resume after upstream completed: a failure is rethrown, otherwise outcome
                    // stays Unit.
                    1 -> ResultChecks.throwOnFailure(frameResult)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
            }
            1 -> {
                // Same reuse rule as variant 0, applied to SecondVariantFrame.
                val frame = if (completion is SecondVariantFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    SecondVariantFrame(this, completion)
                }
                val frameResult = frame.result
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(frameResult)
                        val wrapped = SelectingCollector(collector, selector, 1)
                        frame.label = 1
                        if (upstream.collect(wrapped, frame) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(frameResult)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
            }
            2 -> {
                // Same reuse rule as variant 0, applied to ThirdVariantFrame.
                val frame = if (completion is ThirdVariantFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    ThirdVariantFrame(this, completion)
                }
                val frameResult = frame.result
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(frameResult)
                        val wrapped = SelectingCollector(collector, selector, 2)
                        frame.label = 1
                        if (upstream.collect(wrapped, frame) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(frameResult)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
            }
            3 -> {
                // Same reuse rule as variant 0, applied to FourthVariantFrame.
                val frame = if (completion is FourthVariantFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    FourthVariantFrame(this, completion)
                }
                val frameResult = frame.result
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(frameResult)
                        val wrapped = SelectingCollector(collector, selector, 3)
                        frame.label = 1
                        if (upstream.collect(wrapped, frame) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(frameResult)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
            }
            else -> {
                // Any variant value other than 0 to 3 lands here, uses FifthVariantFrame and tags
                // the collector with 4.
                val frame = if (completion is FifthVariantFrame && (completion.label and Int.MIN_VALUE) != 0) {
                    completion.label -= Int.MIN_VALUE
                    completion
                } else {
                    FifthVariantFrame(this, completion)
                }
                val frameResult = frame.result
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(frameResult)
                        val wrapped = SelectingCollector(collector, selector, 4)
                        frame.label = 1
                        if (upstream.collect(wrapped, frame) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(frameResult)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
            }
        }
        // Unit when collection completed, COROUTINE_SUSPENDED when upstream suspended.
        return outcome
    }
}
