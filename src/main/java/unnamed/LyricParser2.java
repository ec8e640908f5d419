/*
 * Parses timed lyric text into LyricLine lists and merges an original lyric with up to two
 * translations; all times are milliseconds. parseLyricLines reads "[start,duration]" lines with
 * optional "(start,duration,x)" word tags, bare word-tagged lines and "[bg:...]" background lines.
 * parseTimedLines reads classic "[mm:ss.xx]" tags and fills in missing durations.
 * parseLyricsWithTranslation tries the first parser and falls back to the second for each input,
 * then alignLines shifts each translation onto the original's timeline and pairs lines by nearest
 * start, and pickTranslation keeps only text that differs from the original line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;

public abstract class LyricParser2 {
    /**
     * Matches "[m:ss]", "[m:ss.xx]" or "[m:ss:xx]": group 1 is minutes, group 2 is seconds with an
     * optional fraction after '.' or ':', so "[01:23.45]" gives "01" and "23.45".
     */
    public static final Regex lrcTagPattern = new Regex("\\[(\\d+):(\\d+(?:[.:]\\d+)?)\\]");
    /**
     * Three comma-separated integers in parentheses; parseWords reads only group 1 as start and
     * group 2 as duration and ignores the third.
     */
    public static final Regex wordTagPattern = new Regex("\\((\\d+),(\\d+),(\\d+)\\)");

    /**
     * Returns a list exactly as long as source where slot k holds the target line matched to
     * source line k, shifted onto the source timeline, or null when nothing matched; an empty
     * source or target yields all nulls.
     */
    public static ArrayList alignLines(List source, List target) {
        if (!source.isEmpty() && !target.isEmpty()) {
            ArrayList deltas;
            // Equal lengths are assumed to correspond line by line, so each delta is the start gap
            // at the same index; otherwise each source line is measured against its nearest target
            // start.
            if (source.size() == target.size()) {
                IntRange indices = CollectionsKt.getIndices(source);
                deltas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                Iterator it = indices.iterator();
                while (true) {
                    IntProgressionIterator intIt = (IntProgressionIterator) it;
                    if (!intIt.hasNext()) {
                        break;
                    }
                    int i = intIt.nextInt();
                    deltas.add(Long.valueOf(((LyricLine) target.get(i)).start - ((LyricLine) source.get(i)).start));
                }
            } else {
                deltas = new ArrayList<>();
                for (LyricLine line : (List<LyricLine>) source) {
                    Iterator it = target.iterator();
                    Object candidate;
                    if (!it.hasNext()) {
                        candidate = null;
                    } else {
                        candidate = it.next();
                        if (it.hasNext()) {
                            long bestDelta = Math.abs(((LyricLine) candidate).start - line.start);
                            do {
                                Object next = it.next();
                                long distance = Math.abs(((LyricLine) next).start - line.start);
                                // Strict comparison keeps the earliest target on a tie in
                                // distance.
                                if (bestDelta > distance) {
                                    bestDelta = distance;
                                    candidate = next;
                                }
                            } while (it.hasNext());
                        }
                    }
                    LyricLine matchedLine = (LyricLine) candidate;
                    Long delta;
                    if (matchedLine != null) {
                        long diff = matchedLine.start - line.start;
                        delta = diff;
                        // Deltas above 5 s are treated as unrelated lines and left out, so they
                        // cannot pull the median.
                        if (Math.abs(diff) > 5000L) {
                            delta = null;
                        }
                    } else {
                        delta = null;
                    }
                    if (delta != null) {
                        deltas.add(delta);
                    }
                }
            }
            // The median offset between both timelines is applied to the target lines
            List sorted = CollectionsKt.sorted(deltas);
            // Index size / 2 picks the upper middle for an even count: deltas 300 and 200 sort to
            // [200, 300] and give 300. With no deltas left the result is null and the shift is 0.
            Long medianDelta = (Long) CollectionsKt.getOrNull(sorted, sorted.size() / 2);
            long median = medianDelta != null ? medianDelta.longValue() : 0L;
            ArrayList shiftedTarget = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(target, 10));
            for (LyricLine line : (List<LyricLine>) target) {
                // Subtracting the median moves the target toward the source: a target line at 1300
                // with median 300 lands at 1000.
                long offset = -median;
                long time = line.start + offset;
                Iterable words = line.words;
                ArrayList shiftedWords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
                for (LyricWord word : (Iterable<LyricWord>) words) {
                    shiftedWords.add(shiftWords(word, offset));
                }
                Iterable translationWords = line.translationWords;
                ArrayList shiftedTranslationWords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(translationWords, 10));
                for (LyricWord word : (Iterable<LyricWord>) translationWords) {
                    shiftedTranslationWords.add(shiftWords(word, offset));
                }
                Iterable chunks = line.chunks;
                ArrayList shiftedChunks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
                for (LyricChunk chunk : (Iterable<LyricChunk>) chunks) {
                    // Chunk starts and all nested word times move by the same offset as the line,
                    // so times inside a line stay consistent with each other.
                    long chunkTime = chunk.start + offset;
                    Iterable chunkWords = chunk.words;
                    ArrayList shiftedChunkWords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunkWords, 10));
                    for (LyricWord word : (Iterable<LyricWord>) chunkWords) {
                        shiftedChunkWords.add(shiftWords(word, offset));
                    }
                    shiftedChunks.add(LyricChunk.copy(chunk, chunkTime, shiftedChunkWords, 246));
                }
                shiftedTarget.add(LyricLine.copy(line, time, null, shiftedWords, null, null,
                        shiftedTranslationWords, shiftedChunks, 438));
            }
            int size = source.size();
            // Prefilling with null lets set place matches by index and leaves unmatched source
            // lines as null.
            ArrayList aligned = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                aligned.add(null);
            }
            // Pair each source line with the nearest shifted target line within 1.5 s
            Iterator it = source.iterator();
            int index = 0;
            // cursor only moves forward through shiftedTarget, which assumes both lists ascend by
            // start; each source line restarts its search where the previous one stopped.
            int cursor = 0;
            while (it.hasNext()) {
                int nextIndex = index + 1;
                LyricLine line = (LyricLine) it.next();
                // Targets starting more than 1.5 s before this source line are passed over for
                // good.
                while (cursor < shiftedTarget.size() && ((LyricLine) shiftedTarget.get(cursor)).start < line.start - 1500L) {
                    cursor++;
                }
                // Once the targets run out, the remaining source slots stay null.
                if (cursor >= shiftedTarget.size()) {
                    break;
                }
                int next;
                // Moves to the next target while it is strictly closer to the source start; on a
                // tie the earlier target stays.
                while (true) {
                    next = cursor + 1;
                    if (next >= shiftedTarget.size()
                            || Math.abs(((LyricLine) shiftedTarget.get(next)).start - line.start)
                            >= Math.abs(((LyricLine) shiftedTarget.get(cursor)).start - line.start)) {
                        break;
                    }
                    cursor = next;
                }
                LyricLine candidate = (LyricLine) shiftedTarget.get(cursor);
                // For a source line at 10000 with shifted targets 8000, 9800, 10100 and 12000:
                // 8000 is skipped, the cursor walks 9800 to 10100 (100 ms away) and stops before
                // 12000, and 10100 is matched. After a match the cursor moves past the used
                // target; on a miss it stays so a later source line can still use it.
                if (Math.abs(candidate.start - line.start) <= 1500L) {
                    aligned.set(index, candidate);
                    index = nextIndex;
                    cursor = next;
                    continue;
                }
                index = nextIndex;
            }
            return aligned;
        }
        int size = source.size();
        ArrayList empty = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            empty.add(null);
        }
        return empty;
    }

    /**
     * Returns the candidate's trimmed text, or null when there is no candidate, its text is null
     * or blank, or it equals the trimmed base text; for example base "Hello" with candidate "
     * Hello " gives null, so a translation that repeats the original is dropped.
     */
    public static String pickTranslation(LyricLine base, LyricLine candidate) {
        String text;
        String result;
        if (candidate != null && (text = candidate.text) != null) {
            result = StringsKt.trim(text).toString();
        } else {
            result = null;
        }
        if (result == null) {
            result = "";
        }
        if (!StringsKt.isBlank(result) && !result.equals(StringsKt.trim(base.text).toString())) {
            return result;
        }
        return null;
    }

    public static LyricsDocument parseLyricsWithTranslation(
            String originalLrc,
            String originalTrc,
            String translationLrc,
            String translationTrc,
            String backupTranslationLrc,
            String backupTranslationTrc) {
        // The first string of each pair goes to parseLyricLines and the second to parseTimedLines
        // only as a fallback; the original's fallback is parsed before the check even when it is
        // not used.
        List original = parseLyricLines(originalLrc);
        ArrayList originalFallback = parseTimedLines(originalTrc);
        if (original.isEmpty()) {
            original = originalFallback;
        }
        EmptyList none = EmptyList.INSTANCE;
        if (original.isEmpty()) {
            // Without any original lines there is nothing to attach translations to, so an empty
            // document is returned and the translation inputs are never parsed.
            return new LyricsDocument(none, null, 14);
        }

        List translation = parseLyricLines(translationLrc);
        if (translation.isEmpty()) translation = parseTimedLines(translationTrc);

        List backupTranslation = parseLyricLines(backupTranslationLrc);
        if (backupTranslation.isEmpty()) backupTranslation = parseTimedLines(backupTranslationTrc);

        // Both translations are aligned independently against the same original; an empty
        // translation aligns to all nulls, so pickTranslation returns null for every line.
        ArrayList alignedTranslation = alignLines(original, translation);
        ArrayList alignedBackupTranslation = alignLines(original, backupTranslation);
        ArrayList merged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(original, 10));
        Iterator it = original.iterator();
        int index = 0;
        while (it.hasNext()) {
            LyricLine line = (LyricLine) it.next();
            int nextIndex = index + 1;
            LyricLine translated = (LyricLine) CollectionsKt.getOrNull(alignedTranslation, index);
            LyricLine backup = (LyricLine) CollectionsKt.getOrNull(alignedBackupTranslation, index);
            String translationText = pickTranslation(line, translated);
            String backupText = pickTranslation(line, backup);
            List backupWords = backup != null ? backup.words : null;
            // The merged line keeps the original's timing and text and takes the two picked
            // translation texts plus the backup line's words, with an empty list when no backup
            // line matched.
            merged.add(LyricLine.copy(line, 0L, null, null, translationText, backupText,
                    backupWords == null ? none : backupWords, null, 911));
            index = nextIndex;
        }
        return new LyricsDocument(merged, null, 14);
    }

    /**
     * A line may carry several time tags and all share the text after the last tag, so
     * "[00:10.00][00:50.00]Chorus" adds two lines; lines without a tag or with blank text are
     * dropped.
     */
    public static ArrayList parseTimedLines(String content) {
        ArrayList parsed = new ArrayList<>();
        Iterator lineIter = StringsKt.lineSequence(content).iterator();
        while (lineIter.hasNext()) {
            String line = (String) lineIter.next();
            List tags = SequencesKt.toList(lrcTagPattern.findAll(line, 0));
            if (!tags.isEmpty()) {
                String text = StringsKt.trim(line.substring(((MatchResult) CollectionsKt.last(tags)).getRange().getLast() + 1)).toString();
                if (!StringsKt.isBlank(text)) {
                    for (MatchResult tag : (List<MatchResult>) tags) {
                        Long minutes = StringsKt.toLongOrNull((String) tag.getGroupValues().get(1));
                        if (minutes != null) {
                            long m = minutes.longValue();
                            // A ':' fraction is read as a decimal point: "[01:02:50]" gives m = 1
                            // and s = 2.50, so the start is (60 + 2.5) * 1000 = 62500 ms.
                            Double seconds = StringsKt.toDoubleOrNull(StringsKt.replace((String) tag.getGroupValues().get(2), ':', '.', false));
                            if (seconds != null) {
                                double s = seconds.doubleValue();
                                parsed.add(new LyricLine(
                                        (long) ((m * 60.0 + s) * 1000.0),
                                        null,
                                        text,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        LyricType.LineSynchronized,
                                        null,
                                        762));
                            }
                        }
                    }
                }
            }
        }
        // Durations are filled only after sorting with LyricComparator, so "next line" means the
        // next one in that order and not in file order.
        List sorted = CollectionsKt.sortedWith(parsed, new LyricComparator((byte) 27));
        ArrayList combined = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        Iterator it = sorted.iterator();
        int index = 0;
        while (it.hasNext()) {
            LyricLine lyricLine = (LyricLine) it.next();
            int nextIndex = index + 1;
            // Lines without a duration last until the next line, or an estimate from the text length
            if (lyricLine.duration == null) {
                LyricLine nextLine = (LyricLine) CollectionsKt.getOrNull(sorted, nextIndex);
                Long nextTime = null;
                if (nextLine != null) {
                    nextTime = nextLine.start;
                }
                long duration;
                if (nextTime != null) {
                    // The gap to the next line is used with a floor of 100 ms, so two lines at the
                    // same start still get 100 ms.
                    duration = nextTime.longValue() - lyricLine.start;
                    if (duration < 100L) {
                        duration = 100L;
                    }
                } else {
                    // The last line gets 320 ms per character passed to coerceInLong with bounds
                    // 2000 and 8000 ms; "Hi there" has 8 characters, so 2560 ms before the bounds.
                    duration = MathUtil2.coerceInLong(lyricLine.text.length() * 320L, 2000L, 8000L);
                }
                lyricLine = LyricLine.copy(lyricLine, 0L, duration, null, null, null, null, null, 1021);
            }
            combined.add(lyricLine);
            index = nextIndex;
        }
        return combined;
    }

    /**
     * Each input line is trimmed and then handled as a background line, a bare word-tagged line or
     * a bracketed "[start,duration]" line; the result is sorted with LyricComparator only after
     * all lines are read.
     */
    public static List parseLyricLines(String content) {
        ArrayList parsed = new ArrayList<>();
        Iterator lineIter = StringsKt.lineSequence(content).iterator();
        while (lineIter.hasNext()) {
            String line = StringsKt.trim((String) lineIter.next()).toString();
            // "[bg:start,duration]" lines are attached as a chunk to the previous line
            if (StringsKt.startsWith(line, "[bg:", true)) {
                int endIndex = StringsKt.indexOf(line, ']', 0, false);
                // endIndex > 4 requires something between "[bg:" and "]", and a background line
                // before any main line is dropped because there is nothing to attach it to.
                if (endIndex > 4 && !parsed.isEmpty()) {
                    List meta = StringsKt.split(line.substring(4, endIndex), new char[]{','}, false, 0);
                    String startPart = (String) CollectionsKt.getOrNull(meta, 0);
                    Long startTime = startPart != null ? StringsKt.toLongOrNull(startPart) : null;
                    if (startTime == null) continue;

                    long time = startTime.longValue();
                    String durationPart = (String) CollectionsKt.getOrNull(meta, 1);
                    Long duration = durationPart != null ? StringsKt.toLongOrNull(durationPart) : null;
                    if (duration == null) continue;

                    // A zero or negative duration is raised to 1 ms.
                    long dur = duration.longValue() >= 1 ? duration.longValue() : 1L;
                    String remainder = line.substring(endIndex + 1);
                    // The background line is rebuilt with its start and clamped duration in front
                    // of the remaining text and parsed by this same method, so its text and word
                    // tags are read like a main line; if that yields no line, the chunk is
                    // skipped.
                    LyricLine bgLine = (LyricLine) CollectionsKt.firstOrNull(parseLyricLines(HashCombiner.startTag(time, "[", ",").append(dur).append("]").append(remainder).toString()));
                    if (bgLine == null) continue;

                    // The chunk goes to the most recently added line in file order, since parsed
                    // is not sorted until the end.
                    LyricLine main = (LyricLine) CollectionsKt.last(parsed);
                    parsed.set(
                            parsed.size() - 1,
                            LyricLine.copy(
                                    main,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    CollectionsKt.plus(
                                            main.chunks,
                                            new LyricChunk(
                                                    bgLine.start,
                                                    bgLine.duration,
                                                    bgLine.text,
                                                    bgLine.words,
                                                    null,
                                                    null,
                                                    main.type,
                                                    bgLine.meta,
                                                    48)),
                                    511));
                }
                continue;
            }

            if (!StringsKt.startsWith(line, '[', false)) {
                List wordMatches = SequencesKt.toList(wordTagPattern.findAll(line, 0));
                // A line that does not start with '[' is kept only when it has word tags; its
                // start is the first word's start and its duration runs to the last word's end, at
                // least 1 ms, so words (1000, 200) and (1200, 300) give start 1000 and duration
                // 500.
                if (!wordMatches.isEmpty()) {
                    List words = parseWords(line, wordMatches);
                    String text = StringsKt.trim(CollectionsKt.joinToString(words, "", "", "", -1, "...", new WordTextSelector((byte) 5))).toString();
                    // If parseWords returned no words, the joined text is empty and blank, so this
                    // check also keeps first and last from running on an empty list.
                    if (!StringsKt.isBlank(text)) {
                        LyricWord first = (LyricWord) CollectionsKt.first(words);
                        LyricWord last = (LyricWord) CollectionsKt.last(words);
                        long duration = last.end - first.start;
                        parsed.add(new LyricLine(
                                first.start,
                                Long.valueOf(duration >= 1 ? duration : 1L),
                                text,
                                words,
                                null,
                                null,
                                null,
                                null,
                                LyricType.Precise,
                                null,
                                752));
                    }
                }
                continue;
            }

            int endIndex = StringsKt.indexOf(line, ']', 0, false);
            // endIndex > 1 requires content inside the brackets. A classic "[00:12.34]" tag fails
            // toLongOrNull and the line is skipped, which leaves the list empty and sends such
            // input to the parseTimedLines fallback.
            if (endIndex > 1) {
                List header = StringsKt.split(line.substring(1, endIndex), new char[]{','}, false, 0);
                String startPart = (String) CollectionsKt.getOrNull(header, 0);
                Long start = startPart != null ? StringsKt.toLongOrNull(startPart) : null;
                if (start == null) continue;

                String durationPart = (String) CollectionsKt.getOrNull(header, 1);
                // The duration is optional: it stays null when missing or not a number, and the
                // line still loads.
                Long lineDuration = durationPart != null ? StringsKt.toLongOrNull(durationPart) : null;
                String body = line.substring(endIndex + 1);
                List matches = SequencesKt.toList(wordTagPattern.findAll(body, 0));
                if (matches.isEmpty()) {
                    String text = StringsKt.trim(body).toString();
                    if (!StringsKt.isBlank(text)) {
                        parsed.add(new LyricLine(
                                start.longValue(),
                                lineDuration,
                                text,
                                null,
                                null,
                                null,
                                null,
                                null,
                                LyricType.LineSynchronized,
                                null,
                                760));
                    }
                    continue;
                }

                // Unlike bare word-tagged lines, here the line start and duration come from the
                // header, and the words only add per-word timing.
                List words = parseWords(body, matches);
                String text = StringsKt.trim(CollectionsKt.joinToString(words, "", "", "", -1, "...", new WordTextSelector((byte) 6))).toString();
                if (!StringsKt.isBlank(text)) {
                    parsed.add(new LyricLine(
                            start.longValue(),
                            lineDuration,
                            text,
                            words,
                            null,
                            null,
                            null,
                            null,
                            LyricType.Precise,
                            null,
                            752));
                }
            }
        }
        return CollectionsKt.sortedWith(parsed, new LyricComparator((byte) 28));
    }

    /**
     * Each tag's word text runs from just after the tag to the start of the next tag or the line
     * end, so "(0,300,0)Hel(300,200,0)lo" gives "Hel" from 0 to 300 and "lo" from 300 to 500.
     * index counts every match, including skipped ones, so a tag with a bad number still ends the
     * previous word.
     */
    public static List parseWords(String lineText, List matches) {
        List words = CollectionsKt.createListBuilder();
        int index = 0;
        Iterator it = matches.iterator();
        while (it.hasNext()) {
            index++;
            MatchResult match = (MatchResult) it.next();
            Long start = StringsKt.toLongOrNull((String) match.getGroupValues().get(1));
            if (start == null) continue;

            long time = start.longValue();
            Long duration = StringsKt.toLongOrNull((String) match.getGroupValues().get(2));
            if (duration == null) continue;

            int startIndex = match.getRange().getLast() + 1;
            // The word text runs up to the next word tag, or to the end of the line
            MatchResult next = (MatchResult) CollectionsKt.getOrNull(matches, index);
            IntRange nextRange;
            int endIndex;
            if (next != null && (nextRange = next.getRange()) != null) {
                endIndex = nextRange.getFirst();
            } else {
                endIndex = lineText.length();
            }
            if (endIndex < startIndex) continue;

            String wordText = lineText.substring(startIndex, endIndex);
            // Two adjacent tags leave empty text, and that word is dropped.
            if (wordText.length() == 0) continue;

            // end is start plus a duration of at least 1 ms, so no word has zero length.
            long wordDuration = duration.longValue() >= 1 ? duration.longValue() : 1L;
            words.add(new LyricWord(
                    wordText,
                    time,
                    time + wordDuration,
                    EmptyList.INSTANCE));
        }
        return CollectionsKt.build(words);
    }

    /**
     * Moves a word's start and end by offset and applies the same shift recursively to every entry
     * in its romanization list, keeping nested times in step with the parent.
     */
    public static LyricWord shiftWords(LyricWord word, long offset) {
        long start = word.start + offset;
        long end = word.end + offset;
        Iterable children = word.romanization;
        ArrayList shiftedChildren = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
        for (LyricWord child : (Iterable<LyricWord>) children) {
            shiftedChildren.add(shiftWords(child, offset));
        }
        return LyricWord.copy(word, null, start, end, shiftedChildren, 1);
    }
}
