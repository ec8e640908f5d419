package unnamed;

import kotlin.jvm.functions.Function0;

/** The pick a storage setting row started (ListUtils.storageSettingItem): the row's texts and the action it confirms. */
public final class PendingPick {
    public final String title;
    public final String subtitle;
    public final String value;
    public final Function0 onClick;

    public PendingPick(String title, String subtitle, String value, Function0 onClick) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.onClick = onClick;
    }
}
