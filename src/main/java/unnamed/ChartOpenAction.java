package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A chart tap (ComposeLambdaHost case 5): tag 1 hands the tapped chart's platform, id and name to the screen's
 * open action (a Function3 of three strings, like the routes' openers in HomeOpenLambda).
 */
public final class ChartOpenAction implements Function1 {
    public final Function3 open;
    public final byte tag;

    public ChartOpenAction(Function3 open, byte tag) {
        this.open = open;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.tag) {
            case 1:
                OnlineChart chart = (OnlineChart) item;
                this.open.invoke(chart.platform, chart.id, chart.name);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ChartOpenAction tag " + this.tag);
        }
    }
}
