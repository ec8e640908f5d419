package unnamed;

import com.alvetra.player.feature.sources.WebDavBrowseViewModel;
import kotlin.jvm.functions.Function0;

/**
 * What the WebDAV form's folder slot (ContentLambda over UpdateSettingsLambda case 0) needs beyond the form: the
 * folder browser's view model and the action that opens the browser (WebDavFolderSlot's 选择目录).
 */
public final class ExtraContent {
    public final WebDavBrowseViewModel browseViewModel;
    public final Function0 onPick;

    public ExtraContent(WebDavBrowseViewModel browseViewModel, Function0 onPick) {
        this.browseViewModel = browseViewModel;
        this.onPick = onPick;
    }
}
