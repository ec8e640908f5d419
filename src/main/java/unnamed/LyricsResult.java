package unnamed;

/** Result of an online TTML lyrics lookup (OkLyricsResult when a lyrics file was found). */
public interface LyricsResult {
}
