/*
 * Parses timed lyric text into LyricLine lists and assembles them, with translation and
 * romanization, into a LyricsDocument. parseLyrics unescapes its three inputs with unescapeLyric,
 * reads them with parseLrcLines (falling back to other parsers when that yields nothing), aligns
 * the side tracks to the main lines and copies each main line with its matched translation and
 * romanization. parseLrcLines handles the input one line at a time, building timed, background and
 * untimed entries, and parseWordTimings splits a line body into timed words. The four static
 * regexes are shared read-only state used by these methods.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class LyricParser {
    /**
     * Matches a whole line of the form [start,duration]body; groups 1 and 2 hold the numbers and
     * group 3 the body.
     */
    public static final Regex lineTimePattern;

    /**
     * Same shape with a bg: prefix, marking a background part that parseLrcLines attaches to the
     * entry before it.
     */
    public static final Regex bgLinePattern;

    /**
     * Matches one word stamp (start,duration) with an optional third number that parseWordTimings
     * never reads.
     */
    public static final Regex wordTimePattern;

    /**
     * Finds a LyricContent attribute; the lazy group stops at the first closing quote, and the
     * options let it span lines and ignore case.
     */
    public static final Regex lyricContentPattern;

    static {
        // The encoded key bytes are not kept.
        Charset charset = Charsets.UTF_8;
        "<qrc-key>".getBytes(charset);
        "<qrc-key-part-3>".getBytes(charset);
        "<qrc-key-part-2>".getBytes(charset);
        "<qrc-key-part-1>".getBytes(charset);
        lineTimePattern = new Regex("^\\[(\\d+),(\\d+)](.*)$");
        bgLinePattern = new Regex("^\\[bg:(\\d+),(\\d+)](.*)$");
        wordTimePattern = new Regex("\\((\\d+),(\\d+)(?:,(\\d+))?\\)");
        lyricContentPattern =
                new Regex(
                        "LyricContent=\"(.*?)\"",
                        ArraysKt.toSet(new RegexOption[]{RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE}));
    }

    /**
     * Returns the candidate's trimmed text when it is non-blank and differs from the trimmed main
     * line text, otherwise null. Example: main "Hello" with candidate " Hello " gives null, so a
     * side track repeating the lyric is not shown twice; a null candidate or null text also gives
     * null.
     */
    public static String pickTranslation(LyricLine line, LyricLine candidate) {
        String text;
        if (candidate != null && candidate.text != null) {
            text = Strings.trim(candidate.text).toString();
        } else {
            text = null;
        }

        if (text == null) {
            text = "";
        }

        if (!Strings.isBlank(text) && !text.equals(Strings.trim(line.text).toString())) {
            return text;
        }
        return null;
    }

    public static String unescapeLyric(String content) {
        // Trailing NUL characters are dropped after trimming, so zero-padded input that holds
        // nothing else still counts as blank.
        String text = Strings.trimEnd(Strings.trim(content).toString(), '\0');

        if (Strings.isBlank(text)) {
            return "";
        }

        // When the input wraps its lyrics in a LyricContent attribute only the attribute value is
        // kept; otherwise the whole trimmed text is used.
        MatchResult match = lyricContentPattern.find(text, 0);
        if (match != null) {
            String inner = (String) CollectionsKt.getOrNull(match.getGroupValues(), 1);
            if (inner != null) {
                text = inner;
            }
        }

        String str = text;
        str = StringsKt.replace(str, "&#10;", "\n", false);
        str = StringsKt.replace(str, "&#13;", "\r", false);
        str = StringsKt.replace(str, "&quot;", "\"", false);
        str = StringsKt.replace(str, "&apos;", "'", false);
        str = StringsKt.replace(str, "&lt;", "<", false);
        str = StringsKt.replace(str, "&gt;", ">", false);
        // &amp; is decoded after the other entities so that an escaped entity stays literal:
        // "&amp;lt;" becomes "&lt;", not "<".
        str = StringsKt.replace(str, "&amp;", "&", false);
        // Literal backslash-n and backslash-r pairs become real line breaks, after entity
        // decoding.
        str = StringsKt.replace(str, "\\n", "\n", false);
        str = StringsKt.replace(str, "\\r", "\r", false);
        return str;
    }

    public static LyricsDocument parseLyrics(String qrc, String qrcTrans, String qrcRoman) {
        List lines = parseLrcLines(unescapeLyric(qrc));
        // No line of the main text matched the bracketed timing forms, so all three texts are
        // handed to WordLyricParser instead.
        if (lines.isEmpty()) {
            return WordLyricParser.parse(unescapeLyric(qrc), unescapeLyric(qrcTrans), unescapeLyric(qrcRoman));
        }

        List translations = parseLrcLines(unescapeLyric(qrcTrans));
        if (translations.isEmpty()) {
            // A side track without bracketed lines is read by LyricParser2.parseTimedLines
            // instead; the romanization below gets the same fallback.
            translations = LyricParser2.parseTimedLines(unescapeLyric(qrcTrans));
        }

        List timedRoman = parseLrcLines(unescapeLyric(qrcRoman));
        if (timedRoman.isEmpty()) {
            timedRoman = LyricParser2.parseTimedLines(unescapeLyric(qrcRoman));
        }

        // The aligned lists are read by index, so position i of each is treated as belonging to
        // lines[i].
        ArrayList aligned = LyricParser2.alignLines(lines, translations);
        ArrayList alignedRoman = LyricParser2.alignLines(lines, timedRoman);
        ArrayList targetList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
        Iterator iterator = lines.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                ListsKt.throwIndexOverflow();
            }

            LyricLine line = (LyricLine) item;
            // getOrNull yields null when an aligned list is shorter than lines, which leaves that
            // line without a translation or romanization.
            LyricLine translationLine = (LyricLine) CollectionsKt.getOrNull(aligned, index);
            LyricLine romanLine = (LyricLine) CollectionsKt.getOrNull(alignedRoman, index);
            String translation = pickTranslation(line, translationLine);
            String roman = pickTranslation(line, romanLine);
            // Romanized words come from the aligned roman line even when pickTranslation dropped
            // its text as a duplicate; a missing line gives an empty list.
            List romanWords = romanLine != null ? romanLine.words : null;
            targetList.add(
                LyricLine.copy(
                    line,
                    0L,
                    null,
                    null,
                    translation,
                    roman,
                    romanWords == null ? EmptyList.INSTANCE : romanWords,
                    null,
                    911
                )
            );
            index = nextIndex;
        }
        return new LyricsDocument(targetList, LyricSource.QQMusic, 8);
    }

    /**
     * Reads content line by line and returns LyricLines sorted with LyricComparator. Three forms
     * are accepted: [start,duration]body lines, [bg:start,duration]body lines that extend the
     * previous entry, and lines carrying only word stamps. Lines whose start or duration does not
     * parse as a Long are skipped, and durations below 1 become 1.
     */
    public static List parseLrcLines(String content) {
        ArrayList lines = new ArrayList<>();
        Iterator iterator = StringsKt.lineSequence(content).iterator();
        LineMode normal = LineMode.Normal;
        // Current line mode, carried across lines and flipped by colon lines; it is stamped into
        // each new line's LyricMeta.
        LineMode orientation = normal;

        while (iterator.hasNext()) {
            String line = Strings.trim((String) iterator.next()).toString();
            MatchResult bgMatch = bgLinePattern.find(line, 0);
            // Reset for every line; it stays 1 when the parsed duration is below 1.
            long duration = 1L;
            if (bgMatch != null) {
                Long start = StringsKt.toLongOrNull((String) bgMatch.getGroupValues().get(1));
                if (start != null) {
                    long lineStart = start;
                    Long parsedDuration = StringsKt.toLongOrNull((String) bgMatch.getGroupValues().get(2));
                    if (parsedDuration != null) {
                        long lineDuration = parsedDuration;
                        if (lineDuration >= 1L) {
                            duration = lineDuration;
                        }
                        String bgRaw = (String) bgMatch.getGroupValues().get(3);
                        ListBuilder bgWords = parseWordTimings(lineStart, bgRaw);

                        String bgText = CollectionsKt.joinToString(bgWords, "", "", "", -1, "...", new WordTextSelector((byte) 2));
                        if (Strings.isBlank(bgText)) {
                            bgText = Strings.trim(bgRaw).toString();
                        }

                        // A background part needs non-blank text and an earlier entry. It is added
                        // as an extra chunk on the last line appended so far, taking that line's
                        // type, and a bg line that comes first is dropped.
                        if (!Strings.isBlank(bgText) && !lines.isEmpty()) {
                            LyricLine previousLine = (LyricLine) CollectionsKt.last(lines);
                            LyricChunk bgChunk = new LyricChunk(lineStart, Long.valueOf(duration), bgText, bgWords, null, null, previousLine.type, null, 176);
                            lines.set(lines.size() - 1, LyricLine.copy(previousLine, 0L, null, null, null, null, null, CollectionsKt.plus(previousLine.chunks, bgChunk), 511));
                        }
                    }
                }
                continue;
            }

            MatchResult timeMatch = lineTimePattern.find(line, 0);
            if (timeMatch == null) {
                // Without a line stamp, word timings are read with line start 0, so word starts
                // are taken as they stand.
                ListBuilder words = parseWordTimings(0L, line);
                if (!words.isEmpty()) {
                    String currentText = Strings.trim(CollectionsKt.joinToString(words, "", "", "", -1, "...", new WordTextSelector((byte) 3))).toString();
                    if (!Strings.isBlank(currentText)) {
                        LyricWord firstWord = (LyricWord) CollectionsKt.first(words);
                        LyricWord lastWord = (LyricWord) CollectionsKt.last(words);
                        long lineStart = firstWord.start;
                        // Example: a first word starting at 1000 and a last word ending at 2500
                        // give a line at 1000 lasting 1500; a span below 1 keeps duration 1.
                        long span = lastWord.end - lineStart;
                        duration = span >= 1L ? span : duration;
                        LyricLine virtualLine = new LyricLine(lineStart, Long.valueOf(duration), currentText, words, null, null, null, new LyricMeta("qrc-" + orientation.name(), orientation.name(), orientation), null, null, 880);
                        lines.add(virtualLine);
                    }
                }
                continue;
            }

            Long timeStart = StringsKt.toLongOrNull((String) timeMatch.getGroupValues().get(1));
            if (timeStart != null) {
                long lineStart = timeStart;
                Long timeDuration = StringsKt.toLongOrNull((String) timeMatch.getGroupValues().get(2));
                if (timeDuration != null) {
                    long dur = timeDuration;
                    if (dur >= 1L) {
                        duration = dur;
                    }
                    String raw = (String) timeMatch.getGroupValues().get(3);
                    ListBuilder words = parseWordTimings(lineStart, raw);
                    String joined = CollectionsKt.joinToString(words, "", "", "", -1, "...", new WordTextSelector((byte) 4));
                    // Falls back to the raw body when word parsing found no text, as for a plain
                    // [1000,2000]Hello with no word stamps.
                    if (Strings.isBlank(joined)) {
                        joined = Strings.trim(raw).toString();
                    }

                    String text = Strings.trim(joined).toString();
                    if (!Strings.isBlank(text)) {
                        // A line starting or ending with a colon toggles the line mode.
                        boolean metadataLike = StringsKt.startsWith(text, ":", false) || StringsKt.startsWith(text, "\uff1a", false) || StringsKt.endsWith(text, ":", false) || StringsKt.endsWith(text, "\uff1a", false);
                        // The toggle happens before the line is built, so the colon line itself
                        // already carries the new mode. Example: starting from Normal, "Singer:"
                        // and the lines after it are Flipped until the next colon line switches
                        // back to Normal.
                        if (metadataLike) {
                            if (orientation == normal) {
                                orientation = LineMode.Flipped;
                            } else {
                                orientation = normal;
                            }
                        }

                        LyricLine currentLine = new LyricLine(lineStart, Long.valueOf(duration), text, words, null, null, null, new LyricMeta("qrc-" + orientation.name(), orientation.name(), orientation), null, null, 880);
                        lines.add(currentLine);
                    }
                }
            }
        }

        // Sorting happens only at the end, so the bg attachment above works on input order, not
        // sorted order.
        return CollectionsKt.sortedWith(lines, new LyricComparator((byte) 8));
    }

    /**
     * Splits text into LyricWords using the (start,duration) stamps. If non-blank text comes
     * before the first stamp, each word is the text before its stamp and the last word also takes
     * any text after the final stamp; otherwise each word is the text after its stamp up to the
     * next one. Example: "Hel(100,50)lo(150,60)" gives Hel from 100 to 150 and lo from 150 to 210.
     */
    public static ListBuilder parseWordTimings(long lineStart, String text) {
        ListBuilder words = ListsKt.createListBuilder();
        List matchList = SequencesKt.toList(wordTimePattern.findAll(text, 0));
        MatchResult firstMatch = (MatchResult) CollectionsKt.firstOrNull(matchList);
        // Text before the first timestamp means each word precedes its timestamp.
        boolean usePrefix = firstMatch != null && !Strings.isBlank(text.substring(0, firstMatch.getRange().getFirst()));

        Iterator iterator = matchList.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                ListsKt.throwIndexOverflow();
            }

            MatchResult match = (MatchResult) item;
            MatchResult nextMatch = (MatchResult) CollectionsKt.getOrNull(matchList, nextIndex);
            int nextStart = nextMatch != null ? nextMatch.getRange().getFirst() : text.length();
            String wordText;
            if (usePrefix) {
                MatchResult previousMatch = (MatchResult) CollectionsKt.getOrNull(matchList, index - 1);
                int from = previousMatch != null ? previousMatch.getRange().getLast() + 1 : 0;
                wordText = text.substring(from, match.getRange().getFirst())
                        .concat(index == matchList.size() - 1 ? text.substring(match.getRange().getLast() + 1) : "");
            } else {
                wordText = text.substring(match.getRange().getLast() + 1, nextStart);
            }

            // Stamps with no text between them produce no word, and stamps whose numbers overflow
            // a Long are skipped.
            if (wordText.length() != 0) {
                Long start = StringsKt.toLongOrNull((String) match.getGroupValues().get(1));
                if (start != null) {
                    long wordStart = start;
                    Long wordDuration = StringsKt.toLongOrNull((String) match.getGroupValues().get(2));
                    if (wordDuration != null) {
                        long duration = wordDuration;
                        if (duration < 1L) {
                            duration = 1L;
                        }
                        // Word starts earlier than a positive line start are read as offsets: line
                        // start 10000 with word start 200 gives 10200. Starts at or after the line
                        // start are kept as given.
                        if (wordStart < lineStart && lineStart > 0L) {
                            wordStart = lineStart + wordStart;
                        }
                        words.add(new LyricWord(wordText, wordStart, wordStart + duration, EmptyList.INSTANCE));
                    }
                }
            }
            index = nextIndex;
        }

        return ListsKt.build(words);
    }
}
