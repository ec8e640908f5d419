/*
 * Setting-change callback: each invoke launches one coroutine in the held scope that acts on the
 * repository with the new value. The kind byte picks both the value type and the coroutine: kind 2
 * takes a String for TextAction 28, kinds 4 and 7 take a Long for WaitCoroutine 1 and 0, and the
 * rest take a Boolean for a SettingsAction.
 */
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

    @Override
    public final Object invoke(Object obj) {
        SongRepository playerState;
        CoroutineScope coroutineScope;
        byte b = this.kind;
        playerState = this.state;
        Unit unit = Unit.INSTANCE;
        coroutineScope = this.scope;
        // Boolean kinds map to SettingsAction kinds out of order: 0 to 0, 1 to 1, 3 to 6, 5 to 4,
        // 6 to 5, 8 to 7, 9 to 8, and any other value to 9.
        switch (b) {
            case 0: {
                // A null or non-Boolean argument fails here with NullPointerException or
                // ClassCastException before anything is launched.
                boolean value = ((Boolean) obj).booleanValue();
                Coroutines.launch(coroutineScope, null, null, new SettingsAction(playerState, value, null, (byte) 0), 3);
                return unit;
            }
            case 1: {
                boolean value = ((Boolean) obj).booleanValue();
                Coroutines.launch(coroutineScope, null, null, new SettingsAction(playerState, value, null, (byte) 1), 3);
                return unit;
            }
            case 2: {
                // Explicit null check, since the cast alone would let null through to TextAction.
                obj.getClass();
                Coroutines.launch(coroutineScope, null, null, new TextAction(playerState, (String) obj, null, (byte) 28), 3);
                return unit;
            }
            case 3: {
                boolean value = ((Boolean) obj).booleanValue();
                Coroutines.launch(coroutineScope, null, null, new SettingsAction(playerState, value, null, (byte) 6), 3);
                return unit;
            }
            case 4: {
                // Long kinds need a boxed Long; an Integer argument throws ClassCastException.
                long value = ((Long) obj).longValue();
                Coroutines.launch(coroutineScope, null, null, new WaitCoroutine(playerState, value, null, (byte) 1), 3);
                return unit;
            }
            case 5: {
                boolean value = ((Boolean) obj).booleanValue();
                Coroutines.launch(coroutineScope, null, null, new SettingsAction(playerState, value, null, (byte) 4), 3);
                return unit;
            }
            case 6: {
                boolean value = ((Boolean) obj).booleanValue();
                Coroutines.launch(coroutineScope, null, null, new SettingsAction(playerState, value, null, (byte) 5), 3);
                return unit;
            }
            case 7: {
                long value = ((Long) obj).longValue();
                Coroutines.launch(coroutineScope, null, null, new WaitCoroutine(playerState, value, null, (byte) 0), 3);
                return unit;
            }
            case 8: {
                boolean value = ((Boolean) obj).booleanValue();
                Coroutines.launch(coroutineScope, null, null, new SettingsAction(playerState, value, null, (byte) 7), 3);
                return unit;
            }
            case 9: {
                boolean value = ((Boolean) obj).booleanValue();
                Coroutines.launch(coroutineScope, null, null, new SettingsAction(playerState, value, null, (byte) 8), 3);
                return unit;
            }
            // Reached by kind 10 and by any byte not listed above.
            default: {
                boolean value = ((Boolean) obj).booleanValue();
                Coroutines.launch(coroutineScope, null, null, new SettingsAction(playerState, value, null, (byte) 9), 3);
                return unit;
            }
        }
    }
}
