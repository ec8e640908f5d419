package unnamed;

/** A request to a Provider: its mode, the provider it goes to and the query. */
public final class ProviderRequest {
    public final RequestMode mode;
    public final Provider provider;
    public final RequestQuery query;

    public ProviderRequest(RequestMode mode, Provider provider, RequestQuery query) {
        this.mode = mode;
        this.provider = provider;
        this.query = query;
    }
}
