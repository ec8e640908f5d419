package unnamed;

import java.util.List;

/** describe: how a download entry names its save location (the target's label, else its directory). */
public final class FolderNames {
    private FolderNames() {
    }

    public static String describe(DownloadTarget folder, List folders) {
        if (folder == null) {
            return "";
        }
        return folder.label != null ? folder.label : (folder.directory != null ? folder.directory : "");
    }
}
