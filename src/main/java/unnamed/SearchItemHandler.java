package unnamed;

import androidx.compose.runtime.MutableState;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Merged click lambda of the search and list rows (byte tag): each tag does what its row's tap needs. */
public final class SearchItemHandler implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte tag;

    public SearchItemHandler(Object first, Object second, Object third, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 2:
                // ListItemContent 3, the performer picker's artist row: the page switches to that artist, the picker closes.
                ((OnlineArtistViewModel) first).selectArtist((OnlineArtistRef) second);
                ((MutableState) third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
            case 5:
                // ListItemContent 4, a local song row, and ItemRowLambda 1's song rows: the play callback gets the
                // song and the list it belongs to.
                ((Function2) first).invoke(second, third);
                return Unit.INSTANCE;
            case 6:
                // ItemRowLambda 2, a row of the songs list: the list plays from that song.
                ((PlaybackControl) first).setQueue(((SongScanItem) second).id, (java.util.List) third);
                return Unit.INSTANCE;
            case 4:
                // ContentLambda 3, a local song among the online search results: plays the local results from that song.
                ((com.alvetra.player.feature.sources.OnlineSearchViewModel) first).playResults(((SongScanItem) second).id, (java.util.List) third);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SearchItemHandler tag " + tag);
        }
    }
}
