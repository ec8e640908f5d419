// Kept out of the build (record file): lines moved verbatim from FontProfileHelper.java that nothing in the
// tree calls (grep -rw over src and stubs) and that need classes the tree lacks. Original line ranges before each block.
package unnamed;

final class FontProfileHelperLibraryCopies {
// ---- FontProfileHelper.java lines 29-29 class-declaration (moved verbatim) ----
public class FontProfileHelper implements InstallDiagnostics, ScreenBoundsProvider, ChunkLoaderFactory {

// ---- FontProfileHelper.java lines 37-39 SetupToken-constructor (moved verbatim) ----
    public FontProfileHelper(SetupToken token) {
        type = 23;
    }

// ---- FontProfileHelper.java lines 45-48 create (moved verbatim) ----
    @Override
    public ChunkLoader create(ChunkSource source) {
        return new AnchoredChunkLoader(ChunkAnchor.START, (byte) 3);
    }

// ---- FontProfileHelper.java lines 50-105 buildFontFamily (moved verbatim) ----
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

// ---- FontProfileHelper.java lines 107-109 getSystemFont (moved verbatim) ----
    public Font getSystemFont(FontSource source) {
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
    }

// ---- FontProfileHelper.java lines 117-120 logCompressed (moved verbatim) ----
    @Override
    public void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

// ---- FontProfileHelper.java lines 122-167 logResultCode (moved verbatim) ----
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

// ---- FontProfileHelper.java lines 224-262 encodeBody (moved verbatim) ----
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

// ---- FontProfileHelper.java lines 271-296 toProtocol (moved verbatim) ----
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
