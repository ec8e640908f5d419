package unnamed;

/**
 * Which dialog of the download settings (AppHelpersKt.DownloadSettingsPanel) is open; the panel keeps one in a state,
 * null = none. ArtistPageContent's rows open them (DialogStateLambda 21-25), the dialogs switch or close them.
 */
public enum DialogKind {
    TARGET,
    QUALITY,
    SPATIAL_QUALITY,
    PLAY_QUALITY,
    SPATIAL_PLAY_QUALITY,
    DOWNLOAD_MODE,
    DEVICE_DIRECTORY
}
