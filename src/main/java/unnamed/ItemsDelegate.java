package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.alvetra.player.feature.library.SongsViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument callbacks of the songs screen. Tag 9 (ScreenContentLambda3 kind 3, the search field's
 * cancel label): clears the query text, and the view model's query too when no fixed list was captured (as the
 * field's onValueChange, DispatchFunction2 kind 1, writes it), then leaves search mode.
 */
public final class ItemsDelegate implements Function0 {
    public final List list;
    public final SongsViewModel viewModel;
    public final State searching;
    public final State query;
    public final byte tag;

    public ItemsDelegate(List list, SongsViewModel viewModel, State searching, State query, byte tag) {
        this.list = list;
        this.viewModel = viewModel;
        this.searching = searching;
        this.query = query;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 9:
                ((MutableState) this.query).setValue("");
                if (this.list == null) {
                    this.viewModel.query.setValue("");
                }
                ((MutableState) this.searching).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ItemsDelegate tag " + this.tag);
        }
    }
}
