package unnamed;

import java.util.ArrayList;

/** The subscriptions registered while their effect is in the composition (SuspendLambdaCallback kind 27). */
public final class SubscriptionList {
    public final ArrayList<Subscription> subscriptions = new ArrayList<>();

    public static void register(SubscriptionList list, Subscription subscription) {
        subscription.list = list;
        list.subscriptions.add(subscription);
    }
}
