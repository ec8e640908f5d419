/*
 * Single apply function whose kind picks how target and the input are read. Kinds 0 and 2 filter a
 * media Track, dropping it when a flag bit on the owning object is set and sf0.e accepts its
 * format. Kind 1 handles a MediaSessionService error and always answers FALSE. Kind 3 and the
 * default return a bitmap, rescaled when it breaks a size rule; the result goes through asShared
 * on API 31 and above when kind 3 rescales it, or always in the default branch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.media3.session.MediaSessionService;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.extractor.mp4.Track;
import com.google.common.primitives.ImmutableIntArray;

public final class ResultMapper implements wz1 {

    public final byte kind;
    public final Object target;

    public ResultMapper(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                gy1 extractor = (gy1) this.target;
                Track candidate = (Track) obj;
                // A null track gives null. A non-null one is dropped only when bit 2048 of
                // extractor.b is set and sf0.e returns true for its format; otherwise it is
                // returned as is.
                if (candidate == null || ((extractor.b & 2048) != 0 && sf0.e(candidate.format))) {
                    return null;
                }
                return candidate;
            case 1:
                MediaSessionService mediaSessionService = (MediaSessionService) this.target;
                Throwable error = (Throwable) obj;
                int i = MediaSessionService.r;
                mediaSessionService.getClass();
                // On API 31 and above, when jy1.s accepts the error, a WriterTask of kind 23 is
                // posted through mediaSessionService.l. Either way the answer is FALSE.
                if (Build.VERSION.SDK_INT >= 31 && jy1.s(error)) {
                    mediaSessionService.l.post(new WriterTask(mediaSessionService, (byte) 23));
                }
                return Boolean.FALSE;
            case 2:
                ut3 reader = (ut3) this.target;
                Track candidate2 = (Track) obj;
                // Same filter as kind 0, but it tests bit 1024 of reader.b.
                if (candidate2 == null || ((reader.b & 1024) != 0 && sf0.e(candidate2.format))) {
                    return null;
                }
                return candidate2;
            case 3:
                Bitmap bitmap = (Bitmap) obj;
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                ImmutableIntArray sizeRule = (ImmutableIntArray) ((fk4) this.target).l;
                // Only the larger side decides whether to rescale: a bitmap 300 wide and 500 tall
                // is tested with 500.
                boolean oversized = sizeRule.contains(Math.max(height, width));
                Bitmap bitmap2 = bitmap;
                if (oversized) {
                    int height2 = bitmap.getHeight();
                    // Each side found in sizeRule loses one pixel and any other side keeps its
                    // size. With 500 in the rule, 300x500 becomes 300x499.
                    if (sizeRule.contains(height2)) {
                        height2--;
                    }
                    int scaledHeight = height2;
                    int width2 = bitmap.getWidth();
                    if (sizeRule.contains(width2)) {
                        width2--;
                    }
                    bitmap2 = Bitmap.createScaledBitmap(bitmap, width2, scaledHeight, true);
                    // Only a rescaled bitmap is converted with asShared; an untouched one is
                    // returned as received.
                    if (Build.VERSION.SDK_INT >= 31) {
                        bitmap2 = bitmap2.asShared();
                    }
                }
                return bitmap2;
            default:
                Bitmap bitmap3 = (Bitmap) obj;
                DataSourceBitmapLoader limits = (DataSourceBitmapLoader) this.target;
                // Scales by the smaller of k/width and k/height, so both sides fit within k and
                // the aspect ratio holds. With k = 1024, a 2048x1024 bitmap gets factor 0.5 and
                // becomes 1024x512, with the int casts truncating. A bitmap already within k is
                // not rescaled.
                if (bitmap3.getWidth() > limits.k || bitmap3.getHeight() > limits.k) {
                    float min = Math.min(((float) limits.k) / ((float) bitmap3.getWidth()), ((float) limits.k) / ((float) bitmap3.getHeight()));
                    bitmap3 = Bitmap.createScaledBitmap(bitmap3, (int) (((float) bitmap3.getWidth()) * min), (int) (((float) bitmap3.getHeight()) * min), true);
                }
                // On API 31 and above the result goes through asShared whether or not it was
                // rescaled.
                return Build.VERSION.SDK_INT >= 31 ? bitmap3.asShared() : bitmap3;
        }
    }
}
