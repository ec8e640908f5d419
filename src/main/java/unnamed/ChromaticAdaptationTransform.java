/*
 * Converts colors from one RGB color space to another. The constructor precomputes a single 3x3
 * matrix from the source's linear RGB to the target's linear RGB. When the two white points
 * differ, each side whose white is not the d50 point is first adapted toward the fixed XYZ white
 * vector written in the code. transformColor then linearizes each channel with the source EOTF,
 * applies that matrix and re-encodes the result with the target OETF.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Connector;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

public final class ChromaticAdaptationTransform extends Connector
{
    public final Rgb source;
    public final Rgb target;
    public final float[] adaptationMatrix;
    
    public ChromaticAdaptationTransform(final Rgb source, final Rgb target) {
        super(target, source, target, null);
        this.source = source;
        this.target = target;
        final float[] adaptation = AdaptationMethod.DEFAULT.matrix;
        final WhitePoint sourceWhite = source.getWhitePoint();
        final float[] sourceToXyz = source.getTransform();
        final WhitePoint targetWhite = target.getWhitePoint();
        final float[] targetFromXyz = target.inverseTransform;
        float[] adaptationMatrix;
        // With equal white points no adaptation is needed, so the matrix is target-from-XYZ times
        // source-to-XYZ.
        if (PlayerHelpers.colorSpacesEqual(sourceWhite, targetWhite)) {
            adaptationMatrix = PlayerHelpers.multiplyMatrix3x3(targetFromXyz, sourceToXyz);
        }
        else {
            final float[] sourceWhiteXyz = sourceWhite.toXyz$ui_graphics_release();
            final float[] targetWhiteXyz = targetWhite.toXyz$ui_graphics_release();
            final WhitePoint d50 = DelayKt.D50;
            float[] sourceAdapted;
            // A source already at the d50 white point keeps its own to-XYZ matrix. Any other
            // source has that matrix premultiplied by an adaptation from its white to the fixed
            // white vector.
            if (!PlayerHelpers.colorSpacesEqual(sourceWhite, d50)) {
                sourceAdapted = PlayerHelpers.multiplyMatrix3x3(PlayerHelpers.chromaticAdaptation(adaptation, sourceWhiteXyz, new float[]{0.964212F, 1.0F, 0.825188F}), sourceToXyz);
            }
            else {
                sourceAdapted = sourceToXyz;
            }
            float[] targetAdapted;
            if (!PlayerHelpers.colorSpacesEqual(targetWhite, d50)) {
                // The target's adapted to-XYZ matrix is built the same way and then inverted,
                // which gives XYZ-to-target. A target already at d50 reuses its stored inverse.
                targetAdapted = PlayerHelpers.invertMatrix3x3(PlayerHelpers.multiplyMatrix3x3(PlayerHelpers.chromaticAdaptation(adaptation, targetWhiteXyz, new float[]{0.964212F, 1.0F, 0.825188F}), target.getTransform()));
            }
            else {
                targetAdapted = targetFromXyz;
            }
            // The product is applied right to left: first the source-adapted matrix, then the
            // target one. Swapping the operands would give a different transform.
            adaptationMatrix = PlayerHelpers.multiplyMatrix3x3(targetAdapted, sourceAdapted);
        }
        this.adaptationMatrix = adaptationMatrix;
    }
    
    @Override
    public final long transformColor(long color) {
        final float red = Color2.red(color);
        final float green = Color2.green(color);
        final float blue = Color2.blue(color);
        final float alpha = Color2.alpha(color);
        final Rgb source = this.source;
        final DoubleFunction eotf = source.eotf;
        final float linearRed = (float)eotf.invoke(red);
        final float linearGreen = (float)eotf.invoke(green);
        final float linearBlue = (float)eotf.invoke(blue);
        final float[] adaptationMatrix = this.adaptationMatrix;
        // The matrix is read column-major, so elements 0, 3 and 6 form the first row: output red =
        // m[0]*r + m[3]*g + m[6]*b.
        final float mappedRed = adaptationMatrix[0] * linearRed + adaptationMatrix[3] * linearGreen + adaptationMatrix[6] * linearBlue;
        final float mappedGreen = adaptationMatrix[1] * linearRed + adaptationMatrix[4] * linearGreen + adaptationMatrix[7] * linearBlue;
        final float mappedBlue = linearRed * adaptationMatrix[2] + linearGreen * adaptationMatrix[5] + linearBlue * adaptationMatrix[8];
        final Rgb target = this.target;
        final DoubleFunction oetf = target.oetf;
        // The input alpha is passed through unchanged, and the three re-encoded channels are
        // packed for the target space.
        color = JsonUtils2.packColor((float)oetf.invoke(mappedRed), (float)oetf.invoke(mappedGreen), (float)oetf.invoke(mappedBlue), alpha, target);
        return color;
    }
}
