/*
 * Lays out one timed lyric line as content for a box with width constraints, turning the line into
 * measured pieces handed to nr.c. The work runs as a fixed chain of remembered stages: a copy of
 * the text with word joiners plus an offset map, timed segments grouped with shared timing, base
 * and ruby measurements, placeholders, the full text layout, per-segment line geometry, widths,
 * and graphemes no segment covers. A stage is rebuilt only when its tracked inputs change or
 * nothing is remembered yet, and each later stage reads the earlier ones. Segments, ruby
 * measurements and segment lines are parallel lists indexed alike.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.ui.geometry.Rect;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Constraints;
import kotlin.ranges.RangesKt;

/**
 * Content lambda of three arguments (scope, composer, change flags). Every field is set once in
 * the constructor and read on each invocation, so one instance describes one fixed line and its
 * settings.
 */
public final class TextLayoutComposable implements Function3 {
    /**
     * Used for every px, dp and sp conversion below: the width in pixels, placeholder sizes, the
     * font size in pixels and the height in dp.
     */
    public final Density converter;
    /**
     * Multiplies the base font size of 24 and the line height of 28.8. The line height is
     * therefore 1.2 times the font size at any scale.
     */
    public final float fontSizeScale;
    /**
     * Supplies the raw text, the timed words with their romanization, and the meta whose
     * orientation picks the alignment.
     */
    public final LyricLine lyricLine;
    /**
     * Packed color passed both into the text style and into the final content block. Its change is
     * tracked for the content block.
     */
    public final long color;

    public final FontFamily fontFamily;

    /**
     * Ruby segments get separate base and ruby measurements and an inline placeholder only when
     * this is true. Otherwise they are laid out like plain segments.
     */
    public final boolean selectable;
    /**
     * Passed with clickCallback to the content block. Both values are part of its change tracking.
     */
    public final boolean clickable;
    public final Function0 clickCallback;
    /**
     * Padding, wrap and animate are not used in layout here. They only reach the content block and
     * take part in deciding whether that block is rebuilt.
     */
    public final float padding;
    public final boolean wrap;
    public final boolean animate;
    /**
     * Only its ordinal is tracked for change, and the enum value itself is handed on to the
     * content block.
     */
    public final TextDirection textDirection;
    /**
     * Shared by every measurement: the full line, ruby base and ruby text, and each piece measured
     * on its own.
     */
    public final TextMeasurer measurer;

