package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged click lambdas over the download settings' open-dialog state (a DialogKind, null = none). Tags 15-20 and
 * 26-29 are AppHelpersKt.DownloadSettingsPanel's dialog dismiss/switch actions, 21-25 ArtistPageContent's rows (the
 * tree's SongActionLambda there is this class): each sets the state to the dialog its call site opens, or null.
 */
public final class DialogStateLambda implements Function0 {
    public final State state;
    public final byte tag;

    public DialogStateLambda(State state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        DialogKind next;
        switch (this.tag) {
            case 15: // device directory dialog dismissed
            case 16: // save location dialog dismissed
            case 17: // download quality dialog dismissed
            case 19: // spatial download quality dialog dismissed
            case 26: // play quality dialog dismissed
            case 28: // spatial play quality dialog dismissed
                next = null;
                break;
            case 18: // download quality -> its spatial page
                next = DialogKind.SPATIAL_QUALITY;
                break;
            case 20: // spatial page -> back to the download qualities
            case 24: // the download quality row
                next = DialogKind.QUALITY;
                break;
            case 21: // the online play quality row
            case 29: // spatial play page -> back to the play qualities
                next = DialogKind.PLAY_QUALITY;
                break;
            case 22: // the download mode row
                next = DialogKind.DOWNLOAD_MODE;
                break;
            case 23: // the save location row
                next = DialogKind.TARGET;
                break;
            case 25: // the device download directory row
                next = DialogKind.DEVICE_DIRECTORY;
                break;
            case 27: // play quality -> its spatial page
                next = DialogKind.SPATIAL_PLAY_QUALITY;
                break;
            default:
                throw new IllegalStateException("DialogStateLambda tag " + this.tag);
        }
        ((MutableState) this.state).setValue(next);
        return Unit.INSTANCE;
    }
}
