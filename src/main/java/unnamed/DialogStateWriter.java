package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged dialog callbacks over one captured MutableState; the tag picks what is written:
 * 0 / 1 clear the edited / detail entry (LyricsScreen's edit dialog and detail sheet dismiss), 2 opens LyricsScreen's
 * info dialog (its dismiss is ab1 28), 24 opens the player's playback-source dialog (the subtitle tap), 25 closes the
 * queue's clear dialog, 27 closes the playback-source dialog.
 */
public final class DialogStateWriter implements Function0 {
    public final MutableState state;
    public final byte tag;

    public DialogStateWriter(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
            case 1:
                this.state.setValue(null);
                break;
            case 2:
            case 24:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
