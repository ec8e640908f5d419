package unnamed;

import androidx.compose.runtime.MutableState;
import java.time.YearMonth;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The statistics page's month steps: tag 9 shows the month before, tag 10 the month after.
public final class MonthStepLambda implements Function0 {
    public final MutableState month;
    public final byte tag;

    public MonthStepLambda(MutableState month, byte tag) {
        this.month = month;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        YearMonth shown = (YearMonth) this.month.getValue();
        this.month.setValue(this.tag == 9 ? shown.minusMonths(1L) : shown.plusMonths(1L));
        return Unit.INSTANCE;
    }
}
