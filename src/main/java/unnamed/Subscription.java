package unnamed;

/** A subscription; SubscriptionList.register records the list that holds it. */
public final class Subscription {
    public SubscriptionList list;
}
