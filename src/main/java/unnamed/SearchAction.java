package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hands the search query to a handler (tag 5: edit the query, tag 6: match again). */
public final class SearchAction implements Function0 {
    public final Function1 handler;
    public final String query;
    public final byte tag;

    public SearchAction(Function1 handler, String query, byte tag) {
        this.handler = handler;
        this.query = query;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        this.handler.invoke(this.query);
        return Unit.INSTANCE;
    }
}
