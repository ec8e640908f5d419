/*
 * Computes per-character animation state for timed lyrics and splits text into extended grapheme
 * clusters. computeGlyphState eases a word's progress through DEFAULT_COLOR into a lift and, when
 * the word carries emphasis, adds a wave sampled through sampleCurve that sweeps across its
 * characters.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.animation.core.CubicBezierEasing;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

public final class GraphemeUtils {
   public static final CubicBezierEasing DEFAULT_COLOR = new CubicBezierEasing(0.0F, 0.0F, 0.58F, 1.0F);
   public static final CubicBezierEasing ACCENT_COLOR = new CubicBezierEasing(0.2F, 0.4F, 0.58F, 1.0F);
   public static final CubicBezierEasing PRIMARY_COLOR = new CubicBezierEasing(0.3F, 0.0F, 0.58F, 1.0F);
   public static final Pattern GRAPHEME_PATTERN = Pattern.compile("\\X");

   // Samples the curve in 32 steps and interpolates linearly between neighbouring samples.
   public static float sampleCurve(double position, Function1 curve) {
      // Position 0.51 gives scaled 16.32 and step 16, returning curve(0.5) plus 0.32 of the gap to
      // curve(0.53125); step 0 uses 0 instead of curve(0), and at position 1 the upper sample
      // repeats the lower.
      double scaled = RangesKt.coerceIn(position, 0.0D, 1.0D) * (double)32;
      int step = (int)Math.floor(scaled);
      float lower;
      if (step == 0) {
         lower = 0.0F;
      } else {
         lower = ((Number)curve.invoke(Float.valueOf((float)step / (float)32))).floatValue();
      }

      float upper;
      if (step >= 32) {
         upper = lower;
      } else {
         upper = ((Number)curve.invoke(Float.valueOf((float)(step + 1) / (float)32))).floatValue();
      }

      return lower + (upper - lower) * (float)(scaled - (double)step);
   }

   public static GlyphState computeGlyphState(WordTiming timing, int index, long time, boolean emphasized, boolean disabled) {
      timing.getClass();
      if (disabled) {
         return new GlyphState(0.0F);
      } else {
         double now = (double)time;
         double start = timing.startTime;
         // Durations under 1000 are stretched to 1000: start 0, end 400 and time 200 give progress
         // 0.2, not 0.5.
         double progress = RangesKt.coerceIn((now - start) / Math.max(1000.0D, timing.endTime - start), 0.0D, 1.0D);
         float factor;
         if (emphasized) {
            factor = 2.0F;
         } else {
            factor = 1.0F;
         }

         float lift = DEFAULT_COLOR.transform((float)progress) * (factor * 0.05F);
         WordEmphasis emphasis = timing.emphasis;
         if (emphasis == null) {
            return new GlyphState(lift);
         } else {
            int charCount = emphasis.charCount;
            double duration = emphasis.duration;
            int position = timing.charOffset + index;
            // Each character starts later by duration / 2.5 / charCount per position, so with
            // duration 1000 and charCount 4, position 2 is delayed by 200.
            double offsetTime = now - emphasis.startTime - duration / 2.5D / charCount * position;
            float wave = sampleCurve(offsetTime / duration, new EasingCurve((byte)7));
            float settle = sampleCurve((offsetTime + 400.0D) / (duration * 1.4D), new EasingCurve((byte)8));
            float amount = emphasis.amount;
            float scale = 0.1F * wave * amount + 1.0F;
            float glow = emphasis.glow;
            // The third value is zero at position charCount / 2 and grows with distance from it;
            // the last is glow times 0.3, capped at 0.3.
            return new GlyphState(lift, scale, (charCount / 2.0F - position) * (0.03F * -wave * amount) * scale, -wave * 0.025F * amount * scale - settle * 0.05F * factor, wave * glow, Math.min(0.3F, glow * 0.3F));
         }
      }
   }

   public static boolean isEmojiOnly(String text) {
      boolean result;
      // An empty string is never accepted; otherwise every code point must pass CodePointFilter.
      if (text.length() > 0 && text.codePoints().allMatch(new CodePointFilter())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static ListBuilder graphemeSegments(int start, int end, String text) {
      text.getClass();
      // The region limits matching to [start, end) while match offsets stay relative to the whole
      // text, so each TextSpan indexes text directly.
      Matcher matcher = GRAPHEME_PATTERN.matcher(text).region(start, end);
      ListBuilder segments = (ListBuilder) CollectionsKt.createListBuilder();

      while(matcher.find()) {
         segments.add(new TextSpan(matcher.start(), matcher.end()));
      }

      return (ListBuilder) CollectionsKt.build(segments);
   }

   public static boolean isShortLabel(String text, double duration) {
      // Below 1000 the answer is false; from 1000 up, emoji-only text passes and other text needs
      // a trimmed length of 2 to 7, so "Hi" passes and "a" fails.
      if (duration >= (double)1000.0F) {
         if (!isEmojiOnly(text)) {
            int length = StringsKt.trim(text).toString().length();
            if (2 > length || length >= 8) {
               return false;
            }
         }

         return true;
      }

      return false;
   }
}
