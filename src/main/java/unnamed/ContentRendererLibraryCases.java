package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferedChannel;

// Lines moved verbatim out of ContentRenderer.invoke: case 1 copies kotlinx.coroutines' BufferedChannel
// onUndeliveredElementReceiveCancellationConstructor inner lambda ({ _, element, context -> if (element !==
// NO_RECEIVE_RESULT) onUndeliveredElement.callUndeliveredElement(element, context) }); the library holds it.
final class ContentRendererLibraryCases {
    private ContentRendererLibraryCases() {
    }

    static Object invoke(ContentRenderer self, Object obj, Object obj2, Object obj3) {
        Object first = self.first;
        Object second = self.second;
        Object third = self.third;
        Unit unit = Unit.INSTANCE;
        switch (self.kind) {
            case 1: {
                // In this kind, obj is the cause Throwable and obj3 a context; obj2 is not read.
                // first holds the element and is compared with the channel's empty marker.
                BufferedChannel channel = (BufferedChannel) second;
                PendingReceiver receiver = (PendingReceiver) third;
                Throwable e = (Throwable) obj;
                ContextInfo contextInfo = (ContextInfo) obj3;
                // Hands an element that was never received to the channel's undelivered callback
                if (first != ChannelSymbols.EMPTY) {
                    PlayerComposeUtils.deliverUndelivered(channel.onUndeliveredElement, first, receiver.context);
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}
