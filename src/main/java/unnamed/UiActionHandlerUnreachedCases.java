// Kept out of the build (H9, S3 rule 3): code moved verbatim from UiActionHandler.java that nothing in the tree creates or
// calls (creators that are themselves kept-out record files do not count). Original line ranges before each block.
package unnamed;

final class UiActionHandlerUnreachedCases {
// ---- UiActionHandler.java lines 53-61 (moved verbatim; case 1 (renderStart); nothing creates it: the kinds created are the pages' top bars (SettingsScreen: 8)) ----
            case 1:
                Composer composer3 = (Composer) composer;
                // The incoming flags are not used here. The renderer always gets mixBits(1), and
                // the same pattern applies in cases 2, 4, 10, 12 and 13.
                int m3 = PlayerHelpers.mixBits(1);

                ComposableLambdaHelper.renderStart(clock, composer3, m3);
                break;


// ---- UiActionHandler.java lines 62-68 (moved verbatim; case 2 (renderEnd), no creator) ----
            case 2:
                Composer composer4 = (Composer) composer;
                int m4 = PlayerHelpers.mixBits(1);

                ComposableLambdaHelper.renderEnd(clock, composer4, m4);
                break;


// ---- UiActionHandler.java lines 148-154 (moved verbatim; case 10 (PlaylistMenu.renderMenu), no creator) ----
            case 10:
                Composer composer12 = (Composer) composer;
                int m12 = PlayerHelpers.mixBits(1);

                PlaylistMenu.renderMenu(clock, composer12, m12);
                break;


// ---- UiActionHandler.java lines 167-180 (moved verbatim; cases 12, 13 (hl4.renderDelay, p30.renderTabs), no creator) ----
            case 12:
                Composer composer14 = (Composer) composer;
                int m14 = PlayerHelpers.mixBits(1);

                hl4.renderDelay(clock, composer14, m14);
                break;

            case 13:
                Composer composer15 = (Composer) composer;
                int m15 = PlayerHelpers.mixBits(1);

                p30.renderTabs(clock, composer15, m15);
                break;


// ---- UiActionHandler.java lines 181-192 (moved verbatim; default (p30.renderTabs), no creator) ----
            default:
                Composer composer16 = (Composer) composer;
                int flagsI = (int) flags;

                // Unlike case 13, this branch is gated by U and calls renderTabs with 0 rather
                // than mixBits(1).
                if (composer16.shouldExecute((flagsI & 3) != 2, flagsI & 1))
                    p30.renderTabs(clock, composer16, 0);
                else {
                    composer16.skipToGroupEnd();
                }
                break;
}
