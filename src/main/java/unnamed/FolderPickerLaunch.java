package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged launch lambda over an activity-result launcher; tag 0 opens the folder picker with no start folder. */
public final class FolderPickerLaunch implements Function0 {
    public final ActivityResultLauncher launcher;
    public final byte tag;

    public FolderPickerLaunch(ActivityResultLauncher launcher, byte tag) {
        this.launcher = launcher;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (this.tag != 0) {
            throw new IllegalStateException("FolderPickerLaunch tag " + this.tag);
        }
        this.launcher.launch(null);
        return Unit.INSTANCE;
    }
}
