// Kept out of the build (H6, S3 rule 3): code moved verbatim from SettingsUpdater.java that nothing in the tree creates or
// calls (creators that are themselves kept-out record files do not count). Original line ranges before each block.
package unnamed;

final class SettingsUpdaterUnreachedCases {
// ---- SettingsUpdater.java lines 32-87 (moved verbatim; cases 2, 4 and 7; the other cases and the default are back in SettingsUpdater) ----
            case 2: {
                // Throws NullPointerException for a null string before launching anything.
                obj.getClass();
                Coroutines.launch(coroutineScope, null, null, new TextAction(playerState, (String) obj, null, (byte) 28), 3);
                return unit;
            }
            case 4: {
                long value = ((Long) obj).longValue();
                // Kind 4 launches WaitCoroutine with kind 1, and kind 7 with kind 0.
                Coroutines.launch(coroutineScope, null, null, new WaitCoroutine(playerState, value, null, (byte) 1), 3);
                return unit;
            }
            case 7: {
                long value = ((Long) obj).longValue();
                Coroutines.launch(coroutineScope, null, null, new WaitCoroutine(playerState, value, null, (byte) 0), 3);
                return unit;
            }
}
