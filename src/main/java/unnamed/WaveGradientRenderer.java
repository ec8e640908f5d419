/*
 * A coroutine body that turns a source PixelImage into a small, soft colour field that drifts over
 * time. It reads the target size from sizeState and samples a 4x4 palette at points that move with
 * elapsed time times speed. It spreads that palette over an output about one sixteenth of the
 * target size, caps brightness, blurs the result and returns it as a new PixelImage. invoke runs a
 * fresh copy made by create.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;

public final class WaveGradientRenderer extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final PixelImage source;

    public final long elapsedNanos;

    public final float speed;

    public final MutableState sizeState;

    public WaveGradientRenderer(PixelImage source, long elapsedNanos, float speed, MutableState sizeState, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.elapsedNanos = elapsedNanos;
        this.speed = speed;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((WaveGradientRenderer) this.create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        float speed = this.speed;
        MutableState sizeState = this.sizeState;
        return new WaveGradientRenderer(this.source, this.elapsedNanos, speed, sizeState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        State size = this.sizeState;
        // IntSize packs width into the upper 32 bits and height into the lower 32 bits of one
        // long.
        int width = (int) (((IntSize) size.getValue()).getPackedValue() >> 32);
        int height = (int) (((IntSize) size.getValue()).getPackedValue() & 0xffffffffL);
        double seconds = this.elapsedNanos / 1E09;
        float speed = this.speed;
        // A negative speed counts as 0, which freezes the sample points. With speed 1 and 2.5
        // seconds elapsed, phase is 2.5.
        double phase = seconds * (speed < 0.0F ? 0.0F : speed);
        PixelImage source = this.source;
        int[] pixels = source.pixels;
        int sourceHeight = source.height;
        int sourceWidth = source.width;

        // Sampling indexes the flat array as y * sourceWidth + x, so it needs a non-empty source
        // whose array covers width times height. If not, the code goes to the w60.g call and
        // returns null.
        if (sourceWidth > 0 && sourceHeight > 0 && pixels.length >= sourceWidth * sourceHeight) {
            // A 1080x2400 target gives a 67x150 output, and a 4000x4000 target is clamped to
            // 160x240.
            int outWidth = RangesKt.coerceIn(width / 16, 1, 160);
            int outHeight = RangesKt.coerceIn(height / 16, 1, 240);

            // 4x4 grid of colours averaged around slowly drifting sample points
            int[] palette = new int[16];
            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 4; col++) {
                    double rowPos = row;
                    double colPos = col;
                    double offset = 2.3 * colPos + 1.7 * rowPos;
                    double angle = 2.0 * phase * 3.141592653589793;
                    // Each centre is the middle of its cell plus up to 0.12 of the image. u
                    // repeats each time phase grows by 13 and v each time it grows by 17, and the
                    // per-cell offset keeps the cells out of step.
                    double u = Math.sin(angle / 13.0 + offset) * 0.12 + (colPos + 0.5) / 4.0;
                    double v = Math.cos(angle / 17.0 + offset) * 0.12 + (rowPos + 0.5) / 4.0;
                    int index = row * 4 + col;
                    int cx = (int) (sourceWidth * u);
                    int cy = (int) (v * sourceHeight);
                    // The 5x5 window taps are one thirtieth of the source apart, and at least one
                    // pixel apart. Each tap is clamped to the image edge.
                    int stepX = sourceWidth / 30;
                    int stepXClamped = stepX < 1 ? 1 : stepX;
                    int stepY = sourceHeight / 30;
                    int stepYClamped = stepY < 1 ? 1 : stepY;
                    int rSum = 0;
                    int gSum = 0;
                    int bSum = 0;

                    for (int dy = -2; dy < 3; dy++) {
                        for (int dx = -2; dx < 3; dx++) {
                            int px = RangesKt.coerceIn(dx * stepXClamped + cx, 0, sourceWidth - 1);
                            int color = pixels[RangesKt.coerceIn(dy * stepYClamped + cy, 0, sourceHeight - 1) * sourceWidth + px];
                            rSum += color >> 16 & 0xff;
                            gSum += color >> 8 & 0xff;
                            bSum += color & 0xff;
                        }
                    }

                    // Each channel sum is at most 25 * 255, so the int sums cannot overflow. Alpha
                    // is forced to opaque.
                    palette[index] = rSum / 25 << 16 | 0xff000000 | gSum / 25 << 8 | bSum / 25;
                }
            }

            // Smoothstep interpolation of the grid over the output size, with brightness capped
            int outSize = outWidth * outHeight;
            int[] gradient = new int[outSize];
            for (int y = 0; y < outHeight; y++) {
                float ty = (y + 0.5F) / outHeight * 3.0F;
                // ty maps rows across the three gaps between the four palette rows, and clamping
                // iy to 0..2 keeps iy + 1 inside the palette. With outHeight 150 and y 75: ty is
                // 1.51, iy is 1, fy is about 0.51 and wy is about 0.515.
                int iy = RangesKt.coerceIn((int) ty, 0, 2);
                float fy = RangesKt.coerceIn(ty - iy, 0.0F, 1.0F);
                float wy = (3.0F - fy * 2.0F) * (fy * fy);

                for (int x = 0; x < outWidth; x++) {
                    float tx = (x + 0.5F) / outWidth * 3.0F;
                    int ix = RangesKt.coerceIn((int) tx, 0, 2);
                    float fx = RangesKt.coerceIn(tx - ix, 0.0F, 1.0F);
                    float wx = (3.0F - fx * 2.0F) * (fx * fx);
                    int topIndex = iy * 4 + ix;
                    int topLeft = palette[topIndex];
                    int topRight = palette[topIndex + 1];
                    int bottomIndex = (iy + 1) * 4 + ix;
                    int bottomLeft = palette[bottomIndex];
                    int bottomRight = palette[bottomIndex + 1];
                    // lerpChannel is called with shifts 16, 8 and 0, the bit positions of red,
                    // green and blue in the packed colours.
                    float r = ComposableLambdaHelper.lerpChannel(topLeft, topRight, wx, bottomLeft, bottomRight, wy, 16);
                    float g = ComposableLambdaHelper.lerpChannel(topLeft, topRight, wx, bottomLeft, bottomRight, wy, 8);
                    float b = ComposableLambdaHelper.lerpChannel(topLeft, topRight, wx, bottomLeft, bottomRight, wy, 0);
                    float max = Math.max(r, Math.max(g, b));
                    float scale;
                    // All three channels are scaled together so the brightest is at most 158 and
                    // the hue is kept: (200, 100, 50) becomes (158, 79, 40).
                    if (max > 158.0F) {
                        scale = 158.0F / max;
                    } else {
                        scale = 1.0F;
                    }
                    int outIndex = y * outWidth + x;
                    int red = MathKt.roundToInt(r * scale) << 16 | 0xff000000;
                    gradient[outIndex] = MathKt.roundToInt(g * scale) << 8 | red | MathKt.roundToInt(b * scale);
                }
            }

            // Separable box blur: horizontal pass, then vertical pass
            int radius = RangesKt.coerceIn(Math.max(outWidth, outHeight) / 18, 1, 12);
            // The radius is one eighteenth of the longer output side, clamped to 1..12. A 67x150
            // output gives radius 8, so each pass averages 17 taps, and taps past an edge reuse
            // the border pixel.
            int[] horizontal = new int[outSize];
            int[] blurred = new int[outSize];

            for (int y = 0; y < outHeight; y++) {
                for (int x = 0; x < outWidth; x++) {
                    int rSum = 0;
                    int gSum = 0;
                    int bSum = 0;
                    for (int k = -radius; k <= radius; k++) {
                        int rowStart = y * outWidth;
                        int color = gradient[RangesKt.coerceIn(x + k, 0, outWidth - 1) + rowStart];
                        rSum += color >> 16 & 0xff;
                        gSum += color >> 8 & 0xff;
                        bSum += color & 0xff;
                    }
                    int count = radius * 2 + 1;
                    int outIndex = y * outWidth + x;
                    int red = rSum / count << 16 | 0xff000000;
                    horizontal[outIndex] = gSum / count << 8 | red | bSum / count;
                }
            }

            for (int y = 0; y < outHeight; y++) {
                for (int x = 0; x < outWidth; x++) {
                    int rSum = 0;
                    int gSum = 0;
                    int bSum = 0;
                    for (int k = -radius; k <= radius; k++) {
                        int color = horizontal[RangesKt.coerceIn(y + k, 0, outHeight - 1) * outWidth + x];
                        rSum += color >> 16 & 0xff;
                        gSum += color >> 8 & 0xff;
                        bSum += color & 0xff;
                    }
                    int count = radius * 2 + 1;
                    int outIndex = y * outWidth + x;
                    int red = rSum / count << 16 | 0xff000000;
                    blurred[outIndex] = gSum / count << 8 | red | bSum / count;
                }
            }

            return new PixelImage(blurred, outWidth, outHeight);
        }

        w60.g("Failed requirement.");
        return null;
    }
}
