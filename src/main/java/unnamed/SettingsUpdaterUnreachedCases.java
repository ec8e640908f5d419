// Kept out of the build (H6, S3 rule 3): code moved verbatim from SettingsUpdater.java that nothing in the tree creates or
// calls (creators that are themselves kept-out record files do not count). Original line ranges before each block.
package unnamed;

final class SettingsUpdaterUnreachedCases {
// ---- SettingsUpdater.java lines 32-87 (moved verbatim; cases 0-9; the only creator of SettingsUpdater is the record file PlayerComposeUtilsUnreachedCases, H6) ----
            // Case numbers do not match action kinds in order. For example, 3 maps to 6 and 5 maps
            // to 4, so check the table when adding a case.
            case 0: {
                boolean value = ((Boolean) obj).booleanValue();
                // Only launches the update in the scope and returns unit at once. The setting
                // changes after this call returns.
                Coroutines.launch(coroutineScope, null, null, new SettingsAction(playerState, value, null, (byte) 0), 3);
                return unit;
            }
            case 1: {
                boolean value = ((Boolean) obj).booleanValue();
                Coroutines.launch(coroutineScope, null, null, new SettingsAction(playerState, value, null, (byte) 1), 3);
                return unit;
            }
            case 2: {
                // Throws NullPointerException for a null string before launching anything.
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
                long value = ((Long) obj).longValue();
                // Kind 4 launches WaitCoroutine with kind 1, and kind 7 with kind 0.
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

// ---- SettingsUpdater.java lines 88-94 (moved verbatim; default case, same reason, H6) ----
            // Any unlisted kind, including negative bytes, is treated as a Boolean setting with
            // action 9.
            default: {
                boolean value = ((Boolean) obj).booleanValue();
                Coroutines.launch(coroutineScope, null, null, new SettingsAction(playerState, value, null, (byte) 9), 3);
                return unit;
            }
}
