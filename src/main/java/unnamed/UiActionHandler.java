package unnamed;

/**
 * Composable body for one UI section, chosen by kind. Cases 0, 3, 5, 6, 7, 8, 9 and 11 render a
 * labeled block with the callback. The others hand the callback to a dedicated renderer. Values
 * outside 0 to 13, including negative bytes, fall through to the default tab rendering.
 */
public final class UiActionHandler implements oz1 {

    public final byte kind;
    public final yy1 callback;

    public UiActionHandler(yy1 clock, byte kind) {
        this.kind = kind;
        this.callback = clock;
    }

    /**
     * i is ignored; this constructor gives the same result as the two-argument one.
     */
    public UiActionHandler(yy1 clock, int i, byte kind) {
        this(clock, kind);
    }

    @Override
    public final Object l(Object composer, Object flags) {
        ws6 unit = ws6.a;

        byte kind = this.kind;
        yy1 clock = this.callback;
        // Never changes, so every labeled block below is rendered with enabled set to false.
        boolean enabled = false;

        switch (kind) {
            case 0:
                o02 composer2 = (o02) composer;
                int flags2 = (int) flags;

                // The section is emitted only when U accepts the flag bits. Otherwise X() is
                // called so this content is skipped for this pass.
                if (composer2.U(flags2 & 1, (flags2 & 3) != 2))
                    MediaHelpers.renderLabeledBlock("AI 服务", null, null, clock, null, null, null, enabled, composer2,6, 246);
                else {
                    composer2.X();
                }
                break;

            case 1:
                o02 composer3 = (o02) composer;
                // The incoming flags are not used here. The renderer always gets mixBits(1), and
                // the same pattern applies in cases 2, 4, 10, 12 and 13.
                int m3 = PlayerHelpers.mixBits(1);

                ComposableLambdaHelper.renderStart(clock, composer3, m3);
                break;

            case 2:
                o02 composer4 = (o02) composer;
                int m4 = PlayerHelpers.mixBits(1);

                ComposableLambdaHelper.renderEnd(clock, composer4, m4);
                break;

            case 3:
                o02 composer5 = (o02) composer;
                int flags5 = (int) flags;

                if (composer5.U(flags5 & 1, (flags5 & 3) != 2)) {
                    MediaHelpers.renderLabeledBlock("历史记录", null, null, clock, null, null, null, enabled, composer5, 6, 246);
                } else {

                    composer5.X();
                }
                break;

            case 4:
                o02 composer6 = (o02) composer;
                int m6 = PlayerHelpers.mixBits(1);

                ScrapeUtilsKt.GroupedByDate(clock, composer6, m6);
                break;

            case 5:
                o02 composer7 = (o02) composer;
                int flags7 = (int) flags;

                if (composer7.U(flags7 & 1, (flags7 & 3) != 2)) {
                    MediaHelpers.renderLabeledBlock("搜索", null, null, clock, null, null, null, enabled, composer7, 6, 246);
                } else {

                    composer7.X();
                }
                break;

            case 6:
                o02 composer8 = (o02) composer;
                int flags8 = (int) flags;

                if (composer8.U(flags8 & 1, (flags8 & 3) != 2)) {
                    MediaHelpers.renderLabeledBlock("更多音源", null, null, clock, null, null, null, enabled, composer8, 6, 246);
                } else {

                    composer8.X();
                }
                break;

            case 7:
                o02 composer9 = (o02) composer;
                int flags9 = (int) flags;

                if (composer9.U(flags9 & 1, (flags9 & 3) != 2)) {
                    MediaHelpers.renderLabeledBlock("刮削", null, null, clock, null, null, null, enabled, composer9, 6, 246);
                } else {

                    composer9.X();
                }
                break;

            case 8:
                o02 composer10 = (o02) composer;
                int flags10 = (int) flags;

                if (composer10.U(flags10 & 1, (flags10 & 3) != 2)) {
                    MediaHelpers.renderLabeledBlock("设置", null, null, clock, null, null, null, enabled, composer10, 6, 246);
                } else {

                    composer10.X();
                }
                break;

            case 9:
                o02 composer11 = (o02) composer;
                int flags11 = (int) flags;

                if (composer11.U(flags11 & 1, (flags11 & 3) != 2)) {
                    MediaHelpers.renderLabeledBlock("统计", null, null, clock, null, null, null, enabled, composer11, 6, 246);
                } else {

                    composer11.X();
                }
                break;

            case 10:
                o02 composer12 = (o02) composer;
                int m12 = PlayerHelpers.mixBits(1);

                PlaylistMenu.renderMenu(clock, composer12, m12);
                break;

            case 11:
                o02 composer13 = (o02) composer;
                int flags13 = (int) flags;

                if (composer13.U(flags13 & 1, (flags13 & 3) != 2)) {
                    MediaHelpers.renderLabeledBlock("WebDAV 同步", null, null, clock, null, null, null, enabled, composer13, 6, 246);
                } else {

                    composer13.X();
                }
                break;

            case 12:
                o02 composer14 = (o02) composer;
                int m14 = PlayerHelpers.mixBits(1);

                hl4.renderDelay(clock, composer14, m14);
                break;

            case 13:
                o02 composer15 = (o02) composer;
                int m15 = PlayerHelpers.mixBits(1);

                p30.renderTabs(clock, composer15, m15);
                break;

            default:
                o02 composer16 = (o02) composer;
                int flagsI = (int) flags;

                // Unlike case 13, this branch is gated by U and calls renderTabs with 0 rather
                // than mixBits(1).
                if (composer16.U(flagsI & 1, (flagsI & 3) != 2))
                    p30.renderTabs(clock, composer16, 0);
                else {
                    composer16.X();
                }
                break;
        }

        return unit;
    }
}
