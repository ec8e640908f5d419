// KEPT OUT OF THE BUILD (record of library code, part 1): ActionDispatchLambda.emit branches moved here verbatim. They are
// library FlowCollector bodies that R8 merged into the app's class; nothing in the tree creates these ids (javap -p -c):
// 0 = compose foundation AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1$2.emit (the stylus handwriting
// trigger: inputMethodManager.startStylusHandwriting(), here with InputMethodManagerImpl's API 34 call inlined, HandwritingHost =
// that adapter's InputMethodManager over its view); 3 = kotlinx-coroutines CombineKt$zipImpl$1$1$second$1$1.emit
// (producerScope.channel.send(value ?: NullSurrogateKt.NULL), ChannelProducer = the ProducerScope). Original line numbers
// in each block header; this file is a record and does not compile on its own.
package unnamed

// ---- ActionDispatchLambda.kt lines 29-35 (moved verbatim; emit id 0) ----
            0 -> {
                val owner = owner as HandwritingHost
                // Below API 34 this emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    owner.inputMethodManager().startStylusHandwriting(owner.view as View)
                }
            }

// ---- ActionDispatchLambda.kt lines 55-59 (moved verbatim; emit id 3) ----
            3 -> {
                val owner = owner as ChannelProducer
                // null values are sent through the channel as a marker object
                owner.channel.send(value ?: Symbols.NULL)
            }

