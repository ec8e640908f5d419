package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click handlers over the loaded-songs search of the online artist page, by tag.
public final class SearchLoadedLambda implements Function0 {
    public final byte tag;
    public final MutableState searchLoaded;
    public final MutableState searchKeyword;

    public SearchLoadedLambda(MutableState searchLoaded, MutableState searchKeyword, byte tag) {
        this.tag = tag;
        this.searchLoaded = searchLoaded;
        this.searchKeyword = searchKeyword;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 5: {
                // Toggles the search field; closing it clears the keyword.
                boolean open = !(Boolean) searchLoaded.getValue();
                searchLoaded.setValue(open);
                if (!open) {
                    searchKeyword.setValue("");
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SearchLoadedLambda tag " + tag);
        }
    }
}
