package unnamed;

import android.view.ViewTreeObserver;

import java.util.List;
import java.util.Set;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropManager;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AndroidComposeView;
import coil3.size.ViewSizeResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.unit.Density;

/**
 * type selects the behaviour, and the meaning of arg0 to arg2 depends on it. Each case casts them
 * to different types.
 */
public final class SwitchCallback implements Function1 {

    public final byte type;

    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public SwitchCallback(Object arg0, Object arg1, Object arg2, byte type) {
        this.type = type;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public Object invoke(Object o) {
        byte t = type;

        Unit unit = Unit.INSTANCE;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;

        switch (t) {
            // case 0: moved verbatim to SwitchCallbackLibraryCases (library body; nothing in the tree creates a SwitchCallback).
            case 1: {
                ViewScope viewScope = (ViewScope) o;
                viewScope.getClass();
                // The density converter is swapped only for the duration of record. The finally
                // block restores it even if record throws.
                Density previousDensity = viewScope.getDensityOwner().currentConverter();
                viewScope.getDensityOwner().setConverter((Density) arg0);
                try {
                    Observer observer = ((ObservableSlot) arg1).sink.observer;
                    Observation observation = (Observation) arg2;
                    observer.record(observation);

                    return Unit.INSTANCE;
                } finally {
                    viewScope.getDensityOwner().setConverter(previousDensity);
                }
            }
            case 2: {
                Function1 callback = (Function1) arg0;
                PlaylistDownloadSelection selected = (PlaylistDownloadSelection) arg1;
                PlaylistDownloadSelection playlistDownloadSelection = selected;
                String songId = ((SongScanItem) arg2).songId;
                Set selectedIds = selected.selectedIds;
                // Throws NullPointerException for a null songId.
                songId.getClass();
                List songs = playlistDownloadSelection.songs;
                // The selection is toggled only if songId is in songs. An empty list or an unknown
                // id passes the unchanged selection on. The callback is invoked in every case.
                if (!songs.isEmpty()) {

                    boolean isExisting = false;
                    for (Object item : songs) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((SongScanItem) item).songId, songId)) {
                            continue;
                        }

                        isExisting = true;
                        break;
                    }

                    if (isExisting) {
                        // Toggle the song's selection
                        Set newIds = selectedIds.contains(songId)
                                ? (Set) SetOps.removeElement(selectedIds, songId)
                                : (Set) SetOps.addElement(selectedIds, songId);
                        playlistDownloadSelection = new PlaylistDownloadSelection(songs, newIds);
                    }
                }
                callback.invoke(playlistDownloadSelection);
                return unit;
            }
            default: {
                Throwable throwable = (Throwable) o;
                ViewSizeResolver holder = (ViewSizeResolver) arg0;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) arg1;

                // A ViewTreeObserver that is no longer alive throws on removal, so the listener is
                // removed from the view's current observer instead. The throwable is ignored.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) arg2);
                } else {
                    holder.getView().getViewTreeObserver().removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) arg2);
                }
                return Unit.INSTANCE;
            }
        }

    }
}
