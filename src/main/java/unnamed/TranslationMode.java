package unnamed;

/**
 * Which extra line the lyrics show: none (Original), the translation, or the romanization.
 * Callers only compare values; the constant order is assumed.
 */
public enum TranslationMode {
    Original,
    Translation,
    Romanization,
    // The lyrics pane's mode (MatchItemContent, LyricSettings): translations shown on all lines, not only the selected.
    AllLines
}
