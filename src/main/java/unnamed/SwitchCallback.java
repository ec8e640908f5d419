/*
 * One Function1 class serving several callbacks, chosen by the type byte, with three captured
 * arguments whose meaning depends on that type. Type 2 toggles a song in a playlist download
 * selection and passes the result to a callback. Any other type detaches a pre-draw listener,
 * using a fallback observer when the captured one is dead.
 */
package unnamed;

import android.view.ViewTreeObserver;

import java.util.List;
import java.util.Set;
import coil3.size.ViewSizeResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
            // case 1: moved verbatim to SwitchCallbackLibraryCases (the Kyant backdrop library's layer-record lambda; nothing in the tree creates a SwitchCallback).
            case 2: {
                // arg0 receives the result, arg1 is the current selection and arg2 is the tapped
                // song.
                Function1 callback = (Function1) arg0;
                PlaylistDownloadSelection selected = (PlaylistDownloadSelection) arg1;
                PlaylistDownloadSelection playlistDownloadSelection = selected;
                String songId = ((SongScanItem) arg2).id;
                Set selectedIds = selected.selectedIds;
                songId.getClass();
                List songs = playlistDownloadSelection.songs;
                // An empty song list, or a song id not in it, passes the selection on unchanged,
                // so unknown ids never enter selectedIds.
                if (!songs.isEmpty()) {

                    boolean isExisting = false;
                    for (Object item : songs) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((SongScanItem) item).id, songId)) {
                            continue;
                        }

                        isExisting = true;
                        break;
                    }

                    if (isExisting) {
                        // Toggle the song's selection
                        Set newIds = selectedIds.contains(songId)
                                ? (Set) kotlin.collections.SetsKt.minus(selectedIds, songId)
                                : (Set) kotlin.collections.SetsKt.plus(selectedIds, songId);
                        // A new selection is built with the same songs. For example, ids {a} with
                        // b tapped give {a, b}, and tapping a again from {a} gives {}.
                        playlistDownloadSelection = new PlaylistDownloadSelection(songs, newIds);
                    }
                }
                callback.invoke(playlistDownloadSelection);
                return unit;
            }
            default: {
                // The argument must be a Throwable or null, or the cast throws ClassCastException.
                Throwable throwable = (Throwable) o;
                ViewSizeResolver holder = (ViewSizeResolver) arg0;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) arg1;

                // A dead ViewTreeObserver cannot be used, so the listener is removed from the
                // view's current observer instead.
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
