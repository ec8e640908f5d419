// Kept out of the build: a library body moved verbatim from ActionDispatchLambda.kt: id 1 is datastore-core 1.1.7's
// DataStoreImpl$incrementCollector$2$1$1 (javap -c: emit reads this$0's inMemoryCache.getCurrentState(), and unless it
// is a Final calls readDataAndUpdateCache(true)): SourceHolder here is DataStoreImpl, source its private inMemoryCache
// (value = currentState), FailureResult its internal Final, refresh(true) its private readDataAndUpdateCache(requireLock
// = true); none has a public form, and nothing in the tree creates id 1. Original line range before the block.
// Ids 0 and 3 are library bodies too (javap -p -c): 0 = compose foundation's
// AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1$2.emit (the stylus handwriting trigger:
// inputMethodManager.startStylusHandwriting(), with InputMethodManagerImpl's API 34 call inlined; HandwritingHost = that
// adapter's InputMethodManager over its view); 3 = kotlinx-coroutines CombineKt$zipImpl$1$1$second$1$1.emit
// (producerScope.channel.send(value ?: NullSurrogateKt.NULL); ChannelProducer = the ProducerScope, Symbols.NULL = the
// internal NullSurrogateKt.NULL); nothing in the tree creates them.
package unnamed

class ActionDispatchLambdaLibraryCopies {
// ---- ActionDispatchLambda.kt lines 41-47 (moved verbatim; id 1) ----
            1 -> {
                val owner = owner as SourceHolder
                // A FailureResult source is not refreshed by this signal.
                if (owner.source.value !is FailureResult) {
                    owner.refresh(true)
                }
            }

// ---- ActionDispatchLambda.kt lines 33-39 (moved verbatim; id 0) ----
            0 -> {
                val owner = owner as HandwritingHost
                // Below API 34 this emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    owner.inputMethodManager().startStylusHandwriting(owner.view as View)
                }
            }

// ---- ActionDispatchLambda.kt lines 53-57 (moved verbatim; id 3) ----
            3 -> {
                val owner = owner as ChannelProducer
                // null values are sent through the channel as a marker object
                owner.channel.send(value ?: Symbols.NULL)
            }
}