    /**
     * Stores each argument as given. The constructor does no validation, so a null lyricLine or
     * measurer fails only when the lambda runs.
     */
    public TextLayoutComposable(
            final Density converter,
            final float fontSizeScale,
            final LyricLine lyricLine,
            final long color,
            final FontFamily fontFamily,
            final boolean selectable,
            final boolean clickable,
            final Function0 clickCallback,
            final float padding,
            final boolean wrap,
            final boolean animate,
            final TextDirection textDirection,
            final TextMeasurer measurer
    ) {
        this.converter = converter;
        this.fontSizeScale = fontSizeScale;
        this.lyricLine = lyricLine;
        this.color = color;
        this.fontFamily = fontFamily;
        this.selectable = selectable;
        this.clickable = clickable;
        this.clickCallback = clickCallback;
        this.padding = padding;
        this.wrap = wrap;
        this.animate = animate;
        this.textDirection = textDirection;
        this.measurer = measurer;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        // Text is read once here. Every range in segments, graphemes and placeholders is an index
        // into this original string, not into the joined copy.
        LyricLine lyricLine = this.lyricLine;
        String text = lyricLine.text;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller sent no change state for the scope, the composer is asked and the result
        // is folded into the flags. The body then runs unless the flags say nothing changed and
        // skipping is allowed.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The available width is rounded to pixels and raised to at least 1. A zero-width box
            // (for example maxWidth 0) still yields valid fixed-width constraints of 1 pixel for
            // the layout.
            float maxWidth = BoxWidths.maxWidth(scope);
            Density converter = this.converter;
            int widthPx = PlayModeSupport.roundToPx(converter, maxWidth);
            if (widthPx < 1) {
                widthPx = 1;
            }
            float fontSizeScale = this.fontSizeScale;
            // For example, a scale of 1.25 gives a font size of 30 and a line height of 36. Scale
            // 1.0 gives 24 and 28.8.
            long fontSize = TextUnitKt.pack(4294967296L, 24.0F * fontSizeScale);
            long lineHeight = TextUnitKt.pack(4294967296L, fontSizeScale * 28.8F);
            FontWeight fontWeight = FontWeight.Companion.getBold(); // ASSUMED: no line of the first commit names the weight
            int lineBreak = LyricTextConfig.lineBreak;
            LyricMeta direction = lyricLine.meta;
            // Picks between two alignment codes: the first when the line's meta orientation is
            // Flipped, the second otherwise, including when the line has no meta.
            int textAlign = (direction != null ? direction.orientation : null) == LineMode.Flipped ? 6 : 5;
            long color = this.color;
            // A new style object is built on each pass, so the later changed(textStyle) checks
            // compare by equality, not identity, and do not fire just because the object is new.
            TextStyle textStyle = TextStyles2.create(color, fontSize, fontWeight, this.fontFamily, 0L, 0L, null, textAlign, lineHeight, null,
                    lineBreak, 10321880);
            // Keyed only on the text. The joined text and its offset map stay valid for as long as
            // the raw text is equal.
            boolean textChanged = composer.changed(text);
            Object rememberedMapping = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (textChanged || rememberedMapping == empty) {
                // Word joiners keep each matched range from breaking across lines.
                boolean[] joinBefore = new boolean[text.length()];
                // Marks every index from the second character of a match to its last. A joiner is
                // then placed before each marked character but not before the first, so the match
                // keeps its edges. A one-character match marks nothing because first+1 exceeds
                // last.
                Sequence matches = LyricTextConfig.joinPattern.findAll(text, 0);
                Iterator matchIterator = matches.iterator();
                while (matchIterator.hasNext()) {
                    MatchResult match = (MatchResult) matchIterator.next();
                    int index = match.getRange().getFirst() + 1;
                    int last = match.getRange().getLast();
                    if (index <= last) {
                        while (true) {
                            joinBefore[index] = true;
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // offsets[i] gives where original character i lands in the joined text, and the
                // extra last entry maps the end of the text. For "abc" with index 1 marked, the
                // joined text is a, joiner, b, c and offsets are [0, 2, 3, 4].
                int[] offsets = new int[text.length() + 1];
                StringBuilder builder = new StringBuilder();
                int length = text.length();
                for (int i = 0; i < length; i++) {
                    if (joinBefore[i]) {
                        builder.append('\u2060');
                    }
                    offsets[i] = builder.length();
                    builder.append(text.charAt(i));
                }
                offsets[text.length()] = builder.length();
                String joinedText = builder.toString();
                // Pairs the joined text with its offset table. Every later lookup into the layout
                // goes through mapOffset, because the layout is built from the joined text while
                // ranges refer to the raw text.
                OffsetMapping mapping = new OffsetMapping(joinedText, offsets);
                composer.updateRememberedValue(mapping);
                rememberedMapping = mapping;
            }
            OffsetMapping offsetMapping = (OffsetMapping) rememberedMapping;
            // Segments are keyed on the lyric line as a whole. A change to any word, time or
            // romanization rebuilds the segments and, through the segment keys, every stage after
            // them.
            boolean lineChanged = composer.changed(lyricLine);
            Object rememberedSegments = composer.rememberedValue();
            if (lineChanged || rememberedSegments == empty) {
                ArrayList spans = new ArrayList<>();
                // Words are found in order and each search starts after the previous match, so
                // repeated words land on successive occurrences. A word with empty text, or one
                // not found, adds nothing and leaves searchFrom unchanged.
                int searchFrom = 0;
                for (LyricWord word : (List<LyricWord>) lyricLine.words) {
                    String wordText = word.text;
                    long end = word.end;
                    long start = word.start;
                    if (wordText.length() != 0) {
                        int wordIndex = StringsKt.indexOf(text, word.text, searchFrom, false);
                        if (wordIndex >= 0) {
                            searchFrom = wordText.length() + wordIndex;
                            // Only romanization entries with non-blank text count. If one or more
                            // remain, the whole word becomes a single ruby segment, and those
                            // entries later drive its ruby text and unit count.
                            Iterable rubyWords = word.romanization;
                            ArrayList visibleRuby = new ArrayList<>();
                            for (Object ruby : rubyWords) {
                                if (!StringsKt.isBlank(((LyricWord) ruby).text)) {
                                    visibleRuby.add(ruby);
                                }
                            }
                            if (!visibleRuby.isEmpty()) {
                                int wordLength = wordText.length();
                                int leading = 0;
                                // leading advances while sl3.S holds for the character. If it
                                // holds for every character, leading is set to -1 and then reset
                                // to 0, so the span starts at the word itself.
                                while (true) {
                                    if (leading >= wordLength) {
                                        leading = -1;
                                        break;
                                    }
                                    if (!sl3.S(wordText.charAt(leading))) {
                                        break;
                                    }
                                    leading++;
                                }
                                if (leading < 0) {
                                    leading = 0;
                                }
                                int spanStart = wordIndex + leading;
                                // The span ends where trailing whitespace starts. A word made only
                                // of whitespace trims to length 0, so spanEnd equals wordIndex,
                                // the next test fails and no segment is added.
                                int spanEnd = StringsKt.trimEnd((CharSequence) wordText).toString().length() + wordIndex;
                                if (spanStart < spanEnd) {
                                    TextSpan range = new TextSpan(spanStart, spanEnd);
                                    ListBuilder graphemes = GraphemeUtils.graphemeSegments(spanStart, spanEnd, text);
                                    // A ruby segment keeps the word's own start and end times. Its
                                    // word list holds the grapheme spans of the trimmed range.
                                    spans.add(new LyricSegment(range, start, end, graphemes, visibleRuby, 48));
                                }
                            } else {
                                // Spread the word's duration evenly over its non-space characters.
                                int letterCount = 0;
                                // Counts the characters for which sl3.S does not hold. The count
                                // is raised to 1 below so the division cannot be by zero.
                                for (int i = 0; i < wordText.length(); i++) {
                                    if (!sl3.S(wordText.charAt(i))) {
                                        letterCount++;
                                    }
                                }
                                if (letterCount < 1) {
                                    letterCount = 1;
                                }
                                // A negative word duration is clamped to 0. For example, a word
                                // "ab cd" from 1000 to 1400 has 4 counted characters, so each gets
                                // 100.
                                double perLetter = (double) Math.max(0L, end - start) / letterCount;
                                int position = 0;
                                int elapsedLetters = 0;
                                // Walks runs of characters for which sl3.S does not hold.
                                // Characters where it holds are skipped and take no time.
                                while (position < wordText.length()) {
                                    if (sl3.S(wordText.charAt(position))) {
                                        position++;
                                        continue;
                                    }
                                    int tokenEnd;
                                    for (tokenEnd = position + 1; tokenEnd < wordText.length() && !sl3.S(wordText.charAt(tokenEnd)); tokenEnd++) {}
                                    List tokenSpans;
                                    // A run that is emoji only is split into grapheme spans so
                                    // each emoji is timed on its own. Any other run stays one
                                    // span.
                                    if (GraphemeUtils.isEmojiOnly(wordText.substring(position, tokenEnd))) {
                                        tokenSpans = GraphemeUtils.graphemeSegments(wordIndex + position, wordIndex + tokenEnd, text);
                                    } else {
                                        tokenSpans = CollectionsKt.listOf(new TextSpan(wordIndex + position, wordIndex + tokenEnd));
                                    }
                                    for (TextSpan span : (List<TextSpan>) tokenSpans) {
                                        double wordStart = start;
                                        // Each span starts at the time already used and ends after
                                        // its own character count. For "ab cd" from 1000 to 1400,
                                        // "ab" runs 1000–1200 and "cd" 1200–1400. A two-unit emoji
                                        // uses two shares.
                                        double spanStartTime = elapsedLetters * perLetter + wordStart;
                                        int spanEnd = span.end;
                                        int spanStart = span.start;
                                        elapsedLetters += spanEnd - spanStart;
                                        ListBuilder graphemes = GraphemeUtils.graphemeSegments(spanStart, spanEnd, text);
                                        spans.add(new LyricSegment(span, spanStartTime, elapsedLetters * perLetter + wordStart,
                                                graphemes, null, 112));
                                    }
                                    position = tokenEnd;
                                }
                            }
                        }
                    }
                }
                // Second pass: plain spans become groups that later share one timing record. The
                // index in each group's output entry counts words across the whole group.
                ArrayList groupedSegments = new ArrayList<>();
                rememberedSegments = groupedSegments;
                int groupStart = 0;
                while (groupStart < spans.size()) {
                    String firstText = text.substring(((LyricSegment) spans.get(groupStart)).range.start,
                            ((LyricSegment) spans.get(groupStart)).range.end);
                    int groupEnd = groupStart + 1;
                    // Adjacent plain spans without ruby are grouped together.
                    if (!GraphemeUtils.isEmojiOnly(firstText) && ((LyricSegment) spans.get(groupStart)).rubyWords.isEmpty()) {
                        for (; groupEnd < spans.size(); groupEnd++) {
                            LyricSegment previous = (LyricSegment) spans.get(groupEnd - 1);
                            LyricSegment current = (LyricSegment) spans.get(groupEnd);
                            if (!current.rubyWords.isEmpty()) {
                                break;
                            }
                            int previousEnd = previous.range.end;
                            TextSpan currentRange = current.range;
                            int currentStart = currentRange.start;
                            if (previousEnd != currentStart || GraphemeUtils.isEmojiOnly(text.substring(currentStart, currentRange.end))) {
                                break;
                            }
                        }
                    }
                    // The subList always holds at least one span, since groupEnd starts one past
                    // groupStart. Its text runs from the first member's start to the last member's
                    // end.
                    List group = spans.subList(groupStart, groupEnd);
                    String groupText = text.substring(((LyricSegment) CollectionsKt.first(group)).range.start,
                            ((LyricSegment) CollectionsKt.last(group)).range.end);
                    Iterator startIterator = group.iterator();
                    if (startIterator.hasNext()) {
                        // The group's start is its earliest member start and its end is its latest
                        // member end, so members out of time order still give the full span.
                        double groupStartTime = ((LyricSegment) startIterator.next()).start;
                        while (startIterator.hasNext()) {
                            groupStartTime = Math.min(groupStartTime, ((LyricSegment) startIterator.next()).start);
                        }
                        Iterator endIterator = group.iterator();
                        if (endIterator.hasNext()) {
                            double groupEndTime = ((LyricSegment) endIterator.next()).end;
                            while (endIterator.hasNext()) {
                                groupEndTime = Math.max(groupEndTime, ((LyricSegment) endIterator.next()).end);
                            }
                            int emphasis;
                            // Emphasis is 1 if GraphemeUtils.isShortLabel accepts any member's
                            // text with that member's duration. If no member qualifies, it is 1
                            // only when the group text is not emoji only and isShortLabel accepts
                            // the whole text with the group's duration.
                            decided: {
                                checkWhole: {
                                    if (!group.isEmpty()) {
                                        Iterator memberIterator = group.iterator();
                                        LyricSegment member;
                                        String memberText;
                                        double memberEnd;
                                        do {
                                            if (!memberIterator.hasNext()) {
                                                break checkWhole;
                                            }
                                            member = (LyricSegment) memberIterator.next();
                                            TextSpan memberRange = member.range;
                                            memberText = text.substring(memberRange.start, memberRange.end);
                                            memberEnd = member.end;
                                        } while (!GraphemeUtils.isShortLabel(memberText, memberEnd - member.start));
                                        emphasis = 1;
                                        break decided;
                                    }
                                }
                                if (GraphemeUtils.isEmojiOnly(groupText) || !GraphemeUtils.isShortLabel(groupText, groupEndTime - groupStartTime)) {
                                    emphasis = 0;
                                } else {
                                    emphasis = 1;
                                }
                            }
                            // The unit count adds, for each member, the total length of its ruby
                            // text when positive, or else its number of grapheme words. A member
                            // with ruby "ka" and "n" adds 3, and a plain member with 2 graphemes
                            // adds 2.
                            Iterator countIterator = group.iterator();
                            int unitCount = 0;
                            while (countIterator.hasNext()) {
                                LyricSegment member = (LyricSegment) countIterator.next();
                                Iterator rubyIterator = member.rubyWords.iterator();
                                int rubyLength = 0;
                                while (rubyIterator.hasNext()) {
                                    rubyLength += ((LyricWord) rubyIterator.next()).text.length();
                                }
                                Integer rubyCount = rubyLength;
                                if (rubyLength <= 0) {
                                    rubyCount = null;
                                }
                                unitCount += rubyCount != null ? rubyCount.intValue() : member.words.size();
                            }
                            TimingInfo timing;
                            if (emphasis != 0) {
                                // The duration is raised to at least 1000. Each amount uses a
                                // curve: the square root above 1 and the cube at or below 1. For
                                // 1000 the primary amount is 0.6×0.5³ = 0.075. For 8000 it is
                                // 0.6×√4 = 1.2, and the secondary amount is 0.5×√2.67 ≈ 0.82,
                                // capped to 0.8.
                                double duration = groupEndTime - groupStartTime;
                                int isLastGroup = groupEnd == spans.size() ? 1 : 0;
                                double max = Math.max(1000.0, duration);
                                double primaryRatio = max / 2000.0;
                                double primaryAmount = (primaryRatio > 1.0 ? Math.sqrt(primaryRatio) : Math.pow(primaryRatio, 3.0)) * 0.6;
                                double secondaryRatio = max / 3000.0;
                                double secondaryCurve;
                                if (secondaryRatio > 1.0) {
                                    secondaryCurve = Math.sqrt(secondaryRatio);
                                } else {
                                    secondaryCurve = Math.pow(secondaryRatio, 3.0);
                                }
                                double secondaryAmount = secondaryCurve * 0.5;
                                // Only the group that ends at the last span is boosted: primary
                                // ×1.6, secondary ×1.5, and the stored duration ×1.2. The caps
                                // below still apply, so a primary of 1.92 becomes 1.2.
                                if (isLastGroup != 0) {
                                    primaryAmount *= 1.6;
                                    secondaryAmount *= 1.5;
                                    max *= 1.2;
                                }
                                int units = unitCount < 1 ? 1 : unitCount;
                                float primary = (float) Math.min(1.2, primaryAmount);
                                float secondary = (float) Math.min(0.8, secondaryAmount);
                                // The record stores the raised and possibly stretched duration,
                                // not the raw span between the group's start and end.
                                // Non-emphasised groups get no timing at all.
                                timing = new TimingInfo(groupStartTime, max, units, primary, secondary);
                            } else {
                                timing = null;
                            }
                            // Every member of a group shares the same TimingInfo object.
                            // wordOffset is the running count of earlier members' words, so
                            // members with 2 and 3 words get offsets 0 and 2.
                            int wordOffset = 0;
                            for (LyricSegment member : (List<LyricSegment>) group) {
                                TextSpan range = member.range;
                                List words = member.words;
                                double memberStart = member.start;
                                double memberEnd = member.end;
                                List rubyWords = member.rubyWords;
                                groupedSegments.add(new LyricSegment(range, memberStart, memberEnd, words, timing, wordOffset, rubyWords));
                                wordOffset = words.size() + wordOffset;
                            }
                            groupStart = groupEnd;
                            continue;
                        }
                        o01.r();
                        return null;
                    }
                    o01.r();
                    return null;
                }
                // Reached only after every span is grouped. The list stored here holds one entry
                // per original span, in the same order.
                composer.updateRememberedValue(rememberedSegments);
            }
            List segments = (List) rememberedSegments;
            // The ruby measurements depend on the segments, the style and the selectable flag. The
            // non-short-circuit | makes every changed call run on each pass, which keeps the
            // composer's slots aligned.
            boolean rubyInputsChanged = composer.changed(segments) | composer.changed(textStyle);
            boolean selectable = this.selectable;
            boolean rubyChanged = rubyInputsChanged | composer.changed(selectable);
            Object rememberedRuby = composer.rememberedValue();
            TextMeasurer measurer = this.measurer;
            SpanStyle spanStyle = textStyle.toSpanStyle();
            if (rubyChanged || rememberedRuby == empty) {
                // The result has exactly one entry per segment, with null for segments that are
                // not measured. Later stages index it with the segment index, so entries must not
                // be skipped.
                int capacity = CollectionsKt.collectionSizeOrDefault(segments, 10);
                ArrayList measuredRuby = new ArrayList<>(capacity);
                rememberedRuby = measuredRuby;
                for (LyricSegment segment : (List<LyricSegment>) segments) {
                    Pair measured;
                    if (selectable && !segment.rubyWords.isEmpty()) {
                        TextSpan range = segment.range;
                        String baseText = text.substring(range.start, range.end);
                        // The base text of a ruby segment is measured alone with a copy of the
                        // line style, giving the size the base needs inside its placeholder.
                        TextLayoutResult baseLayout = TextMeasures.measure(measurer, new AnnotatedString(baseText, CollectionsKt.emptyList(), CollectionsKt.emptyList()), TextStyles2.copy(textStyle, 0L, 0L, null, null, 5, 0L, null, 16744447), false,
                                null, 0L, null, null, null, 2036);
                        // The ruby entries are joined with no separator, prefix or suffix and no
                        // limit, through the selector built with code 9.
                        String rubyText = CollectionsKt.joinToString(segment.rubyWords, "", "", "", -1, "...", new SelectorLambda((byte) 9));
                        AnnotatedString rubyString = new AnnotatedString(rubyText, CollectionsKt.emptyList(), CollectionsKt.emptyList());
                        long baseFontSize = TextStyles2.fontSize(spanStyle);
                        ov2.e(baseFontSize);
                        // The ruby font size and line height keep the upper bits of the base span
                        // font size and carry 0.5 times dl6.c of it. Both are derived from the
                        // span font size, not from the style's line height.
                        long rubyFontSize = TextUnitKt.pack(baseFontSize & 0xff00000000L, dl6.c(baseFontSize) * 0.5F);
                        long lineHeightSource = TextStyles2.fontSize(spanStyle);
                        ov2.e(lineHeightSource);
                        TextLayoutResult rubyLayout = TextMeasures.measure(measurer, rubyString,
                                TextStyles2.copy(textStyle, 0L, rubyFontSize, null, null, 5, TextUnitKt.pack(lineHeightSource & 0xff00000000L, dl6.c(lineHeightSource) * 0.5F), null,
                                16613373), false, null, 0L, null, null, null, 2036);
                        measured = new Pair(baseLayout, rubyLayout);
                    } else {
                        measured = null;
                    }
                    measuredRuby.add(measured);
                }
                composer.updateRememberedValue(rememberedRuby);
            }
            List rubyLayouts = (List) rememberedRuby;
            // Placeholders are rebuilt when the segments, the ruby measurements or the converter
            // change. The converter matters because pixel sizes are turned into sp here.
            boolean placeholdersChanged = composer.changed(segments) | composer.changed(rubyLayouts) | composer.changed(converter);
            Object rememberedPlaceholders = composer.rememberedValue();
            if (placeholdersChanged || rememberedPlaceholders == empty) {
                ArrayList createdPlaceholders = new ArrayList<>();
                rememberedPlaceholders = createdPlaceholders;
                Iterator iterator = segments.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        // Guards the running index against int overflow, since the index is used
                        // to read the parallel ruby list.
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    LyricSegment segment = (LyricSegment) next;
                    Pair measured = (Pair) rubyLayouts.get(index);
                    AnnotatedString.Range placeholder;
                    if (measured != null) {
                        TextLayoutResult baseLayout = (TextLayoutResult) measured.getFirst();
                        TextLayoutResult rubyLayout = (TextLayoutResult) measured.getSecond();
                        // The upper 32 bits of a measured size are read as width and the lower as
                        // height. The placeholder is as wide as the wider layout and as tall as
                        // both stacked: base 40×30 under ruby 50×15 gives 50×45 before conversion.
                        long width = TextMeasures.toSp(converter, Math.max((int) (TextMeasures.size(baseLayout) >> 32), (int) (TextMeasures.size(rubyLayout) >> 32)));
                        long height = TextMeasures.toSp(converter, (int) (TextMeasures.size(baseLayout) & 0xffffffffL) + (int) (TextMeasures.size(rubyLayout) & 0xffffffffL));
                        Placeholder size = Placeholders.of(width, height);
                        // Both ends go through the offset map, so the placeholder covers the
                        // segment in the joined text, including any joiners inside it.
                        int start = offsetMapping.mapOffset(segment.range.start);
                        int end = offsetMapping.mapOffset(segment.range.end);
                        placeholder = new AnnotatedString.Range(size, start, end);
                    } else {
                        placeholder = null;
                    }
                    // Only ruby segments add a placeholder, in segment order. The n-th placeholder
                    // rect of the layout therefore belongs to the n-th measured segment, which the
                    // lines stage relies on.
                    if (placeholder != null) {
                        createdPlaceholders.add(placeholder);
                    }
                    index = nextIndex;
                }
                composer.updateRememberedValue(rememberedPlaceholders);
            }
            List placeholders = (List) rememberedPlaceholders;
            // The full layout is keyed on the raw text, since the joined text is derived from it,
            // and on the pixel width, style and placeholders.
            boolean layoutChanged = composer.changed(text) | composer.changed(widthPx) | composer.changed(textStyle) | composer.changed(placeholders);
            Object rememberedLayout = composer.rememberedValue();
            if (layoutChanged || rememberedLayout == empty) {
                String displayText = offsetMapping.text;
                // The joined text is measured at a fixed width of widthPx with unbounded height,
                // so lines wrap at the box width and the height grows with the number of lines.
                rememberedLayout = TextMeasures.measure(measurer, new AnnotatedString(displayText, CollectionsKt.emptyList(), CollectionsKt.emptyList()), textStyle, false, placeholders, ConstraintsKt.createConstraints(widthPx, widthPx, 0, Constraints.Infinity), null, null, null, 1948);
                composer.updateRememberedValue(rememberedLayout);
            }
            TextLayoutResult layout = (TextLayoutResult) rememberedLayout;
            // The effect object is recreated when the layout instance changes. SideEffect runs it
            // after each successful composition.
            boolean nullChanged = composer.changed(null);
            boolean effectChanged = composer.changedInstance(layout) | nullChanged;
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new TextLayoutEffect(layout);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectsKt.SideEffect((Function0) rememberedEffect, composer, 0);
            // The style's font size in pixels is computed on every pass and tracked for the
            // content block.
            float fontSizePx = TextMeasures.toPx(converter, TextStyles2.fontSize(spanStyle));
            // Line geometry is rebuilt when the segments, the layout or the style change. It
            // yields, for each segment, a list of measured lines in layout coordinates plus pieces
            // positioned relative to each line.
            boolean linesChanged = composer.changed(segments) | composer.changed(layout) | composer.changed(textStyle);
            Object rememberedLines = composer.rememberedValue();
            if (linesChanged || rememberedLines == empty) {
                int capacity = CollectionsKt.collectionSizeOrDefault(segments, 10);
                ArrayList linesBySegment = new ArrayList<>(capacity);
                rememberedLines = linesBySegment;
                Iterator iterator = segments.iterator();
                int index = 0;
                int placeholderIndex = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    LyricSegment segment = (LyricSegment) next;
                    Pair measured = (Pair) rubyLayouts.get(index);
                    ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
                    int nextPlaceholderIndex;
                    List lines;
                    // Plain segments, and ruby segments that were not measured, may wrap. Their
                    // words are bucketed by the layout line of each word's mapped start.
                    // LinkedHashMap keeps lines in the order they are first met.
                    if (measured == null) {
                        // Split the segment's words by the visual line they land on.
                        Iterable indexedWords = CollectionsKt.withIndex(segment.words);
                        LinkedHashMap wordsByLine = new LinkedHashMap<>();
                        Iterator indexedIterator = indexedWords.iterator();
                        while (true) {
                            IndexingIterator indexing = (IndexingIterator) indexedIterator;
                            if (!indexing.hasNext()) {
                                break;
                            }
                            Object element = indexing.next();
                            int offset = offsetMapping.mapOffset(((TextSpan) ((IndexedValue) element).getValue()).start);
                            Integer line = layout.getMultiParagraph().getLineForOffset(offset);
                            Object bucket = wordsByLine.get(line);
                            if (bucket == null) {
                                bucket = new ArrayList<>();
                                wordsByLine.put(line, bucket);
                            }
                            ((List) bucket).add(element);
                        }
                        int size = wordsByLine.size();
                        ArrayList lineList = new ArrayList<>(size);
                        lines = lineList;
                        float lineOffset = 0.0F;
                        for (Map.Entry entry : (Set<Map.Entry>) wordsByLine.entrySet()) {
                            int lineIndex = ((Number) entry.getKey()).intValue();
                            List value = (List) entry.getValue();
                            int boxCapacity = CollectionsKt.collectionSizeOrDefault(value, 10);
                            ArrayList boxes = new ArrayList<>(boxCapacity);
                            Iterator valueIterator = value.iterator();
                            while (valueIterator.hasNext()) {
                                // A line's rect spans from the leftmost to the rightmost edge of
                                // the boxes of each word's first character, with top and bottom
                                // taken from the layout line.
                                boxes.add(layout.getBoundingBox(offsetMapping.mapOffset(((TextSpan) ((IndexedValue) valueIterator.next()).getValue()).start)));
                            }
                            Iterator leftIterator = boxes.iterator();
                            if (leftIterator.hasNext()) {
                                float left = ((Rect) leftIterator.next()).getLeft();
                                while (leftIterator.hasNext()) {
                                    left = Math.min(left, ((Rect) leftIterator.next()).getLeft());
                                }
                                float lineTop = layout.getMultiParagraph().getLineTop(lineIndex);
                                Iterator rightIterator = boxes.iterator();
                                if (rightIterator.hasNext()) {
                                    float right = ((Rect) rightIterator.next()).getRight();
                                    while (rightIterator.hasNext()) {
                                        right = Math.max(right, ((Rect) rightIterator.next()).getRight());
                                    }
                                    float lineBottom = layout.getMultiParagraph().getLineBottom(lineIndex);
                                    Rect lineRect = new Rect(left, lineTop, right, lineBottom);
                                    List parts;
                                    // With timing, each word becomes its own part, keeping its
                                    // index within the segment. Without timing, one part with
                                    // index 0 runs from the first word's start to the last word's
                                    // end on that line.
                                    if (segment.timing != null) {
                                        int partCapacity = CollectionsKt.collectionSizeOrDefault(value, 10);
                                        ArrayList partList = new ArrayList<>(partCapacity);
                                        parts = partList;
                                        for (IndexedValue indexed : (List<IndexedValue>) value) {
                                            Integer wordIndex = indexed.getIndex();
                                            Object span = indexed.getValue();
                                            partList.add(new Pair(wordIndex, span));
                                        }
                                    } else {
                                        Integer zero = 0;
                                        int partStart = ((TextSpan) ((IndexedValue) CollectionsKt.first(value)).getValue()).start;
                                        int partEnd = ((TextSpan) ((IndexedValue) CollectionsKt.last(value)).getValue()).end;
                                        parts = CollectionsKt.listOf(new Pair(zero, new TextSpan(partStart, partEnd)));
                                    }
                                    int pieceCapacity = CollectionsKt.collectionSizeOrDefault(parts, 10);
                                    ArrayList pieces = new ArrayList<>(pieceCapacity);
                                    for (Pair part : (List<Pair>) parts) {
                                        int wordIndex = ((Number) part.getFirst()).intValue();
                                        TextSpan partSpan = (TextSpan) part.getSecond();
                                        int partStart = partSpan.start;
                                        int partEnd = partSpan.end;
                                        IntProgression charRange = RangesKt.until(partStart, partEnd);
                                        int charCapacity = CollectionsKt.collectionSizeOrDefault(charRange, 10);
                                        ArrayList charBoxes = new ArrayList<>(charCapacity);
                                        Iterator charIterator = charRange.iterator();
                                        while (true) {
                                            IntProgressionIterator progression = (IntProgressionIterator) charIterator;
                                            if (!progression.hasNext()) {
                                                break;
                                            }
                                            // Boxes for every character of the part, read through
                                            // the offset map, give the part's horizontal extent on
                                            // the line.
                                            charBoxes.add(layout.getBoundingBox(offsetMapping.mapOffset(progression.nextInt())));
                                        }
                                        Iterator charLeftIterator = charBoxes.iterator();
                                        if (charLeftIterator.hasNext()) {
                                            float charLeft = ((Rect) charLeftIterator.next()).getLeft();
                                            while (charLeftIterator.hasNext()) {
                                                charLeft = Math.min(charLeft, ((Rect) charLeftIterator.next()).getLeft());
                                            }
                                            Iterator charRightIterator = charBoxes.iterator();
                                            if (charRightIterator.hasNext()) {
                                                float charRight = ((Rect) charRightIterator.next()).getRight();
                                                while (charRightIterator.hasNext()) {
                                                    charRight = Math.max(charRight, ((Rect) charRightIterator.next()).getRight());
                                                }
                                                String partText = text.substring(partSpan.start, partEnd);
                                                TextLayoutResult partLayout = TextMeasures.measure(measurer, new AnnotatedString(partText, CollectionsKt.emptyList(), CollectionsKt.emptyList()),
                                                        TextStyles2.copy(textStyle, 0L, 0L, null, null, 5, 0L, null, 16744447), false,
                                                        null, 0L, null, null, null, 2036);
                                                MultiParagraph paragraphs = layout.getMultiParagraph();
                                                // MultiParagraph.getLineBaseline(lineIndex) was written out here (lines moved to TextLayoutComposableLibraryCases.java)
                                                float partY = paragraphs.getLineBaseline(lineIndex) - lineTop - partLayout.getFirstBaseline();
                                                // The piece offset packs x in the upper half and y
                                                // in the lower half. Both the offset and the part
                                                // rect are relative to the line's left edge and top,
                                                // so the rect's top is 0.
                                                long partOffset = (long) Float.floatToRawIntBits(charLeft - left) << 32
                                                        | Float.floatToRawIntBits(partY) & 0xffffffffL;
                                                float shiftX = -left;
                                                float shiftY = -lineTop;
                                                float bottom = lineRect.getBottom() + shiftY;
                                                Rect partRect = new Rect(charLeft + shiftX, lineTop + shiftY, charRight + shiftX, bottom);
                                                pieces.add(new GlyphPiece(partLayout, partOffset, partRect, wordIndex, false));
                                                continue;
                                            }
                                            o01.r();
                                            return null;
                                        }
                                        o01.r();
                                        return null;
                                    }
                                    // The line is marked right-to-left when the paragraph
                                    // direction at the first word's mapped start resolves to Rtl.
                                    boolean isRtl = layout.getParagraphDirection(offsetMapping.mapOffset(((TextSpan) ((IndexedValue) CollectionsKt.first(value)).getValue()).start)) == rtl;
                                    MeasuredLine measuredLine = new MeasuredLine(lineRect, pieces, lineOffset, isRtl);
                                    lineOffset += lineRect.getRight() - left;
                                    lineList.add(measuredLine);
                                    continue;
                                }
                                o01.r();
                                return null;
                            }
                            o01.r();
                            return null;
                        }
                        // A plain segment takes no placeholder, so the placeholder index stays
                        // where it is.
                        nextPlaceholderIndex = placeholderIndex;
                    } else {
                        // Ruby segments are drawn into their placeholder: base text below, ruby text centred above.
                        List placeholderRects = layout.getPlaceholderRects();
                        nextPlaceholderIndex = placeholderIndex + 1;
                        Rect rect = (Rect) placeholderRects.get(placeholderIndex);
                        if (rect == null) {
                            rect = Rect.Companion.getZero();
                        }
                        float left = rect.getLeft();
                        float right = rect.getRight();
                        TextLayoutResult baseLayout = (TextLayoutResult) measured.getFirst();
                        TextLayoutResult rubyLayout = (TextLayoutResult) measured.getSecond();
                        float width = right - left;
                        // The base is centred in the placeholder and placed below the ruby, and
                        // the ruby is centred at the top. A 50-wide placeholder with base 40 and
                        // ruby 50×15 puts the base at (5, 15) and the ruby at (0, 0).
                        float baseX = (width - (int) (TextMeasures.size(baseLayout) >> 32)) / 2.0F;
                        long rubySize = TextMeasures.size(rubyLayout);
                        long baseXBits = Float.floatToRawIntBits(baseX);
                        float rubyHeight = (int) (rubySize & 0xffffffffL);
                        long baseOffset = baseXBits << 32 | Float.floatToRawIntBits(rubyHeight) & 0xffffffffL;
                        float rubyWidth = (int) (rubySize >> 32);
                        long rubyOffset = (long) Float.floatToRawIntBits((width - rubyWidth) / 2.0F) << 32
                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                        TimingInfo timing = segment.timing;
                        TextSpan range = segment.range;
                        List pieces;
                        // Without timing, the base is one piece with word index 0, its rect built
                        // by py2.d from the base offset and the base size.
                        if (timing == null) {
                            long baseSize = TextMeasures.size(baseLayout);
                            Rect baseRect = py2.d(baseOffset,
                                    (long) Float.floatToRawIntBits((int) (baseSize >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (baseSize & 0xffffffffL)) & 0xffffffffL);
                            pieces = CollectionsKt.listOf(new GlyphPiece(baseLayout, baseOffset, baseRect, 0, false));
                        } else {
                            Iterable words = segment.words;
                            int wordCapacity = CollectionsKt.collectionSizeOrDefault(words, 10);
                            ArrayList wordPieces = new ArrayList<>(wordCapacity);
                            int wordIndex = 0;
                            for (Object item : words) {
                                int nextWordIndex = wordIndex + 1;
                                if (wordIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                TextSpan wordSpan = (TextSpan) item;
                                // The word's box comes from the separately measured base, so its
                                // offset is made relative to the segment start rather than mapped.
                                // Each word is then measured alone and aligned to the base by
                                // first baselines.
                                Rect wordBox = baseLayout.getBoundingBox(wordSpan.start - range.start);
                                String wordText = text.substring(wordSpan.start, wordSpan.end);
                                TextLayoutResult wordLayout = TextMeasures.measure(measurer, new AnnotatedString(wordText, CollectionsKt.emptyList(), CollectionsKt.emptyList()), TextStyles2.copy(textStyle, 0L, 0L, null, null, 5, 0L, null, 16744447),
                                        false, null, 0L, null, null, null, 2036);
                                float wordLeft = wordBox.getLeft();
                                float wordY = baseLayout.getFirstBaseline() - wordLayout.getFirstBaseline();
                                // The word offset is the base offset plus the word's box left and
                                // baseline shift. The word rect is the box moved by the base
                                // offset alone.
                                long wordOffset = PackedOffset.add(baseOffset,
                                        (long) Float.floatToRawIntBits(wordLeft) << 32
                                        | Float.floatToRawIntBits(wordY) & 0xffffffffL);
                                Rect wordRect = Rects.translate(wordBox, baseOffset);
                                wordPieces.add(new GlyphPiece(wordLayout, wordOffset, wordRect, wordIndex, false));
                                wordIndex = nextWordIndex;
                                rememberedLines = linesBySegment;
                            }
                            pieces = wordPieces;
                        }
                        Rect rubyRect = py2.d(rubyOffset,
                                (long) Float.floatToRawIntBits(rubyWidth) << 32 | Float.floatToRawIntBits(rubyHeight) & 0xffffffffL);
                        // The ruby piece always goes last and is the only piece flagged true. A
                        // ruby segment yields one line: the placeholder rect with offset 0.
                        List allPieces = CollectionsKt.plus(pieces, new GlyphPiece(rubyLayout, rubyOffset, rubyRect, 0, true));
                        boolean isRtl = layout.getParagraphDirection(offsetMapping.mapOffset(range.start)) == rtl;
                        lines = CollectionsKt.listOf(new MeasuredLine(rect, allPieces, 0.0F, isRtl));
                    }
                    // Exactly one list of lines is added for each segment, keeping this list
                    // parallel to segments and to the ruby measurements.
                    linesBySegment.add(lines);
                    rememberedLines = linesBySegment;
                    index = nextIndex;
                    placeholderIndex = nextPlaceholderIndex;
                }
                composer.updateRememberedValue(rememberedLines);
            }
            List segmentLines = (List) rememberedLines;
            boolean widthsChanged = composer.changed(segments) | composer.changed(segmentLines);
            Object rememberedWidths = composer.rememberedValue();
            if (widthsChanged || rememberedWidths == empty) {
                int capacity = CollectionsKt.collectionSizeOrDefault(segmentLines, 10);
                ArrayList widths = new ArrayList<>(capacity);
                Iterator iterator = segmentLines.iterator();
                while (iterator.hasNext()) {
                    Iterator lineIterator = ((List) iterator.next()).iterator();
                    double total = 0.0;
                    while (lineIterator.hasNext()) {
                        Rect bounds = ((MeasuredLine) lineIterator.next()).bounds;
                        total += (double) (bounds.getRight() - bounds.getLeft());
                    }
                    widths.add(Float.valueOf((float) total));
                }
                SegmentWidths createdWidths = new SegmentWidths(segments, widths);
                composer.updateRememberedValue(createdWidths);
                rememberedWidths = createdWidths;
            }
            SegmentWidths segmentWidths = (SegmentWidths) rememberedWidths;
            // Collects graphemes of the whole text whose start lies in no segment's range and
            // whose text is not blank, such as characters no word matched.
            boolean untimedChanged = composer.changed(text) | composer.changed(segments);
            Object rememberedUntimed = composer.rememberedValue();
            if (untimedChanged || rememberedUntimed == empty) {
                // Graphemes that belong to no timed segment and are not blank.
                ListBuilder allGraphemes = GraphemeUtils.graphemeSegments(0, text.length(), text);
                ArrayList untimed = new ArrayList<>();
                rememberedUntimed = untimed;
                Iterator iterator = allGraphemes.iterator();
                graphemes: while (true) {
                    Iterator graphemeIterator = (Iterator) iterator;
                    if (!graphemeIterator.hasNext()) {
                        break;
                    }
                    Object element = graphemeIterator.next();
                    TextSpan grapheme = (TextSpan) element;
                    if (segments == null || !segments.isEmpty()) {
                        for (LyricSegment segment : (List<LyricSegment>) segments) {
                            int start = grapheme.start;
                            TextSpan range = segment.range;
                            if (start >= range.start && start < range.end) {
                                continue graphemes;
                            }
                        }
                    }
                    if (!StringsKt.isBlank(text.substring(grapheme.start, grapheme.end))) {
                        untimed.add(element);
                    }
                }
                composer.updateRememberedValue(rememberedUntimed);
            }
            List untimedGraphemes = (List) rememberedUntimed;
            // Remembered once with no keys, so the same Animatable, starting at 0 with a
            // visibility threshold of 0.01, survives changes to the text and layout.
            Object rememberedAnimatable = composer.rememberedValue();
            if (rememberedAnimatable == empty) {
                rememberedAnimatable = AnimatableKt.Animatable(0.0f, 0.01f);
                composer.updateRememberedValue(rememberedAnimatable);
            }
            Animatable animatable = (Animatable) rememberedAnimatable;
            // The lower half of the layout size is read as its height, converted to dp and given
            // to the modifier chain built by ry5.
            float heightDp = DpOps.toDp(converter, (int) (TextMeasures.size(layout) & 0xffffffffL));
            Modifier modifier = ry5.f(ry5.e(Modifier.Companion), heightDp);
            boolean clickable = this.clickable;
            // changedInstance compares by identity, so any stage that was rebuilt counts as
            // changed even when equal. The | operators make every check run on each pass, keeping
            // slot use fixed.
            boolean clickChanged = composer.changed(clickable) | composer.changedInstance(placeholders) | composer.changedInstance(segments) | composer.changedInstance(layout) | composer.changed(color);
            Function0 clickCallback = this.clickCallback;
            boolean callbackChanged = clickChanged | composer.changed(clickCallback) | composer.changedInstance(untimedGraphemes) | composer.changedInstance(offsetMapping);
            float padding = this.padding;
            boolean paddingChanged = callbackChanged | composer.changed(padding);
            boolean wrap = this.wrap;
            boolean wrapChanged = paddingChanged | composer.changed(wrap);
            boolean animate = this.animate;
            boolean stateChanged = wrapChanged | composer.changed(animate) | composer.changedInstance(segmentLines) | composer.changedInstance(rubyLayouts) | composer.changedInstance(segmentWidths)
                    | composer.changed(fontSizePx) | composer.changedInstance(animatable);
            TextDirection textDirection = this.textDirection;
            boolean contentChanged = composer.changed(textDirection.ordinal()) | stateChanged;
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                // Gathers every stage result and setting into the block passed as a Function1 to
                // nr.c. The block is replaced whenever any tracked input changes.
                rememberedContent = new LayoutContentBlock(clickable, placeholders, segments, layout, color, clickCallback, untimedGraphemes,
                        offsetMapping, padding, wrap, animate, segmentLines, rubyLayouts, segmentWidths, fontSizePx, animatable, textDirection);
                composer.updateRememberedValue(rememberedContent);
            }
            nr.c(modifier, (Function1) rememberedContent, composer, 0);
        } else {
            // The composer reports nothing changed and allows skipping, so the remembered results
            // are reused and no stage runs.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
