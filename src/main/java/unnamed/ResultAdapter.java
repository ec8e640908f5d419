package unnamed;

import coil3.compose.AsyncImagePainter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An image state callback: tag 11 hands a successful load to the handler. */
public final class ResultAdapter implements Function1 {
    public final Function1 handler;
    public final byte tag;

    public ResultAdapter(Function1 handler, byte tag) {
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object state) {
        if (state instanceof AsyncImagePainter.State.Success) {
            this.handler.invoke(state);
        }
        return Unit.INSTANCE;
    }
}
