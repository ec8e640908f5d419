/*
 * A no-argument callback that pushes a page of songs into one of two view models, chosen by type.
 * For type 0, items holds indexed values: each one is unwrapped to a SongItem and the result goes
 * to ChartDetailViewModel.setSongs with false. Any other type hands the list unchanged to
 * OnlineArtistViewModel.setSongs. page is passed through in both cases.
 */
package unnamed;

import com.alvetra.player.feature.home.ChartDetailViewModel;
import com.alvetra.player.feature.home.OnlineArtistViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final byte type;
    public final ViewModel target;
    public final List items;
    public final int page;

    public ViewModelAction(ViewModel viewModel, List list, int page, byte type) {
        this.type = type;
        this.target = viewModel;
        this.items = list;
        this.page = page;
    }

    @Override // unnamed.ClickCallback
    public final Object invoke() {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        int page = this.page;
        List songs = this.items;
        ViewModel target = this.target;
        switch (type) {
            case 0: {
                ChartDetailViewModel model = (ChartDetailViewModel) target;
                // Presizes to the list's size, or 10 when the size is unknown; three indexed songs
                // yield a three-element list in iteration order, with the indexes dropped.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(songs, 10));
                Iterator iterator = songs.iterator();
                while (iterator.hasNext()) {
                    kotlin.collections.IndexedValue indexedObject = (kotlin.collections.IndexedValue) iterator.next();
                    list.add((SongItem) indexedObject.getValue());
                }
                model.setSongs(page, CollectionsKt.toList(list), false);
                return unit;
            }
            // Every type other than 0, not only 1, lands here, so target must then be an
            // OnlineArtistViewModel.
            default:
                ((OnlineArtistViewModel) target).setSongs(page, songs);
                return unit;
        }
    }
}
