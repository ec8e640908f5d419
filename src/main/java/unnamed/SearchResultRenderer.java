package unnamed;

import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * Renders one lazy-list row; variant 0 draws a home song row, any other value draws a scrape
 * candidate row, and the field types differ per variant.
 */
public final class SearchResultRenderer implements Function4 {
    public final byte variant;
    public final List items;
    public final Object first;
    public final Object second;

    public SearchResultRenderer(List list, Object first, Object second, byte variant) {
        this.variant = variant;
        this.items = list;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        Object emptyValue = Composer.Companion.getEmpty();
        Object firstValue = this.first;
        Object secondValue = this.second;
        switch (variant) {
            // case 0 (home recommendation row): moved verbatim to SearchResultRendererUnreachedCases (its only creator, HomeScreenContent variant 1, is in HomeScreenContentUnreachedCases, a record).
            // default branch: moved verbatim to SearchResultRendererUnreachedCases (nothing in the tree creates it).
            default:
                throw new IllegalStateException("SearchResultRenderer variant " + this.variant);
        }
    }
}
