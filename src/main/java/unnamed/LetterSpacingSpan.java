/*
 * Text span that sets one letter spacing, in the em units TextPaint.setLetterSpacing takes, on the
 * paint for both drawing and measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    
    public final float letterSpacing;
    
    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }
    
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setLetterSpacing(letterSpacing);
    }
    
    /**
     * Applying it while measuring too keeps the laid-out width in line with the drawn text.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(letterSpacing);
    }
}
