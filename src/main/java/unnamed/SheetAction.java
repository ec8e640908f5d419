package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One entry of an action sheet (LogUtils.showActionSheet): its label, whether it is a destructive action (shown
 * in the error colour, e.g. "删除下载") and what a click does.
 */
public final class SheetAction {
    public final String label;
    public final boolean destructive;
    public final Function0 onClick;

    public SheetAction(String label, boolean destructive, Function0 onClick) {
        this.label = label;
        this.destructive = destructive;
        this.onClick = onClick;
    }
}
