/*
 * A searchable source: search returns results for a term, and createRequest by default binds a
 * query to this provider in DEFAULT mode.
 */
package unnamed;

import java.util.List;

public interface Provider {
    ProviderCompanion NONE = new ProviderCompanion();

    public default ProviderRequest createRequest(RequestQuery query) {
        return new ProviderRequest(RequestMode.DEFAULT, this, query);
    }

    List search(String searchTerms);
}
