package unnamed;

import android.content.ContentResolver;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.Path;

/**
 * The type byte selects which toString text is produced. The no-argument constructor uses 25 and
 * the SetupToken constructor uses 23.
 */
// class-declaration (with its three interfaces, which only the moved methods implemented): moved verbatim to FontProfileHelperLibraryCopies.java (library internal (profileinstaller/TypefaceCompat/okhttp/media3 chunk); nothing in the tree creates FontProfileHelper or calls it)
public class FontProfileHelper {
    public final byte type;

    public FontProfileHelper() {
        type = 25;
        new ConcurrentHashMap<>();
    }

    // SetupToken-constructor: moved verbatim to FontProfileHelperLibraryCopies.java (library internal (profileinstaller/TypefaceCompat/okhttp/media3 chunk); nothing in the tree creates FontProfileHelper or calls it)

    public FontProfileHelper(byte b) {
        type = b;
    }

    // create: moved verbatim to FontProfileHelperLibraryCopies.java (library internal (profileinstaller/TypefaceCompat/okhttp/media3 chunk); nothing in the tree creates FontProfileHelper or calls it)

    // buildFontFamily: moved verbatim to FontProfileHelperLibraryCopies.java (library internal (profileinstaller/TypefaceCompat/okhttp/media3 chunk); nothing in the tree creates FontProfileHelper or calls it)

    // getSystemFont: moved verbatim to FontProfileHelperLibraryCopies.java (library internal (profileinstaller/TypefaceCompat/okhttp/media3 chunk); nothing in the tree creates FontProfileHelper or calls it)

    public void getScreenBounds(View view, Rect rect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        // Uses the full display size at origin 0,0, not the view's own position or size.
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    // logCompressed: moved verbatim to FontProfileHelperLibraryCopies.java (library internal (profileinstaller/TypefaceCompat/okhttp/media3 chunk); nothing in the tree creates FontProfileHelper or calls it)

    // logResultCode: moved verbatim to FontProfileHelperLibraryCopies.java (library internal (profileinstaller/TypefaceCompat/okhttp/media3 chunk); nothing in the tree creates FontProfileHelper or calls it)

    @Override
    public String toString() {
        switch (this.type) {
            case 10: {
                int hashCode = hashCode();
                // Produces text like "CreationExtras.Key@ff<...>" for hashCode 255.
                CharsKt.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return HashCombiner.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(androidx.lifecycle.viewmodel.CreationExtras.Key.class).getQualifiedName(), ">");
            }
            case 13:
                return "SND ";
            case 15:
                return "SharingStarted.Eagerly";
            case 17:
                return "ReusedSlotId";
            case 27: {
                int hashCode = hashCode();
                CharsKt.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return HashCombiner.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(String.class).getQualifiedName(), ">");
            }
            default:
                return super.toString();
        }
    }

    /**
     * A slant mismatch costs 2 and each full 100 of weight difference costs 1. Weight 400 upright
     * vs 700 italic gives 5, and 450 vs 400 gives 0.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        return (fontStyle2.getSlant() == fontStyle.getSlant() ? 0 : 2) + (Math.abs(fontStyle2.getWeight() - fontStyle.getWeight()) / 100);
    }

    /**
     * The family must hold at least one font. Ties keep the earlier font.
     */
    public static Font closestToRegular(FontFamily fontFamily) {
        FontStyle fontStyle = new FontStyle(400, 0);
        Font font = fontFamily.getFont(0);
        int bestDistance = styleDistance(fontStyle, font.getStyle());
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font candidate = fontFamily.getFont(i);
            int distance = styleDistance(fontStyle, candidate.getStyle());
            if (distance < bestDistance) {
                font = candidate;
                bestDistance = distance;
            }
        }
        return font;
    }

    // encodeBody: moved verbatim to FontProfileHelperLibraryCopies.java (library internal (profileinstaller/TypefaceCompat/okhttp/media3 chunk); nothing in the tree creates FontProfileHelper or calls it)

    public static Path parseUrl(String str) {
        str.getClass();
        Buffer buffer = new Buffer();
        buffer.writeUtf8(str);
        return Path.get(buffer.readUtf8(), false);
    }

    // toProtocol: moved verbatim to FontProfileHelperLibraryCopies.java (library internal (profileinstaller/TypefaceCompat/okhttp/media3 chunk); nothing in the tree creates FontProfileHelper or calls it)
}
