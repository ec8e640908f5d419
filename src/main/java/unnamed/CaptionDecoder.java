/*
 * Assembles caption text one character at a time into a spannable buffer and, on each newline,
 * turns it into a finished SpannableString kept in a bounded list. Italic, underline, foreground
 * and background runs are tracked by their start offset in the buffer, with -1 meaning no open
 * run. updateStyle and updateColor close a run by attaching its span to the buffer and open a new
 * one at the current length, while buildCaption spans still-open runs to the end of a copy. reset,
 * run by the constructor, restores defaults and empties buffer and list.
 */
package unnamed;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionDecoder {
    public static final int[] FOREGROUND_COLORS;
    public static final int[] BACKGROUND_COLORS;

    public static final boolean[] BLINK_FLAGS;
    public static final int[] FOREGROUND_INDEXES;
    public static final int[] UNDERLINE_FLAGS;
    public static final int[] ITALIC_FLAGS;
    public static final int[] COLUMN_INDEXES;
    public static final int[] INDENT_STEPS;

    /**
     * argbColor(0, 0, 0, 0) maps opacity 0 to alpha 255 and each zero component to 0, so this
     * holds opaque black.
     */
    public static final int TRANSPARENT = argbColor(0, 0, 0, 0);

    /**
     * Each component 2 is above 1 and maps to 255, and opacity 0 gives alpha 255, so the default
     * foreground is opaque white.
     */
    public static final int DEFAULT_FOREGROUND = argbColor(2, 2, 2, 0);

    public final ArrayList captions;
    public final SpannableStringBuilder buffer;
    public int captionCount;
    public boolean flashing;
    public boolean rollUp;
    public boolean cursorVisible;
    public int mode;

    public int indent;
    public int column;
    public int row;
    public int maxCaptions;

    public int underlineStart;
    public int italicStart;
    public int colorStart;
    public int backgroundStart;

    public int foreground;
    public int background;
    public int defaultBackground;

    public int tabOffset;
    public int pacColumn;
    public int styleRow;

    public CaptionDecoder() {
        captions = new ArrayList();
        buffer = new SpannableStringBuilder();

        reset();
    }

    public void appendChar(char ch) {
        if (ch == '\n') {
            SpannableString cue = buildCaption();
            captions.add(cue);
            buffer.clear();
            // A run still open at the line break carries on into the next line, so its start moves
            // to offset 0 of the now-empty buffer.
            if (italicStart != -1) {
                italicStart = 0;
            }
            if (underlineStart != -1) {
                underlineStart = 0;
            }
            if (colorStart != -1) {
                colorStart = 0;
            }
            if (backgroundStart != -1) {
                backgroundStart = 0;
            }
            // Drops the oldest captions from the front until the list is below both maxCaptions
            // and 15; with maxCaptions 15, adding a fifteenth caption trims the list back to 14.
            // maxCaptions must be at least 1, since at 0 the loop reaches remove(0) on an empty
            // list.
            while (captions.size() >= maxCaptions || captions.size() >= 15) {
                captions.remove(0);
            }
            captionCount = captions.size();
        } else {
            buffer.append(ch);
        }
    }

    /**
     * Each component above 1 becomes 255 and 0 or 1 becomes 0; opacity 0 or 1 gives alpha 255, 2
     * gives 127, 3 gives 0, and any other value keeps 255. For example (3, 0, 0, 2) yields red at
     * alpha 127.
     */
    public static int argbColor(int red, int green, int blue, int opacity) {
        int opacityAlpha = 255;
        kw2.q(red, 4);
        kw2.q(green, 4);
        kw2.q(blue, 4);
        kw2.q(opacity, 4);
        switch (opacity) {
            case 0:
            case 1:
                opacityAlpha = 255;
                break;
            case 2:
                opacityAlpha = 127;
                break;
            case 3:
                opacityAlpha = 0;
                break;
        }
        return Color.argb(opacityAlpha, red > 1 ? 255 : 0, green > 1 ? 255 : 0, blue > 1 ? 255 : 0);
    }

    /**
     * Leaves buffer and run state untouched: the copy keeps spans already set on the buffer for
     * closed runs, and each open run is spanned from its start to the copy's end; an empty buffer
     * gets no new spans.
     */
    public SpannableString buildCaption() {
        SpannableStringBuilder cueString = new SpannableStringBuilder(buffer);

        int position = cueString.length();
        if (position > 0) {
            if (italicStart != -1) {
                cueString.setSpan(new StyleSpan(Typeface.ITALIC), italicStart, position, SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (underlineStart != -1) {
                cueString.setSpan(new UnderlineSpan(), underlineStart, position, SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (colorStart != -1) {
                cueString.setSpan(new ForegroundColorSpan(foreground), colorStart, position, SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (backgroundStart != -1) {
                cueString.setSpan(new BackgroundColorSpan(background), backgroundStart, position, SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return new SpannableString(cueString);
    }

    public void reset() {
        captions.clear();
        buffer.clear();

        italicStart = -1;
        underlineStart = -1;
        colorStart = -1;
        backgroundStart = -1;

        captionCount = 0;
        flashing = false;

        rollUp = false;
        mode = 4;
        cursorVisible = false;
        indent = 0;
        column = 0;
        row = 0;
        maxCaptions = 15;
        tabOffset = 0;
        pacColumn = 0;
        styleRow = 0;

        defaultBackground = TRANSPARENT;
        foreground = DEFAULT_FOREGROUND;
        background = TRANSPARENT;
    }

    public void updateStyle(boolean enableItalic, boolean enableUnderline) {
        // Each flag is compared with whether its run is open: turning a style off spans it on the
        // buffer up to the current length and marks it closed, turning it on records the current
        // length, and an unchanged state does nothing.
        if (italicStart != -1) {
            if (!enableItalic) {
                buffer.setSpan(new StyleSpan(Typeface.ITALIC), italicStart, buffer.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
                italicStart = -1;
            }
        } else if (enableItalic) {
            italicStart = buffer.length();
        }

        if (underlineStart != -1) {
            if (!enableUnderline) {
                buffer.setSpan(new UnderlineSpan(), underlineStart, buffer.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
                underlineStart = -1;
            }
        } else if (enableUnderline) {
            underlineStart = buffer.length();
        }
    }

    public void updateColor(int foreground, int background) {
        // The open foreground run becomes a span only when the color changes, and any color other
        // than DEFAULT_FOREGROUND opens a new run at the current length; the background repeats
        // these steps with TRANSPARENT as its default.
        if (colorStart != -1) {

            if (this.foreground != foreground) {
                buffer.setSpan(new ForegroundColorSpan(this.foreground), colorStart, buffer.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (foreground != DEFAULT_FOREGROUND) {
            colorStart = buffer.length();
            this.foreground = foreground;
        }
        if (backgroundStart != -1) {

            if (this.background != background) {
                buffer.setSpan(new BackgroundColorSpan(this.background), backgroundStart, buffer.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (background != TRANSPARENT) {
            backgroundStart = buffer.length();
            this.background = background;
        }
    }

    static {
        // Runs after the TRANSPARENT and DEFAULT_FOREGROUND initializers because it comes later in
        // the class, so TRANSPARENT is already set; opacity 3 gives alpha 0, making this fully
        // transparent black. Every table here has seven entries.
        int invisible = argbColor(0, 0, 0, 3);
        FOREGROUND_COLORS = new int[]{TRANSPARENT, TRANSPARENT, TRANSPARENT, TRANSPARENT, TRANSPARENT, invisible, invisible};
        BACKGROUND_COLORS = new int[]{TRANSPARENT, invisible, TRANSPARENT, TRANSPARENT, invisible, TRANSPARENT, TRANSPARENT};
        FOREGROUND_INDEXES = new int[]{3, 3, 3, 3, 3, 3, 1};
        BLINK_FLAGS = new boolean[]{false, false, false, true, true, true, false};
        ITALIC_FLAGS = new int[]{0, 0, 0, 0, 0, 2, 0};
        UNDERLINE_FLAGS = new int[]{0, 0, 0, 0, 0, 0, 2};
        COLUMN_INDEXES = new int[]{0, 1, 2, 3, 4, 3, 4};
        INDENT_STEPS = new int[]{0, 0, 0, 0, 0, 3, 3};
    }
}
