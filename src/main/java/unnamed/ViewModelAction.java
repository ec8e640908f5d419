package unnamed;

import com.alvetra.player.feature.home.ChartDetailViewModel;
import com.alvetra.player.feature.home.OnlineArtistViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A click action that pushes one page of songs into a view model. The type byte picks both the
 * cast of the target and how the items are unpacked.
 */
public final class ViewModelAction implements ClickCallback {
    public final byte type;
    public final BaseViewModel target;
    public final List items;
    public final int page;

    public ViewModelAction(BaseViewModel viewModel, List list, int page, byte type) {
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
        BaseViewModel target = this.target;
        switch (type) {
            // Type 0 expects every item to be an IndexedLine whose value is a SongItem. Any other
            // element fails a cast partway through the loop.
            case 0: {
                ChartDetailViewModel model = (ChartDetailViewModel) target;
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(songs, 10));
                Iterator iterator = songs.iterator();
                while (iterator.hasNext()) {
                    IndexedLine indexedObject = (IndexedLine) iterator.next();
                    list.add((SongItem) indexedObject.value);
                }
                model.setSongs(page, CollectionUtilsKt.toList(list), false);
                return unit;
            }
            // Every type other than 0 treats the target as an OnlineArtistViewModel and passes the
            // list on without unpacking it.
            default:
                ((OnlineArtistViewModel) target).setSongs(page, songs);
                return unit;
        }
    }
}
