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
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * The type byte selects which toString text is produced. The no-argument constructor uses 25 and
 * the SetupToken constructor uses 23.
 */
public class FontProfileHelper implements InstallDiagnostics, ScreenBoundsProvider, ChunkLoaderFactory {
    public final byte type;

    public FontProfileHelper() {
        type = 25;
        new ConcurrentHashMap<>();
    }

    public FontProfileHelper(SetupToken token) {
        type = 23;
    }

    public FontProfileHelper(byte b) {
        type = b;
    }

    @Override
    public ChunkLoader create(ChunkSource source) {
        return new AnchoredChunkLoader(ChunkAnchor.START, (byte) 3);
    }

    public FontFamily buildFontFamily(FontSource[] sources, ContentResolver resolver) {
        Font font;
        FontFamily.Builder builder = null;
        for (FontSource source : sources) {
            // In this class getSystemFont always throws, so a "systemfont" source makes this
            // method throw.
            if (Objects.equals(source.uri.getScheme(), "systemfont")) {
                font = getSystemFont(source);
            } else {
                try {
                    Uri uri = source.uri;
                    String variationSettings = source.variationSettings;
                    ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null);
                    if (descriptor != null) {
                        // The descriptor is closed on both paths. A close failure after a build
                        // failure is added as suppressed to the original error.
                        try {
                            Font.Builder fontBuilder = new Font.Builder(descriptor).setWeight(source.weight).setSlant(source.italic ? 1 : 0).setTtcIndex(source.ttcIndex);
                            if (!TextUtils.isEmpty(variationSettings)) {
                                fontBuilder.setFontVariationSettings(variationSettings);
                            }
                            font = fontBuilder.build();
                        } catch (Throwable th) {
                            try {
                                descriptor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        descriptor.close();
                    } else {
                        // A source with no descriptor or an IOException is skipped instead of
                        // failing the family.
                        font = null;
                    }
                } catch (IOException e) {
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
                    font = null;
                }
            }
            if (font != null) {
                // FontFamily.Builder needs a first font in its constructor. That is why it is
                // created lazily, and why the method returns null when no font loaded.
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    public Font getSystemFont(FontSource source) {
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
    }

    public void getScreenBounds(View view, Rect rect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        // Uses the full display size at origin 0,0, not the view's own position or size.
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void logResultCode(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 log obj as the Throwable, so obj must be a Throwable or null for them.
        // Unknown codes such as 9 log an empty message.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 10: {
                int hashCode = hashCode();
                // Produces text like "CreationExtras.Key@ff<...>" for hashCode 255.
                RadixUtils.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return HashCombiner.concat("CreationExtras.Key@", hex, "<", ClassRefs.of(androidx.lifecycle.viewmodel.CreationExtras.Key.class).getQualifiedName(), ">");
            }
            case 13:
                return "SND ";
            case 15:
                return "SharingStarted.Eagerly";
            case 17:
                return "ReusedSlotId";
            case 27: {
                int hashCode = hashCode();
                RadixUtils.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return HashCombiner.concat("CreationExtras.Key@", hex, "<", ClassRefs.of(String.class).getQualifiedName(), ">");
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

    public static RequestBody encodeBody(String str, MediaType contentType) {
        String[] params = contentType.params;
        String charsetName = null;
        // parameters are stored as name/value pairs
        for (int index = 0; index < params.length; index += 2) {
            if (StringsKt.equals(params[index], "charset", true)) {
                charsetName = params[index + 1];
                break;
            }
        }
        Charset charset;
        if (charsetName != null) {
            try {
                // Charset.forName signals unknown or illegal names with IllegalArgumentException
                // subclasses.
                charset = Charset.forName(charsetName);
            } catch (IllegalArgumentException e) {
                charset = null;
            }
        } else {
            charset = null;
        }
        // Without a usable charset the body is UTF-8 and the content type gains "; charset=utf-8".
        // If that no longer parses, the content type becomes null.
        if (charset == null) {
            charset = CharsetConstants.UTF_8;
            try {
                contentType = CoreUtilsKt.toContentType(contentType + "; charset=utf-8");
            } catch (IllegalArgumentException e) {
                contentType = null;
            }
        }
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        // Length is the encoded byte count, not the character count: "é" is 2 bytes in UTF-8.
        int length = bytes.length;
        ByteBounds.checkOffsetAndCount(bytes.length, 0L, length);
        return new RequestBody(contentType, length, bytes);
    }

    public static ParsedUrl parseUrl(String str) {
        str.getClass();
        Buffer buffer = new Buffer();
        buffer.writeUtf8(str);
        return UrlParser.parse(buffer, false);
    }

    public static Protocol toProtocol(String str) {
        if (str.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (str.equals("quic")) {
            return Protocol.QUIC;
        }
        // Any value starting with "h3" maps to HTTP_3. Anything unmatched goes to SnifferO.raise.
        if (StringsKt.startsWith(str, "h3", false)) {
            return Protocol.HTTP_3;
        }
        SnifferO.raise("Unexpected protocol: " + str);
        return null;
    }
}
