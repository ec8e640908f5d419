package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.alvetra.player.navigation.MusesRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Confirm action of the playlists tab's dialog (NavigationKt.TabContent, tag 17, handed to StreamsScreens.ImportSongListDialog):
 * hides the dialog, then opens the playlist the dialog created (its id) as a user collection.
 */
public final class DialogConfirmLambda implements Function1 {
    public final SnapshotStateList backStack;
    public final MutableState dialogVisible;
    public final byte kind;

    public DialogConfirmLambda(SnapshotStateList backStack, MutableState dialogVisible, byte kind) {
        this.backStack = backStack;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object playlistId) {
        if (this.kind == 17) {
            this.dialogVisible.setValue(Boolean.FALSE);
            if (playlistId != null) {
                NavigationKt.bringToFront(this.backStack, new MusesRoute.UserCollection((String) playlistId));
            }
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("DialogConfirmLambda kind " + this.kind);
    }
}
