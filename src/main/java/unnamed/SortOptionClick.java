package unnamed;

import androidx.compose.runtime.MutableState;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The options of the search results' sort sheet (SearchScreenContent), by tag: 0 = "相关性 · 原唱优先" (preferOriginal
 * on), 1 = "平台默认" (off). Either one sets the view model's sort and closes the sheet (sheetState false).
 */
public final class SortOptionClick implements Function0 {
    public final OnlineSearchViewModel viewModel;
    public final MutableState filterState;
    public final MutableState sheetState;
    public final byte tag;

    public SortOptionClick(OnlineSearchViewModel viewModel, MutableState filterState, MutableState sheetState, byte tag) {
        this.viewModel = viewModel;
        this.filterState = filterState;
        this.sheetState = sheetState;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                this.viewModel.setPreferOriginal(true);
                break;
            default:
                this.viewModel.setPreferOriginal(false);
                break;
        }
        this.sheetState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
