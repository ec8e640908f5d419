/*
 * Holds a Function0 and a kind byte, and acts as a composable lambda of a Composer and an int flag
 * word. The kind chooses what is rendered, and the callback is passed to it. Kinds 0, 3, 5, 6, 7,
 * 8, 9 and 11 render a labeled block with a fixed label through MediaHelpersKt.renderLabeledBlock,
 * guarded by a skip check. Kinds 1, 2, 4, 10, 12 and 13 call another composable with the callback
 * and ignore the incoming flags. Any other kind renders tabs under the skip check.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiActionHandler implements Function2 {

    /**
     * Selects the branch in invoke; values above 13 fall through to the default branch.
     */
    public final byte kind;
    public final Function0 callback;

    public UiActionHandler(Function0 clock, byte kind) {
        this.kind = kind;
        this.callback = clock;
    }

    /**
     * The int argument is ignored; this overload only forwards the callback and kind.
     */
    public UiActionHandler(Function0 clock, int i, byte kind) {
        this(clock, kind);
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;

        byte kind = this.kind;
        Function0 clock = this.callback;
        // Never reassigned, so every labeled block below is rendered with false.
        boolean enabled = false;

        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                int flags2 = (int) flags;

                // shouldExecute gets true unless the low two flag bits equal 2. For flags 2, (2 &
                // 3) == 2 gives false, so the composer may skip. For flags 3 it gives true and the
                // block renders. flags & 1 is passed as the second argument.
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1))
                    MediaHelpersKt.renderLabeledBlock("AI 服务", null, null, clock, null, null, null, enabled, composer2,6, 246);
                else {
                    // A skipped group must still be closed with skipToGroupEnd so the composer's
                    // group structure stays aligned.
                    composer2.skipToGroupEnd();
                }
                break;

            case 1:
                Composer composer3 = (Composer) composer;
                // The incoming flags are not read here; mixBits(1) is passed instead, as in kinds
                // 2, 4, 10, 12 and 13.
                int m3 = PlayerHelpers.mixBits(1);

                // Kind 1 hands the callback to ComposableLambdaHelper.renderStart.
                ComposableLambdaHelper.renderStart(clock, composer3, m3);
                break;
            case 2:
                Composer composer4 = (Composer) composer;
                int m4 = PlayerHelpers.mixBits(1);

                // Kind 2 mirrors kind 1 but calls renderEnd.
                ComposableLambdaHelper.renderEnd(clock, composer4, m4);
                break;
            case 3:
                Composer composer5 = (Composer) composer;
                int flags5 = (int) flags;

                // Same skip check and call as kind 0; only the label differs (history).
                if (composer5.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    MediaHelpersKt.renderLabeledBlock("历史记录", null, null, clock, null, null, null, enabled, composer5, 6, 246);
                } else {

                    composer5.skipToGroupEnd();
                }
                break;

            case 4:
                Composer composer6 = (Composer) composer;
                int m6 = PlayerHelpers.mixBits(1);

                // Kind 4 passes the callback to ScrapeUtilsKt.GroupedByDate with no skip check of
                // its own.
                ScrapeUtilsKt.GroupedByDate(clock, composer6, m6);
                break;

            case 5:
                Composer composer7 = (Composer) composer;
                int flags7 = (int) flags;

                // Same pattern as kind 0, with the search label.
                if (composer7.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    MediaHelpersKt.renderLabeledBlock("搜索", null, null, clock, null, null, null, enabled, composer7, 6, 246);
                } else {

                    composer7.skipToGroupEnd();
                }
                break;

            case 6:
                Composer composer8 = (Composer) composer;
                int flags8 = (int) flags;

                // Same pattern as kind 0, with the label for more audio sources.
                if (composer8.shouldExecute((flags8 & 3) != 2, flags8 & 1)) {
                    MediaHelpersKt.renderLabeledBlock("更多音源", null, null, clock, null, null, null, enabled, composer8, 6, 246);
                } else {

                    composer8.skipToGroupEnd();
                }
                break;

            case 7:
                Composer composer9 = (Composer) composer;
                int flags9 = (int) flags;

                // Same pattern as kind 0, with the scraping label.
                if (composer9.shouldExecute((flags9 & 3) != 2, flags9 & 1)) {
                    MediaHelpersKt.renderLabeledBlock("刮削", null, null, clock, null, null, null, enabled, composer9, 6, 246);
                } else {

                    composer9.skipToGroupEnd();
                }
                break;

            case 8:
                Composer composer10 = (Composer) composer;
                int flags10 = (int) flags;

                // Same pattern as kind 0, with the settings label.
                if (composer10.shouldExecute((flags10 & 3) != 2, flags10 & 1)) {
                    MediaHelpersKt.renderLabeledBlock("设置", null, null, clock, null, null, null, enabled, composer10, 6, 246);
                } else {

                    composer10.skipToGroupEnd();
                }
                break;

            case 9:
                Composer composer11 = (Composer) composer;
                int flags11 = (int) flags;

                // Same pattern as kind 0, with the statistics label.
                if (composer11.shouldExecute((flags11 & 3) != 2, flags11 & 1)) {
                    MediaHelpersKt.renderLabeledBlock("统计", null, null, clock, null, null, null, enabled, composer11, 6, 246);
                } else {

                    composer11.skipToGroupEnd();
                }
                break;

            case 10:
                Composer composer12 = (Composer) composer;
                int m12 = PlayerHelpers.mixBits(1);

                // Kind 10 delegates to PlaylistMenu.renderMenu with the callback and mixBits(1).
                PlaylistMenu.renderMenu(clock, composer12, m12);
                break;
            case 11:
                Composer composer13 = (Composer) composer;
                int flags13 = (int) flags;

                // Same pattern as kind 0, with the WebDAV sync label.
                if (composer13.shouldExecute((flags13 & 3) != 2, flags13 & 1)) {
                    MediaHelpersKt.renderLabeledBlock("WebDAV 同步", null, null, clock, null, null, null, enabled, composer13, 6, 246);
                } else {

                    composer13.skipToGroupEnd();
                }
                break;

            case 12:
                Composer composer14 = (Composer) composer;
                int m14 = PlayerHelpers.mixBits(1);

                // Kind 12 passes the callback to hl4.renderDelay.
                hl4.renderDelay(clock, composer14, m14);
                break;

            case 13:
                Composer composer15 = (Composer) composer;
                int m15 = PlayerHelpers.mixBits(1);

                // Kind 13 calls p30.renderTabs with mixBits(1) and no skip check.
                p30.renderTabs(clock, composer15, m15);
                break;
            // Unlike kind 13, this branch checks shouldExecute first and passes 0 rather than
            // mixBits(1) to p30.renderTabs.
            default:
                Composer composer16 = (Composer) composer;
                int flagsI = (int) flags;

                if (composer16.shouldExecute((flagsI & 3) != 2, flagsI & 1))
                    p30.renderTabs(clock, composer16, 0);
                else {
                    composer16.skipToGroupEnd();
                }
                break;
        }

        return unit;
    }
}
