/*
 * Scores how well one metadata candidate matches a search query, producing a 0–100 score plus
 * match notes, warnings, a review flag, the album match level and a count of filled candidate
 * fields. parseTitle splits a title into a main title, version tags and labelled bracket details.
 * It relies on extractVersionTags to decide whether a bracket or suffix is version information.
 * scoreCandidate passes shared accumulators to compareField: the match list, warning list, score
 * ref and review flag. Each call mutates these accumulators in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class SongMatcher {
    /**
     * Matches one innermost bracket group per hit in round, square or lenticular brackets, with
     * the contents in groups 1, 2 or 3. For example, "Song (Live) [2019]" yields the hits "(Live)"
     * and "[2019]".
     */
    public static final Regex bracketRegex = new Regex("\\(([^()]*)\\)|\\[([^\\[\\]]*)\\]|【([^【】]*)】");
    /**
     * Needs whitespace before the dash, en dash, em dash or colon, so "Hi-Fi" does not match while
     * "Song - Live" captures "Live" in group 1.
     */
    public static final Regex dashSuffixRegex = new Regex("\\s[-–—:]\\s*(.+)$");
    /**
     * Catches edition words stuck to the end of a title with no separator.
     */
    public static final Regex editionSuffixRegex = new Regex("(?:现场版|演唱会版|混音版|重制版|不插电版|伴奏版|纯音乐版|样带版)$");
    public static final Regex yearRegex = new Regex("\\b\\d{4}\\b");
    /**
     * Tests the leftover text of a live marker for a venue phrase starting with the whole word at,
     * from or in.
     */
    public static final Regex venueLineRegex = new Regex("(?i)^\\s*(?:at|from|in)\\b.+$");
    /**
     * Removes generic version words, so text such as "version 2019" leaves no content behind.
     */
    public static final Regex versionWordRegex = new Regex("(?i)\\b(?:version|ver)\\b\\.?|版本|版");
    /**
     * Runs of characters that are neither letters nor digits. It is used both to collapse
     * punctuation in normalizeText and to test whether any real content remains.
     */
    public static final Regex nonWordRegex = new Regex("[^\\p{L}\\p{N}]+");

    /**
     * Points come from several parts. An exact title match adds 50 and an exact artist match adds
     * 30. Ten points are added when both titles are non-blank, plus any negative version score.
     * Ten more are added for a close duration, and detail mismatches are subtracted. For example,
     * exact title and artist, no tags on either side and close durations give 50+30+10+10 = 100.
     */
    public static final ScoreResult scoreCandidate(MetadataCandidate candidate, TextRequest query) {
        ArrayList matches = new ArrayList();
        ArrayList warnings = new ArrayList();
        Ref.BooleanRef needsReview = new Ref.BooleanRef();
        Ref.IntRef score = new Ref.IntRef();
        String queryTitle = query.title;
        String queryArtist = query.artist;
        String queryAlbum = query.album;
        String candidateTitle = candidate.title;
        String candidateArtist = candidate.artist;
        String candidateAlbum = candidate.album;
        String note = candidate.versionInfo;
        ParsedTitle queryParsed = parseTitle(queryTitle);
        String queryMainTitle = queryParsed.title;
        LinkedHashSet queryTags = queryParsed.versionTags;
        LinkedHashMap queryDetails = queryParsed.parentheticals;
        ParsedTitle candidateParsed = parseTitle(candidateTitle);
        LinkedHashMap candidateDetails = candidateParsed.parentheticals;
        // The version note is wrapped in brackets, so parseTitle treats the whole note as one
        // bracket group. Its tags and details are then merged with those of the candidate title.
        ParsedTitle noteParsed = parseTitle("候选 (" + (note == null ? "" : note) + ")");
        LinkedHashMap noteDetails = noteParsed.parentheticals;
        Set noteTags = noteParsed.versionTags;
        String candidateMainTitle = candidateParsed.title;
        LinkedHashSet candidateTags = (LinkedHashSet) CollectionsKt.union(candidateParsed.versionTags, noteTags);
        Iterable detailKeys = CollectionsKt.union(candidateDetails.keySet(), (Iterable) noteDetails.keySet());
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(detailKeys, 10));
        // The map is presized for all merged keys, with a floor of 16.
        LinkedHashMap mergedDetails = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // Each detail label from either source gets the union of both value sets, with a missing
        // side treated as empty. Candidate years {2019} and note years {2020} merge to {2019,
        // 2020}.
        for (Object key : detailKeys) {
            Set set1 = (Set) candidateDetails.get(key);
            if (set1 == null) {
                set1 = EmptySet.INSTANCE;
            }
            Set set2 = (Set) noteDetails.get(key);
            if (set2 == null) {
                set2 = EmptySet.INSTANCE;
            }
            mergedDetails.put(key, CollectionsKt.union(set1, (Iterable) set2));
        }
        // A non-blank note that yields no version tag is unexplained extra information. It is
        // shown cut to 120 characters and forces review.
        if (note != null && !StringsKt.isBlank(note) && noteTags.isEmpty()) {
            warnings.add("候选有额外录音说明，请核对：" + StringsKt.take(note, 120));
            needsReview.element = true;
        }
        // Title and artist count misses, so a partial match forces review. The album has weight 0
        // and only its returned level of 100, 50, 0 or null reaches the result.
        compareField(matches, score, warnings, needsReview, "标题主体", queryMainTitle, candidateMainTitle, true, 50);
        compareField(matches, score, warnings, needsReview, "歌手", queryArtist, candidateArtist, true, 30);
        Integer albumMatch = compareField(matches, score, warnings, needsReview, "专辑", queryAlbum, candidateAlbum, false, 0);
        int versionScore;
        // Tag sets are compared with LinkedHashSet equality, which ignores order. Equal non-empty
        // sets score +4, a missing tag on either side scores −4, and two different non-empty sets
        // score −8.
        if (queryTags.isEmpty() && candidateTags.isEmpty()) {
            versionScore = 0;
        } else if (queryTags.equals(candidateTags)) {
            matches.add("版本标记一致（" + joinVersionTags(candidateTags) + "）");
            versionScore = 4;
        } else if (queryTags.isEmpty()) {
            warnings.add("候选为" + joinVersionTags(candidateTags) + "，搜索词未标明版本");
            versionScore = -4;
        } else if (!candidateTags.isEmpty()) {
            warnings.add("版本标记不同：搜索词为" + joinVersionTags(queryTags) + "，候选为" + joinVersionTags(candidateTags));
            versionScore = -8;
        } else {
            warnings.add("搜索词为" + joinVersionTags(queryTags) + "，候选未标明版本");
            versionScore = -4;
        }
        if (!(candidateTitle == null || StringsKt.isBlank(candidateTitle) || StringsKt.isBlank(queryTitle))) {
            // A positive version score is dropped here, so matching tags never raise the score
            // above the base. A −8 mismatch leaves a net +2.
            int versionBonus = versionScore > 0 ? 0 : versionScore;
            score.element += versionBonus + 10;
        }
        // Every detail label found on either side is checked. A label present on only one side
        // costs 3 points, and two differing sets cost 5. Both cases add a warning and force
        // review.
        for (String label : (LinkedHashSet<String>) CollectionsKt.union(queryDetails.keySet(), (Iterable) mergedDetails.keySet())) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(queryDetails.get(label), mergedDetails.get(label))) {
                boolean incomplete = queryDetails.get(label) == null || mergedDetails.get(label) == null;
                warnings.add(SaltedText.format(label, incomplete ? "信息不完整，请核对" : "不同"));
                score.element -= incomplete ? 3 : 5;
                needsReview.element = true;
            }
        }
        Double queryDuration = ScrapeSearch.parseSeconds(query.duration);
        Double candidateDuration = ScrapeSearch.parseSeconds(candidate.durationSec);
        if (queryDuration != null && candidateDuration != null) {
            double diff = Math.abs(queryDuration - candidateDuration);
            double shorter = Math.min(queryDuration, candidateDuration);
            // The tolerance is 2% of the shorter duration, held between 3 and 5 seconds. A 100 s
            // track allows 3 s, 200 s allows 4 s and 400 s or longer allows 5 s. A larger gap only
            // warns, with the gap rounded to whole seconds, and deducts nothing.
            if (diff <= Math.max(3.0, Math.min(5.0, shorter * 0.02))) {
                matches.add("时长接近");
                score.element += 10;
            } else {
                warnings.add("时长不同（相差" + (int) Math.rint(diff) + "秒）");
                needsReview.element = true;
            }
        }
        // Any negative version score forces review even when no other check raised the flag.
        int finalScore = RangesKt.coerceIn(score.element, 0, 100);
        boolean review = needsReview.element || versionScore < 0;
        // Count how many of the candidate's title, artist and album are filled in
        List filledFields = CollectionsKt.listOf(new String[]{candidateTitle, candidateArtist, candidateAlbum});
        int filledCount;
        if (filledFields.isEmpty()) {
            filledCount = 0;
        } else {
            Iterator fieldIterator = filledFields.iterator();
            filledCount = 0;
            while (fieldIterator.hasNext()) {
                String value = (String) fieldIterator.next();
                // With a fixed three-item list the count stays between 0 and 3, and only values
                // that are non-null and non-blank are counted.
                if (value != null && !StringsKt.isBlank(value) && ++filledCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return new ScoreResult(finalScore, matches, warnings, review, albumMatch, filledCount);
    }

    /**
     * Both values are normalized first. If either side is empty, null is returned and nothing is
     * scored or warned, so a missing field is neutral. Containment in either direction earns half
     * the weight by integer division: 25 for the title, 15 for the artist.
     */
    public static final Integer compareField(ArrayList itemsAB, Ref.IntRef score, ArrayList differentB, Ref.BooleanRef hasMismatch,
                                             String label, String s1, String s2, boolean countMissing, int maxScore) {
        String leftN = normalizeText(s1);
        String rightN = normalizeText(s2);
        if (leftN.length() == 0 || rightN.length() == 0) {
            return null;
        }
        if (leftN.equals(rightN)) {
            itemsAB.add(label.concat("一致"));
            score.element += maxScore;
            return 100;
        }
        if (StringsKt.contains(leftN, rightN, false) || StringsKt.contains(rightN, leftN, false)) {
            itemsAB.add(label.concat("相近"));
            score.element += maxScore / 2;
            if (countMissing) {
                differentB.add(label.concat("仅相近，请核对"));
                hasMismatch.element = true;
            }
            return 50;
        }
        String message = label.concat("不同");
        differentB.add(message);
        if (countMissing) {
            hasMismatch.element = true;
        }
        return 0;
    }

    public static final String normalizeText(String s) {
        // A null input is treated as empty. After normalizeNfkc, the text is lowercased with the
        // ROOT locale, punctuation runs become single spaces, and the ends are trimmed. Input that
        // normalizeNfkc leaves unchanged, such as "Hello, World!", becomes "hello world".
        return StringsKt.trim(nonWordRegex.replace(ScrapeSearch.normalizeNfkc(s == null ? "" : s).toLowerCase(Locale.ROOT), " ")).toString();
    }

    public static final String joinVersionTags(LinkedHashSet tags) {
        return TitleTag.joinLabels(tags);
    }

    /**
     * Steps run in a fixed order: bracket groups are handed to the collector and replaced in one
     * pass, then a dash or colon suffix is checked, then a trailing edition word. Each cut is
     * trimmed again so the next regex sees the right end.
     */
    public static final ParsedTitle parseTitle(String title) {
        LinkedHashSet versionTags = new LinkedHashSet();
        LinkedHashMap parentheticals = new LinkedHashMap();
        String normalized = ScrapeSearch.normalizeNfkc(title == null ? "" : title);
        kotlin.jvm.functions.Function1<MatchResult, CharSequence> collector = new SwitchingLambda(parentheticals, versionTags, (byte) 23);
        String current = StringsKt.trim(bracketRegex.replace(normalized, collector)).toString();
        MatchResult dashMatch = dashSuffixRegex.find(current, 0);
        // The dash suffix is cut only when extractVersionTags accepts it. A suffix that does not
        // qualify stays in the main title.
        if (dashMatch != null && extractVersionTags((String) dashMatch.getGroupValues().get(1), parentheticals, versionTags)) {
            current = StringsKt.trim(StringsKt.take(current, dashMatch.getRange().getFirst())).toString();
        }
        MatchResult editionMatch = editionSuffixRegex.find(current, 0);
        if (editionMatch != null) {
            // The return value is ignored here. A matched edition word is always cut from the
            // title, even when no TitleTag recognises it.
            extractVersionTags(editionMatch.getValue(), parentheticals, versionTags);
            current = StringsKt.trim(StringsKt.take(current, editionMatch.getRange().getFirst())).toString();
        }
        return new ParsedTitle(current, parentheticals, versionTags);
    }

    /**
     * Returns true and records data only on acceptance. Acceptance needs at least one TitleTag
     * pattern found in the text, with nothing but tag words, years and version words left after
     * stripping. A LIVE tag followed by an at, from or in venue phrase also counts. On rejection
     * neither collection is changed.
     */
    public static final boolean extractVersionTags(String raw, LinkedHashMap parentheticals, LinkedHashSet versionTags) {
        // Only bracket characters at the two ends are removed, then whitespace, so "( Live )"
        // becomes "Live".
        String cleaned = StringsKt.trim((CharSequence) StringsKt.trim(raw, new char[]{'(', ')', '[', ']', '【', '】'})).toString();
        List entries = TitleTag.ALL;
        ArrayList tags = new ArrayList();
        Iterator entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            Object tag = entryIterator.next();
            if (((TitleTag) tag).pattern.containsMatchIn(cleaned)) {
                tags.add(tag);
            }
        }
        if (!tags.isEmpty()) {
            String stripped = cleaned;
            Iterator tagIterator = tags.iterator();
            while (tagIterator.hasNext()) {
                stripped = ((TitleTag) tagIterator.next()).pattern.replace(stripped, " ");
            }
            String withoutYears = yearRegex.replace(stripped, " ");
            String withoutVersionWords = versionWordRegex.replace(withoutYears, " ");
            String remainder = StringsKt.trim(withoutVersionWords).toString();
            // If the LIVE pattern strips "Live" from "Live at Wembley 1986", the year is removed
            // and the remainder "at Wembley" matches the venue rule. That records year 1986 and
            // venue "Wembley".
            boolean liveVenue = tags.contains(TitleTag.LIVE) && venueLineRegex.matches(remainder);
            // Accept when nothing but tag words is left, or a live tag is followed by a venue
            if (liveVenue || nonWordRegex.replace(remainder, "").length() <= 0) {
                // Years are gathered from the text before any stripping, so a year is kept even
                // when it sits inside a venue phrase.
                Sequence seq = yearRegex.findAll(cleaned, 0);
                Iterator iterator = seq.iterator();
                while (iterator.hasNext()) {
                    MatchResult yearMatch = (MatchResult) iterator.next();
                    Set years = (Set) parentheticals.get("版本年份");
                    if (years == null) {
                        years = new LinkedHashSet();
                        parentheticals.put("版本年份", years);
                    }
                    years.add(yearMatch.getValue());
                }
                if (liveVenue) {
                    Set venues = (Set) parentheticals.get("现场地点");
                    if (venues == null) {
                        venues = new LinkedHashSet();
                        parentheticals.put("现场地点", venues);
                    }
                    // The leading at, from or in is removed without regard to case, and the
                    // trimmed rest is stored as the venue.
                    Pattern venuePrefix = Pattern.compile("^\\s*(?:at|from|in)\\s+", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                    String venue = venuePrefix.matcher(remainder).replaceAll("");
                    venues.add(StringsKt.trim((CharSequence) venue).toString());
                }
                versionTags.addAll(tags);
                return true;
            }
        }
        return false;
    }
}
