package unnamed;

/**
 * Which extra line the lyrics show: none (Original), the translation, or the romanization.
 * Callers only compare values; the constant order is assumed.
 */
public enum TranslationMode {
    Original,
    Translation,
    Romanization
}
