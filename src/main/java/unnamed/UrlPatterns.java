/*
 * Holds two shared regexes: one for a leading MUSIC_ and one for a leading http or https scheme.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class UrlPatterns {
    public static final Regex musicPrefixPattern = new Regex("^MUSIC_");
    public static final Regex httpUrlPattern = new Regex("^https?://");
}
