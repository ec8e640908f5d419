package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

// Launches the settings coroutine selected by kind with the new value
public final class SettingsUpdater implements Function1 {
    public final byte kind;
    public final CoroutineScope scope;
    public final SongRepository state;

    public SettingsUpdater(CoroutineScope coroutineScope, SongRepository playerState, byte kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.state = playerState;
    }

    /**
     * The type of obj depends on kind: String for 2, Long for 4 and 7, Boolean otherwise. A
     * mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        SongRepository playerState;
        CoroutineScope coroutineScope;
        byte b = this.kind;
        playerState = this.state;
        Unit unit = Unit.INSTANCE;
        coroutineScope = this.scope;
        switch (b) {
            // moved verbatim to SettingsUpdaterUnreachedCases (cases 0-9; the only creator of SettingsUpdater is the record file PlayerComposeUtilsUnreachedCases, H6)
            // moved verbatim to SettingsUpdaterUnreachedCases (default case, same reason, H6)
            default:
                throw new IllegalStateException("SettingsUpdater kind " + b + " is not in the build");
        }
    }
}
