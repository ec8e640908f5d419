package unnamed;

import androidx.media3.common.Player;

/*
 * KEPT OUT OF THE BUILD (record): ActionDispatcher.accept(Object) moved here verbatim. It is R8's merge of media3-session
 * MediaSessionStub's four static (int, PlayerWrapper) Consumer lambdas (setRepeatMode, setDeviceVolume,
 * increaseDeviceVolume(flags), decreaseDeviceVolume(flags), each one (int)V Player call, present in media3 1.8.0-1.11.1);
 * the R8 names a0/o0/G/x0 do not say which is which. Nothing in the tree creates ActionDispatcher.
 */
final class ActionDispatcherLibraryCases {
    byte actionId;
    int index;

    @Override
    public void accept(Object t) {
        Player listener = (Player) t;
        // Ids 5, 6 and 7 each choose one listener method. Every other id, 0 to 4 included, calls
        // x0.
        switch (this.actionId) {
            case 5:
                listener.a0(this.index);
                return;
            case 6:
                listener.o0(this.index);
                return;
            case 7:
                listener.G(this.index);
                return;
            default:
                listener.x0(this.index);
                return;
        }
    }
}
