package unnamed;

/** A key made of a scope and an id; DispatchFunction kind 6 joins them as "scope:id". */
public final class CompositeKey {
    public final String scope;
    public final String id;

    public CompositeKey(String scope, String id) {
        this.scope = scope;
        this.id = id;
    }
}
