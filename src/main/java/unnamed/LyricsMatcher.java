/*
 * Compares two timed lyric documents and carries translations from the second into the first.
 * matchLines keeps only lyric lines and normalizes them. It then finds the longest common text
 * with a dynamic-programming table, in which up to three consecutive lines on either side may
 * match as one joined string, and keeps only matches whose start-time offsets agree. shouldMerge
 * and mergeTranslation build on that alignment, using mismatchRatio and sourcePriority to decide
 * whether the second document's translations fill or replace those of the first.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class LyricsMatcher {

    // Credit, translator and copyright lines that are not part of the lyrics
    public static final Regex metadataPattern = new Regex(
        "(?i)^(作词|作曲|编曲|翻译|译者|歌词翻译|词[：:]|曲[：:]|" +
            "lyric[s]?\\s*[:：]|composer\\s*[:：]|written by|lyrics by|composed by|produced by|translated by)" +
            "|版权|著作权"
    );
    /**
     * These script classes decide, in isLyricLine and isMismatchedLine, which text counts as a
     * lyric line and which translation counts as Han-script.
     */
    public static final Regex hanPattern = new Regex("[\\p{IsHan}]");
    public static final Regex kanaHangulPattern = new Regex("[\\p{IsHiragana}\\p{IsKatakana}\\p{IsHangul}]");
    public static final Regex latinPattern = new Regex("[A-Za-z]");

    /**
     * Returns null when the documents do not align. That happens with fewer than two lyric lines
     * or more than 600 on either side, a matched share below minMatchRatio, too few groups, a
     * median offset beyond 5000, or under 85% of offsets within 1200 of the median. Otherwise it
     * returns LinePair groups of original line indices, with first from doc and second from doc2,
     * in document order.
     */
    public static ArrayList matchLines(LyricsDocument doc, LyricsDocument doc2, double minMatchRatio) {
        doc.getClass();
        List list = doc2.lines;
        List list2 = doc.lines;

        // withIndex keeps each line's position in doc.lines, so groups can be reported as original
        // indices after non-lyric lines are dropped.
        Iterable multi1 = CollectionsKt.withIndex(list2);
        ArrayList lyric1 = new ArrayList();
        Iterator it = multi1.iterator();
        while (true) {
            IndexingIterator iterator = (IndexingIterator) it;
            if (!iterator.hasNext()) break;
            Object item = iterator.next();
            if (isLyricLine(((LyricLine) ((IndexedValue) item).getValue()).text)) {
                lyric1.add(item);
            }
        }

        Iterable multi2 = CollectionsKt.withIndex(list);
        ArrayList lyric2 = new ArrayList();
        Iterator it2 = multi2.iterator();
        while (true) {
            IndexingIterator iterator = (IndexingIterator) it2;
            if (!iterator.hasNext()) break;
            Object item = iterator.next();
            if (isLyricLine(((LyricLine) ((IndexedValue) item).getValue()).text)) {
                lyric2.add(item);
            }
        }

        // The 600-line cap bounds the table, which has (n+1)×(m+1) cells, each trying up to nine
        // n-gram pairs.
        if (lyric1.size() < 2 || lyric2.size() < 2 || Math.max(lyric1.size(), lyric2.size()) > 600) {
            return null;
        }

        ArrayList normalized1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(lyric1, 10));
        Iterator it3 = lyric1.iterator();
        while (true) {
            Iterator iterator3 = (Iterator) it3;
            if (!iterator3.hasNext()) break;
            normalized1.add(normalizeText(((LyricLine) ((IndexedValue) iterator3.next()).getValue()).text));
        }

        ArrayList normalized2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(lyric2, 10));
        Iterator it4 = lyric2.iterator();
        while (true) {
            Iterator iterator4 = (Iterator) it4;
            if (!iterator4.hasNext()) break;
            normalized2.add(normalizeText(((LyricLine) ((IndexedValue) iterator4.next()).getValue()).text));
        }

        // Row i holds line i alone, then joined with the next one and the next two lines. Equal
        // entries k and l therefore mean that lines i..i+k match lines j..j+l as a whole.
        ArrayList ngrams1 = buildNgrams(normalized1);
        ArrayList ngrams2 = buildNgrams(normalized2);

        // dp[i][j]: longest total length of matching joined lines from line i and line j onwards
        int size1 = lyric1.size() + 1;
        // The extra last row and column stay 0, the score when either side has no lines left.
        int[][] dp = new int[size1][];
        int dpIndex = 0;
        while (dpIndex < size1) {
            dp[dpIndex] = new int[lyric2.size() + 1];
            dpIndex++;
        }

        // The table is filled from the last lines backward, because each cell reads only cells
        // with larger indices.
        int lastI = lyric1.size() - 1;
        while (lastI >= 0) {
            int prevI = lastI - 1;
            int lastJ = lyric2.size() - 1;
            while (lastJ >= 0) {
                int prevJ = lastJ - 1;
                int best = Math.max(dp[lastI + 1][lastJ], dp[lastI][lastJ + 1]);
                int ngramListSize = ((Collection) ngrams1.get(lastI)).size();
                int k = 0;
                while (k < ngramListSize) {
                    int ngramListSize2 = ((Collection) ngrams2.get(lastJ)).size();
                    int l = 0;
                    while (l < ngramListSize2) {
                        // Empty normalized entries, from lines with no letters or digits, are
                        // skipped because they would add nothing to the score.
                        if (((CharSequence) ((List) ngrams1.get(lastI)).get(k)).length() > 0) {
                            Object ngram1 = ((List) ngrams1.get(lastI)).get(k);
                            Object ngram2 = ((List) ngrams2.get(lastJ)).get(l);
                            if (Intrinsics.areEqual(ngram1, ngram2)) {
                                // An n-gram never runs past the last line, so i+k+1 and j+l+1 stay
                                // within the table. Example: "hello", "world" against "Hello
                                // World" normalize to "hello", "world" and "helloworld". Entry 1
                                // of row 0 ("helloworld") equals entry 0 of the other row, giving
                                // 10 + dp[2][1] = 10.
                                int score = dp[lastI + k + 1][lastJ + l + 1] +
                                    ((String) ((List) ngrams1.get(lastI)).get(k)).length();
                                best = Math.max(best, score);
                            }
                        }
                        l++;
                    }
                    k++;
                }
                dp[lastI][lastJ] = best;
                if (prevJ < 0) break;
                lastJ = prevJ;
            }
            if (prevI < 0) break;
            lastI = prevI;
        }

        int totalLen1 = 0;
        Iterator it5 = normalized1.iterator();
        while (true) {
            Iterator iterator5 = (Iterator) it5;
            if (!iterator5.hasNext()) break;
            totalLen1 += ((String) iterator5.next()).length();
        }

        int totalLen2 = 0;
        Iterator it6 = normalized2.iterator();
        while (true) {
            Iterator iterator6 = (Iterator) it6;
            if (!iterator6.hasNext()) break;
            totalLen2 += ((String) iterator6.next()).length();
        }

        int maxTotal = Math.max(totalLen1, totalLen2);
        // The score is matched normalized characters over the longer document's total. Example: 10
        // matched against totals of 10 and 12 gives 0.83, which passes at 0.8 but fails at 0.9. A
        // zero total means neither side has any letters or digits, and it is rejected.
        if (maxTotal == 0 || (double) dp[0][0] / maxTotal < minMatchRatio) {
            return null;
        }

        // Walk the table to collect the matched groups of line indices
        ArrayList matchedPairs = new ArrayList();
        // Retraces one optimal path. At each cell it takes the first (k, l) in row-major order
        // whose length plus the cell beyond it reproduces dp[i][j], records that group, and jumps
        // past both runs.
        int i = 0;
        int j = 0;
        while (i < lyric1.size() && j < lyric2.size()) {
            boolean found = false;
            int ngramListSize3 = ((Collection) ngrams1.get(i)).size();
            int k2 = 0;
            outer:
            while (k2 < ngramListSize3) {
                int ngramListSize4 = ((Collection) ngrams2.get(j)).size();
                int l2 = 0;
                while (l2 < ngramListSize4) {
                    if (((CharSequence) ((List) ngrams1.get(i)).get(k2)).length() > 0) {
                        Object ngramA = ((List) ngrams1.get(i)).get(k2);
                        Object ngramB = ((List) ngrams2.get(j)).get(l2);
                        if (Intrinsics.areEqual(ngramA, ngramB) &&
                            dp[i][j] == ((String) ((List) ngrams1.get(i)).get(k2)).length() + dp[i + k2 + 1][j + l2 + 1]) {
                            IntProgression grp1Range = new IntRange(i, i + k2);
                            ArrayList grp1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(grp1Range, 10));
                            Iterator gIt1 = grp1Range.iterator();
                            while (true) {
                                IntProgressionIterator intIt1 = (IntProgressionIterator) gIt1;
                                if (!intIt1.hasNext()) break;
                                grp1.add(((IndexedValue) lyric1.get(intIt1.nextInt())).getIndex());
                            }
                            IntProgression grp2Range = new IntRange(j, j + l2);
                            ArrayList grp2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(grp2Range, 10));
                            Iterator gIt2 = grp2Range.iterator();
                            while (true) {
                                IntProgressionIterator intIt2 = (IntProgressionIterator) gIt2;
                                if (!intIt2.hasNext()) break;
                                grp2.add(((IndexedValue) lyric2.get(intIt2.nextInt())).getIndex());
                            }
                            matchedPairs.add(new LinePair(grp1, grp2));
                            i += k2 + 1;
                            j += l2 + 1;
                            found = true;
                            break outer;
                        }
                    }
                    l2++;
                }
                k2++;
            }
            if (!found) {
                // No match starts here, so the walk steps toward the larger neighbour and drops a
                // line of the first document on ties.
                if (dp[i + 1][j] >= dp[i][j + 1]) {
                    i++;
                } else {
                    j++;
                }
            }
        }

        // Looser ratios demand more groups. Example: ratio 0.45 with 8 and 20 lyric lines needs
        // min(12, 8) = 8 groups, while any ratio of 0.8 or more needs 2.
        int minGroups = minMatchRatio < 0.8 ? Math.min(12, Math.min(lyric1.size(), lyric2.size())) : 2;
        if (matchedPairs.size() < minGroups) {
            return null;
        }

        // Time offsets between the first lines of each matched group
        ArrayList offsets = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchedPairs, 10));
        Iterator it7 = matchedPairs.iterator();
        while (true) {
            Iterator iterator7 = (Iterator) it7;
            if (!iterator7.hasNext()) break;
            LinePair pair = (LinePair) iterator7.next();
            // A group's offset is the second document's first start minus the first document's
            // first start. Here list holds doc2's lines and list2 holds doc's.
            int idx2 = ((Number) CollectionsKt.first(pair.secondIndices)).intValue();
            int idx1 = ((Number) CollectionsKt.first(pair.firstIndices)).intValue();
            offsets.add(Long.valueOf(((LyricLine) list.get(idx2)).start -
                ((LyricLine) list2.get(idx1)).start));
        }

        List sortedOffsets = CollectionsKt.sorted(offsets);
        // The median is element size/2 of the sorted list, the upper middle value for even counts.
        // Example: offsets 100, 200, 300 and 4000 give a median of 300. Three of the four lie
        // within 1200 of it, and 0.75 fails the 0.85 check below.
        long medianOffset = ((Number) sortedOffsets.get(sortedOffsets.size() / 2)).longValue();
        if (Math.abs(medianOffset) > 5000L) {
            return null;
        }

        int closeCount = 0;
        if (!sortedOffsets.isEmpty()) {
            Iterator it8 = sortedOffsets.iterator();
            while (true) {
                Iterator iterator8 = (Iterator) it8;
                if (!iterator8.hasNext()) break;
                long offset = ((Number) iterator8.next()).longValue();
                if (Math.abs(offset - medianOffset) <= 1200L) {
                    closeCount++;
                    if (closeCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        if ((double) closeCount / sortedOffsets.size() < 0.85) {
            return null;
        }

        // Groups whose offset strays from the median are dropped, so the returned list can be
        // shorter than minGroups.
        ArrayList filteredPairs = new ArrayList();
        Iterator it9 = matchedPairs.iterator();
        while (true) {
            Iterator iterator9 = (Iterator) it9;
            if (!iterator9.hasNext()) break;
            Object pairObj = iterator9.next();
            LinePair pair = (LinePair) pairObj;
            int idx2 = ((Number) CollectionsKt.first(pair.secondIndices)).intValue();
            int idx1 = ((Number) CollectionsKt.first(pair.firstIndices)).intValue();
            long offset = ((LyricLine) list.get(idx2)).start -
                ((LyricLine) list2.get(idx1)).start;
            if (Math.abs(offset - medianOffset) <= 1200L) {
                filteredPairs.add(pairObj);
            }
        }

        return filteredPairs;
    }

    /**
     * Decides whether doc2's translations should be merged into doc. If doc has a Precise line
     * with words, only the first such line triggers a strict 0.8 alignment. An empty result or all
     * one-to-one groups return false, while a failed alignment or any multi-line group falls
     * through to the general checks. Those require a lyric line in doc, a current source ranked
     * strictly above the preferred one, and a doc2 mismatch ratio of at least 0.8 and no lower
     * than doc's. forceAlign then skips the final 0.45 alignment.
     */
    public static boolean shouldMerge(LyricsDocument doc, LyricsDocument doc2, String preferTranslated,
                                      String currentTranslation, boolean forceAlign) {
        List list = doc.lines;

        outerCheck:
        {
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (true) {
                    Iterator iterator = (Iterator) it;
                    if (!iterator.hasNext()) {
                        break outerCheck;
                    }
                    LyricLine line = (LyricLine) iterator.next();
                    if (line.type == LyricType.Precise && !line.words.isEmpty()) {
                        ArrayList matchedPairs = matchLines(doc, doc2, 0.8);
                        if (matchedPairs == null) {
                            break;
                        }
                        if (matchedPairs.isEmpty()) {
                            return false;
                        }
                        // Only one-to-one matches: nothing to gain from merging
                        Iterator it2 = matchedPairs.iterator();
                        while (true) {
                            Iterator iterator2 = (Iterator) it2;
                            if (!iterator2.hasNext()) {
                                return false;
                            }
                            LinePair pair = (LinePair) iterator2.next();
                            if (pair.firstIndices.size() != 1 || pair.secondIndices.size() != 1) {
                                break outerCheck;
                            }
                        }
                    }
                }
            }
        }

        if (!hasLyricLine(doc)) {
            return false;
        }
        // Example: current "local" (5) against preferred "wy" (4) passes; against "local" it
        // fails, because equal rank is not enough.
        if (sourcePriority(currentTranslation) <= sourcePriority(preferTranslated)) {
            return false;
        }
        if (mismatchRatio(doc2) < 0.8) {
            return false;
        }
        if (mismatchRatio(doc2) < mismatchRatio(doc)) {
            return false;
        }

        return forceAlign || matchLines(doc, doc2, 0.45) != null;
    }

    /**
     * Returns doc and preferTranslated unchanged unless the current source is "wy" or "local", the
     * documents align at 0.8, some translation actually changes, and the merged mismatch ratio
     * does not drop. Here list holds doc's lines and list2 holds doc2's, the reverse of
     * matchLines.
     */
    public static MergeResult mergeTranslation(LyricsDocument doc, LyricsDocument doc2, String preferTranslated,
                                               String currentTranslation) {
        List list = doc.lines;
        List list2 = doc2.lines;
        MergeResult result = new MergeResult(doc, preferTranslated);

        List cachedTranslationProviders = CollectionsKt.listOf(new String[]{"wy", "local"});
        if (!CollectionsKt.contains(cachedTranslationProviders, currentTranslation)) {
            return result;
        }

        ArrayList matchedPairs = matchLines(doc, doc2, 0.8);
        if (matchedPairs == null) {
            return result;
        }

        double mismatch1 = mismatchRatio(doc);
        boolean isHigherPriority = sourcePriority(currentTranslation) > sourcePriority(preferTranslated);
        // With override on, doc2 replaces translations that doc already has, and the 0.05 slack
        // lets doc2 score slightly lower. Example: a doc ratio of 0.9 and a doc2 ratio of 0.86
        // still override when the current source ranks higher.
        boolean overrideTranslation = isHigherPriority && mismatchRatio(doc2) >= mismatch1 - 0.05;

        // Maps line indices of doc to translations taken from doc2; only the indices present here
        // can change.
        LinkedHashMap translationMap = new LinkedHashMap();

        for (Object pairObj : matchedPairs) {
            LinePair pair = (LinePair) pairObj;
            ArrayList lines1 = pair.firstIndices;
            ArrayList lines2 = pair.secondIndices;

            if (lines1.size() == 1 && lines2.size() == 1) {
                LyricLine sourceLine = (LyricLine) list2.get(
                    ((Number) CollectionsKt.single(lines2)).intValue());
                // A translation is carried over only if isMismatchedLine accepts it for its own
                // doc2 line.
                if (isMismatchedLine(sourceLine.text, sourceLine.translation)) {
                    int targetIndex = ((Number) CollectionsKt.single(lines1)).intValue();
                    translationMap.put(targetIndex, sourceLine.translation);
                }
            } else {
                // Several doc2 lines matched to one doc line are joined only for a doc line that
                // is not Precise, and only if every doc2 line has an accepted translation.
                // Otherwise the group reaches the equal-size check, which one-to-many groups
                // cannot pass.
                if (lines1.size() == 1) {
                    int itemIndex = ((Number) CollectionsKt.single(lines1)).intValue();
                    LyricType lineType = ((LyricLine) list.get(itemIndex)).type;
                    if (lineType != LyricType.Precise) {
                        boolean allCodePresent = true;
                        if (!lines2.isEmpty()) {
                            Iterator it = lines2.iterator();
                            while (true) {
                                Iterator iterator = (Iterator) it;
                                if (!iterator.hasNext()) break;
                                int idxInList2 = ((Number) iterator.next()).intValue();
                                String c = ((LyricLine) list2.get(idxInList2)).text;
                                if (!isMismatchedLine(c, ((LyricLine) list2.get(idxInList2)).translation)) {
                                    allCodePresent = false;
                                    break;
                                }
                            }
                        }
                        if (allCodePresent) {
                            // Several source lines map to one line: join their translations
                            translationMap.put(CollectionsKt.single(lines1),
                                CollectionsKt.joinToString(lines2, " ", "", "", -1, "...", new LineTranslationMapper(doc2, (byte) 1)));
                            continue;
                        }
                    }
                }

                // Equal-size groups are copied line by line only when every pair normalizes to the
                // same text; a group split differently on the two sides is skipped.
                if (lines1.size() == lines2.size()) {
                    boolean allEqual = true;
                    IntProgression range = CollectionsKt.getIndices(lines1);
                    Iterator iterator2 = range.iterator();
                    while (true) {
                        IntProgressionIterator intIterator = (IntProgressionIterator) iterator2;
                        if (!intIterator.hasNext()) {
                            break;
                        }
                        int idx = intIterator.nextInt();
                        int listIdx1 = ((Number) lines1.get(idx)).intValue();
                        String norm1 = normalizeText(((LyricLine) list.get(listIdx1)).text);
                        int listIdx2 = ((Number) lines2.get(idx)).intValue();
                        String norm2 = normalizeText(((LyricLine) list2.get(listIdx2)).text);
                        if (!norm1.equals(norm2)) {
                            allEqual = false;
                            break;
                        }
                    }
                    if (allEqual) {
                        int n = lines1.size();
                        for (int i = 0; i < n; i++) {
                            int targetIdx = ((Number) lines1.get(i)).intValue();
                            int donorIdx = ((Number) lines2.get(i)).intValue();
                            LyricLine sourceLine = (LyricLine) list2.get(donorIdx);
                            if (isMismatchedLine(sourceLine.text, sourceLine.translation)) {
                                translationMap.put(targetIdx, sourceLine.translation);
                            }
                        }
                    }
                }
            }
        }

        ArrayList newLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator3 = list.iterator();
        int lineIndex = 0;
        while (true) {
            Iterator it4 = (Iterator) iterator3;
            if (!it4.hasNext()) break;
            LyricLine line = (LyricLine) it4.next();
            int idx = lineIndex++;
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String newTranslation = (String) translationMap.get(idx);
            // A line that already has an accepted translation keeps it unless override is on;
            // other lines take the new one.
            if (newTranslation != null && (overrideTranslation || !isMismatchedLine(line.text, line.translation))) {
                line = LyricLine.copy(line, 0L, null, null, newTranslation, null, null, null, 1007);
            }
            newLines.add(line);
        }

        // Nothing changed, so the original result is returned instead of a copy.
        if (newLines.equals(list)) {
            return result;
        }

        LyricsDocument mergedDoc = LyricsDocument.copy(doc, newLines, null, 14);
        double mismatch2 = mismatchRatio(mergedDoc);

        // A merge that lowers the mismatch ratio is discarded.
        if (mismatch2 < mismatch1) {
            return result;
        }

        // The current source is reported if it overrode, if doc had no accepted translations, or
        // if no preferred source was given. Otherwise the preferred source is kept, because doc's
        // own translations remain.
        return new MergeResult(mergedDoc,
            (overrideTranslation || mismatch1 == 0.0 || preferTranslated == null)
                ? currentTranslation : preferTranslated);
    }

    /**
     * True as soon as one line passes isLyricLine; an empty list gives false.
     */
    public static boolean hasLyricLine(LyricsDocument doc) {
        doc.getClass();
        List list = doc.lines;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                Iterator iterator = (Iterator) it;
                if (!iterator.hasNext()) break;
                Object item = iterator.next();
                if (isLyricLine(((LyricLine) item).text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean needsAlignment(LyricsDocument doc, String currentTranslation) {
        doc.getClass();
        // Example: a document with lyric lines, ratio 0.9 and current source "amll" (0) needs
        // alignment; with "local" (5) it does not.
        return hasLyricLine(doc) && (mismatchRatio(doc) < 0.8 || sourcePriority(currentTranslation) < 4);
    }

    /**
     * Share of lyric lines whose translation isMismatchedLine accepts. With no lyric lines the
     * result is 1.0, which passes the 0.8 thresholds used by the callers.
     */
    public static double mismatchRatio(LyricsDocument doc) {
        doc.getClass();
        Iterable iterable = doc.lines;
        ArrayList list = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (true) {
            Iterator iterator1 = (Iterator) iterator;
            if (!iterator1.hasNext()) break;
            Object item = iterator1.next();
            LyricLine line = (LyricLine) item;
            if (isLyricLine(line.text)) {
                list.add(item);
            }
        }

        if (list.isEmpty()) {
            return 1.0;
        }

        int mismatchCount = 0;
        Iterator iterator2 = list.iterator();
        while (true) {
            Iterator iterator3 = (Iterator) iterator2;
            if (!iterator3.hasNext()) break;
            Object item = iterator3.next();
            LyricLine line = (LyricLine) item;
            if (isMismatchedLine(line.text, line.translation)) {
                mismatchCount++;
                if (mismatchCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }

        return (double) mismatchCount / list.size();
    }

    public static boolean isLyricLine(String line) {
        String trimmed = StringsKt.trim(line).toString();
        return !metadataPattern.containsMatchIn(trimmed) &&
            !StringsKt.contains(StringsKt.trim(line).toString(), "：", false) &&
            !StringsKt.contains(StringsKt.trim(line).toString(), ":", false) &&
            (kanaHangulPattern.containsMatchIn(line) || latinPattern.containsMatchIn(line) && !hanPattern.containsMatchIn(line));
    }

    /**
     * True when the translation is non-blank, contains Han but no kana or Hangul, is not metadata,
     * and normalizes to text different from code. A translation equal to its line after
     * normalization, or one written partly in kana, is rejected.
     */
    public static boolean isMismatchedLine(String code, String translation) {
        code.getClass();
        if (translation == null || StringsKt.isBlank(translation)) return false;
        if (!hanPattern.containsMatchIn(translation) || kanaHangulPattern.containsMatchIn(translation)) return false;
        String trimmed = StringsKt.trim(translation).toString();
        if (metadataPattern.containsMatchIn(trimmed)) return false;
        return !normalizeText(code).equals(normalizeText(translation));
    }

    /**
     * Ranks translation sources: "local" 5 and "wy" 4; "amll", null and any other name get 0. A
     * higher rank wins in shouldMerge and mergeTranslation.
     */
    public static int sourcePriority(String source) {
        if (source == null) return 0;
        byte priority;
        switch (source.hashCode()) {
            case 3810:
                if (source.equals("wy")) priority = 4;
                else return 0;
                break;
            case 103145323:
                if (source.equals("local")) priority = 5;
                else return 0;
                break;
            case 2997932:
                if (source.equals("amll")) priority = 0;
                else return 0;
                break;
            default:
                return 0;
        }
        return priority;
    }

    // For each line, the line itself joined with up to two following lines
    public static final ArrayList buildNgrams(ArrayList texts) {
        IntProgression range = CollectionsKt.getIndices(texts);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            IntProgressionIterator intIterator = (IntProgressionIterator) iterator;
            if (!intIterator.hasNext()) break;
            int idx = intIterator.nextInt();
            // Example: texts a, b, c, d give rows [a, ab, abc], [b, bc, bcd], [c, cd], [d]. The
            // shortening rows keep matchLines inside its table.
            int maxLen = Math.min(3, texts.size() - idx);
            IntProgression subRange = new IntRange(1, maxLen);
            ArrayList subList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subRange, 10));
            Iterator subIt = subRange.iterator();
            while (true) {
                IntProgressionIterator subIntIt = (IntProgressionIterator) subIt;
                if (!subIntIt.hasNext()) break;
                int subEnd = idx + subIntIt.nextInt();
                List slice = texts.subList(idx, subEnd);
                // Joined with no separator, which matches normalizeText output, since that has no
                // spaces either.
                subList.add(CollectionsKt.joinToString(slice, "", "", "", -1, "...", null));
            }
            result.add(subList);
        }
        return result;
    }

    /**
     * NFKC folds compatibility and width forms, Locale.ROOT lowercasing avoids locale-specific
     * case rules, and only letters and digits are kept. Example: " Hello, World! " becomes
     * "helloworld".
     */
    public static String normalizeText(String text) {
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFKC);
        normalized.getClass();
        String lower = normalized.toLowerCase(Locale.ROOT);
        lower.getClass();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < lower.length(); i++) {
            char ch = lower.charAt(i);
            if (Character.isLetterOrDigit(ch)) {
                builder.append(ch);
            }
        }
        return builder.toString();
    }

    /** The romanization mismatch ratio under the name DocumentCache reads (LyricsMatcher2). */
    public static double calcMismatchRatio(LyricsDocument doc) {
        return LyricsMatcher2.calcMismatchRatio(doc);
    }

    /** Whether the new document's romanizations are preferred: a trusted entry, or a source of higher rank. */
    public static boolean prefersNew(LyricsDocument current, LyricsDocument loaded, String currentSource, String newSource,
                                     boolean trusted) {
        // A trusted entry short-circuits, so source ranks are compared only for untrusted ones.
        return trusted || LyricsMatcher2.sourceRank(newSource) > LyricsMatcher2.sourceRank(currentSource);
    }

    /** Merges the second document's romanizations into the first (LyricsMatcher2.mergeBestTranslation). */
    public static MergeResult merge(LyricsDocument doc, LyricsDocument doc2, String source, String source2) {
        return LyricsMatcher2.mergeBestTranslation(doc, doc2, source, source2);
    }

    /** Whether the document carries timing. */
    public static boolean isSynced(LyricsDocument doc) {
        // Any quality other than Fallback counts as synced.
        return doc.quality != LyricSyncMode.Fallback;
    }

    /** The matched line groups of the two documents, null when they do not align (matchLines). */
    public static ArrayList align(LyricsDocument doc, LyricsDocument doc2, double minMatchRatio) {
        return matchLines(doc, doc2, minMatchRatio);
    }
}
