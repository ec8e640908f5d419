/*
 * Two lyric display choices: show the original text or the translation.
 */
package unnamed;

public enum LyricsDisplayMode {
   SHOW_ORIGINAL,
   SHOW_TRANSLATED;
}
