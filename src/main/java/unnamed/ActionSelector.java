package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Row click actions of the lazy lists, one per tag: most hand their row's item to the list's callback; tag 15 puts
 * the row's item into the state of the row menu (opens it for that row), as tag 7 does for an LX script card's more
 * button.
 */
public final class ActionSelector implements Function0 {
    public final Object first;
    public final Object second;
    public final byte tag;

    public ActionSelector(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 16: {
                // A title group's tab (CandidateGroupList): the group is shown; the state it sets holds a candidate
                // position (CandidateGroupList shows the group holding it), so the tab puts the group's first there.
                ((MutableState) this.second).setValue(kotlin.collections.CollectionsKt.first(((ReviewGroup) this.first).items));
                return Unit.INSTANCE;
            }
            case 5:
            case 6:
            case 8:
            case 11:
            case 12:
            case 14:
            case 17:
            case 20:
            case 21:
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            case 7:
            case 10:
            case 15:
                ((MutableState) this.second).setValue(this.first);
                return Unit.INSTANCE;
            case 9:
                // ItemRowLambda 0, an online search result group's row: plays that result (the queue holds one track per group).
                ((com.alvetra.player.feature.sources.OnlineSearchViewModel) this.first).playTrack((ListItem) this.second);
                return Unit.INSTANCE;
            case 2:
                // A home chart card without a cover: the view model looks the chart's cover up (ChartCards).
                ((com.alvetra.player.feature.home.HomeViewModel) this.first).ensureChartCover((OnlineChart) this.second);
                return Unit.INSTANCE;
            case 3: {
                // A home chart card's tap: the chart's platform, id and name to the screen's open action.
                OnlineChart chart = (OnlineChart) this.second;
                ((kotlin.jvm.functions.Function3) this.first).invoke(chart.platform, chart.id, chart.name);
                return Unit.INSTANCE;
            }
            case 18:
                // A scrape candidate's 选择此首 / 取消此首: checks every field it changes, or none once any is checked.
                ScrapeActions.toggleCandidate((com.alvetra.player.feature.scrape.ScrapeViewModel) this.first, (PreviewCandidate) this.second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionSelector tag " + this.tag);
        }
    }
}
