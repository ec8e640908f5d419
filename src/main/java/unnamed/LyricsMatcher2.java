/*
 * Helpers that judge and merge lyric translations. A line counts as a mismatch when its
 * translation contains Latin letters, has no Han, kana or hangul, differs from the original after
 * normalization, and is not a credit line. calcMismatchRatio measures how common this is among
 * kana or hangul lines. mergeBestTranslation uses matched line pairs, isMismatch and sourceRank to
 * copy translations from a second document into the first, falling back to the unchanged original.
 */
package unnamed;

import kotlin.text.Regex;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public abstract class LyricsMatcher2 {

   /**
    * Covers kana and hangul only, so a line with Han characters alone is not counted in
    * calcMismatchRatio.
    */
   public static final Regex cjkPattern = new Regex("[\\p{IsHiragana}\\p{IsKatakana}\\p{IsHangul}]");
   public static final Regex romajiPattern = new Regex("[A-Za-zāīūēōĀĪŪĒŌ]");
   /**
    * The pattern is anchored at the start and case-insensitive. Example: "Lyrics: X" matches, but
    * a line that only mentions such a word later does not.
    */
   public static final Regex creditLinePattern = new Regex("(?i)^(作词|作曲|编曲|翻译|译者|词[：:]|曲[：:]|lyrics?\\s*[:：]|composer\\s*[:：])");

   // Share of kana/hangul lines (credit lines left out) whose translation looks romanized; 1.0 when there are none
   public static double calcMismatchRatio(LyricsDocument track) {
      track.getClass();
      Iterable lines = track.lines;
      ArrayList cjkLines = new ArrayList();

      for(Object element : lines) {
         String txt = ((LyricLine)element).text;
         txt.getClass();
         if(cjkPattern.containsMatchIn(txt)) {
            String text = StringsKt.trim(txt).toString();
            if(!creditLinePattern.containsMatchIn(text)) {
               cjkLines.add(element);
            }
         }
      }

      // An empty selection, including a document with no kana or hangul lines, scores 1.0. That
      // score feeds the comparison that sets translationBetter.
      if(cjkLines.isEmpty()) {
         return 1.0D;
      }

      int mismatch = 0;
      int size = cjkLines.size();

      for(int i = 0; i < size; i++) {
         LyricLine line = (LyricLine)cjkLines.get(i);
         if(isMismatch(line.text, line.translation) && ++mismatch < 0) {
            CollectionUtil.throwCountOverflow();
         }
      }

      // Example: 4 qualifying lines, 3 of them mismatched, gives 0.75.
      return (double)mismatch / (double)cjkLines.size();
   }

   public static MergeResult mergeBestTranslation(LyricsDocument original, LyricsDocument translated, String originalSource, String translatedSource) {
      original.getClass();
      List trLines = translated.lines;
      MergeResult fallbackResult = new MergeResult(original, originalSource);
      // A translated source ranked 0, including null or any unknown name, returns the original
      // document and source unchanged.
      if(sourceRank(translatedSource) == 0) return fallbackResult;

      ArrayList lineMatches = LyricsMatcher.matchLines(original, translated, 0.8D);
      // A null result from matchLines also ends in the unchanged fallback.
      if(lineMatches == null) return fallbackResult;

      // keep one-to-one matches whose translated lines all look romanized
      ArrayList safeMatches = new ArrayList();
      outer:
      for(Object element : lineMatches) {
         LinePair pair = (LinePair)element;
         // Only pairs with exactly one original index qualify. Several translated indices are
         // allowed, but any translated line that is not a mismatch rejects the whole pair.
         if(pair.originalIndices.size() == 1) {
            for(Object index : pair.translatedIndices) {
               int trIdx = ((Number)index).intValue();
               if(!isMismatch(((LyricLine) trLines.get(trIdx)).text, ((LyricLine) trLines.get(trIdx)).translation)) {
                  continue outer;
               }
            }
            safeMatches.add(element);
         }
      }

      int mapCapacity = CollectionCapacity.mapCapacity(CollectionsKt.collectionSizeOrDefault(safeMatches, 10));
      // Capacity is at least 16, even when there are few safe matches.
      LinkedHashMap safeMapping = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);

      for(Object element : safeMatches) {
         LinePair pair = (LinePair)element;
         ArrayList origIndices = pair.originalIndices;
         ArrayList trIndices = pair.translatedIndices;
         Object origIdx = CollectionsKt.single(origIndices);
         LyricLine matchedTr;
         if(trIndices.size() == 1) {
            matchedTr = (LyricLine) trLines.get(((Number)CollectionsKt.single(trIndices)).intValue());
         } else {
            // several translated lines belong to one original line: their texts are joined
            matchedTr = LyricLine.copy((LyricLine) trLines.get(((Number)CollectionsKt.first(trIndices)).intValue()), 0L, null, null, null, CollectionsKt.joinToString(trIndices, " ", "", "", -1, "...", new IndexJoinFunction(translated, (byte) 0)), EmptyList.INSTANCE, null, 927);
         }
         safeMapping.put(origIdx, matchedTr);
      }

      // Example: translated "wy" (rank 4) over original "tx" (rank 3), with ratios 0.5 and 0.25,
      // gives true; equal ranks always give false.
      boolean translationBetter = sourceRank(translatedSource) > sourceRank(originalSource) && calcMismatchRatio(translated) >= calcMismatchRatio(original);
      boolean changed = false;
      Iterable origLines = original.lines;
      ArrayList newLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(origLines, 10));
      int i = 0;

      for(Object element : origLines) {
         int next = i + 1;
         if(i < 0) {
            CollectionUtil.throwIndexOverflow();
         }

         LyricLine origLine = (LyricLine)element;
         LyricLine matchedTr = (LyricLine)safeMapping.get(i);
         if(matchedTr != null) {
            String origText = origLine.text;
            // A line takes the matched translation only when it is a mismatch against the original
            // text, and either the translated side is better or the line's own translation is not
            // already a mismatch. Segments carry over only when both time and text agree exactly;
            // otherwise they are emptied.
            if(isMismatch(origText, matchedTr.translation) && (translationBetter || !isMismatch(origText, origLine.translation))) {
               origLine = LyricLine.copy(origLine, 0L, null, null, null, matchedTr.translation, origLine.time == matchedTr.time && Objects2.equalsSafe(origText, matchedTr.text) ? matchedTr.segments : EmptyList.INSTANCE, null, 927);
               changed = true;
            }
         }
         newLines.add(origLine);
         i = next;
      }

      // If no line was replaced, the original document and source are returned instead of a copy.
      if(!changed) {
         return fallbackResult;
      }

      // The translated source is reported when it won or when the original source is null.
      String resultSource = translationBetter || originalSource == null ? translatedSource : originalSource;

      return new MergeResult(LyricsDocument.copy(original, newLines, null, 14), resultSource);
   }

   public static String normalizeKey(String text) {
      // NFKC folds compatibility forms, the text is lowercased with the root locale, and only
      // letters and digits are kept; characters outside the Basic Multilingual Plane are dropped
      // because their surrogate halves fail the test. Example: fullwidth "Ａｉ, Love!" becomes
      // "ailove".
      String normalized = Normalizer.normalize(text, Normalizer.Form.NFKC);
      String lower = normalized.toLowerCase(Locale.ROOT);
      lower.getClass();
      StringBuilder sb = new StringBuilder();
      int i = 0;

      for(int length = lower.length(); i < length; ++i) {
         char ch = lower.charAt(i);
         if(Character.isLetterOrDigit(ch)) {
            sb.append(ch);
         }

      }

      return sb.toString();
   }

   public static int sourceRank(String source) {
      if(source != null) {
         // The hash switch only narrows the candidate, and equals confirms it. Ranks run from 1
         // for "script" to 5 for "local"; null or any other string gives 0.
         switch(source.hashCode()) {
         case -907685685:
            if(source.equals("script")) {
               return 1;
            }
            break;
         case 2997932:
            if(source.equals("amll")) {
               return 2;
            }
            break;
         case 3716:
            if(source.equals("tx")) {
               return 3;
            }
            break;
         case 3810:
            if(source.equals("wy")) {
               return 4;
            }
            break;
         case 103145323:
            if(source.equals("local")) {
               return 5;
            }
         }
      }

      return 0;
   }

   // True when the translation is Latin-only text that differs from the original and is no credit line
   public static boolean isMismatch(String originalLyric, String translatedLyric) {
      // originalLyric must be non-null or getClass throws.
      originalLyric.getClass();
      if(translatedLyric != null && !StringsKt.isBlank(translatedLyric) && romajiPattern.containsMatchIn(translatedLyric)) {
         // This pattern is wider than cjkPattern because it includes Han, so any Han, kana or
         // hangul character in the translation rules it out.
         Pattern cjkPat = Pattern.compile("[\\p{IsHan}\\p{IsHiragana}\\p{IsKatakana}\\p{IsHangul}]");

         // Example: original "Hello" and translation "hello!" normalize to the same key, so they
         // do not count as a mismatch.
         if(!cjkPat.matcher(translatedLyric).find() && !normalizeKey(originalLyric).equals(normalizeKey(translatedLyric))) {
            String text = StringsKt.trim(translatedLyric).toString();
            if(!creditLinePattern.containsMatchIn(text)) {
               return true;
            }
         }
      }

      return false;
   }
}
