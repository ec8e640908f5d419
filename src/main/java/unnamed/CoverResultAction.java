package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A cover that has loaded: hands its url to the cover handler, when there is one. */
public final class CoverResultAction implements Function1 {
    public final Function1 handler;
    public final String coverUrl;

    public CoverResultAction(Function1 handler, String coverUrl) {
        this.handler = handler;
        this.coverUrl = coverUrl;
    }

    @Override
    public final Object invoke(Object result) {
        if (this.handler != null) {
            this.handler.invoke(this.coverUrl);
        }
        return Unit.INSTANCE;
    }
}
