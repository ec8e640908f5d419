// Kept out of the build (H6, S3 rule 3): code moved verbatim from SettingsUpdater.java that nothing in the tree creates or
// calls (creators that are themselves kept-out record files do not count). Original line ranges before each block.
package unnamed;

final class SettingsUpdaterUnreachedCases {
// ---- SettingsUpdater.java lines 32-87 (moved verbatim; case 2; the other cases and the default are back in SettingsUpdater) ----
            case 2: {
                // Throws NullPointerException for a null string before launching anything.
                obj.getClass();
                Coroutines.launch(coroutineScope, null, null, new TextAction(playerState, (String) obj, null, (byte) 28), 3);
                return unit;
            }
}
