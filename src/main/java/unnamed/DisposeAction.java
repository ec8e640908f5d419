/*
 * Pairs a target object with a byte tag; dispose() casts the target according to the tag and
 * reverses its effect, so each tag must be given a target of the matching type.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** DisposableEffect results of SuspendLambdaCallback: tag 9 undoes a Registration, tag 11 unregisters a Subscription. */
public final class DisposeAction implements DisposableEffectResult {
    public final Object target;
    public final byte tag;

    public DisposeAction(Object target, byte tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void dispose() {
        switch (this.tag) {
            case 9: {
                Runnable onDispose = ((Registration) this.target).onDispose;
                if (onDispose != null) {
                    onDispose.run();
                }
                return;
            }
            case 11: {
                Subscription subscription = (Subscription) this.target;
                SubscriptionList list = subscription.list;
                if (list != null) {
                    list.subscriptions.remove(subscription);
                    // Clearing the list makes a repeated dispose do nothing for this subscription.
                    subscription.list = null;
                }
                return;
            }
            default:
                // Any other tag is an error, named in the message.
                throw new IllegalStateException("DisposeAction tag " + this.tag);
        }
    }
}
