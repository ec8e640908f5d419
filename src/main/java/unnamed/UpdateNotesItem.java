package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Merged LazyItemScope content of the AppUpdate page's list (NotesBlock): tag 4 = the header item (built with the
 * release and the page state: AppUpdateParts.Header), tag 5 = the change item (the step buttons:
 * AppUpdateParts.ChangeItem). The first commit's bodies of these two items are not in the tree.
 */
public final class UpdateNotesItem implements Function3 {
    public final byte tag;
    public final top.yukonga.miuix.kmp.theme.Colors theme;
    public final AndroidReleaseInfo release;
    public final UpdatePrefs header;
    public final boolean flag;
    public final UpdateToggles actions;

    public UpdateNotesItem(byte tag, top.yukonga.miuix.kmp.theme.Colors theme, AndroidReleaseInfo release, UpdatePrefs header, boolean showNotes) {
        this.tag = tag;
        this.theme = theme;
        this.release = release;
        this.header = header;
        this.flag = showNotes;
        this.actions = null;
    }

    public UpdateNotesItem(top.yukonga.miuix.kmp.theme.Colors theme, UpdatePrefs header, boolean expanded, UpdateToggles actions) {
        this.tag = 5;
        this.theme = theme;
        this.release = null;
        this.header = header;
        this.flag = expanded;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.tag) {
            case 4:
                AppUpdateParts.Header(this.theme, this.release, this.header, this.flag, composer, 0);
                return Unit.INSTANCE;
            case 5:
                AppUpdateParts.ChangeItem(this.theme, this.header, this.flag, this.actions, composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("UpdateNotesItem tag " + this.tag);
        }
    }
}
