/*
 * Builds the ordered list of candidate extractors tried against a stream. createExtractors takes a
 * type id from the first Content-Type header value, then one from the URI, then walks the fixed
 * extractorOrder table, calling addExtractor for each id and skipping the two already used, so
 * hinted formats come first. addExtractor turns each id into one or two extractor instances,
 * sharing the allocator field and the flags set on this object. Both createExtractors overloads
 * run under this object's lock, which also guards the lazily filled cryptoInfo.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.avi.AviExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.jpeg.JpegExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;
import com.google.common.collect.ImmutableList;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    /**
     * Fallback order of the 21 ids addExtractor has cases for; each appears once, and 13 (the id
     * given to text/vtt) is absent, so vtt only reaches addExtractor through the MIME step, where
     * no case matches and nothing is added.
     */
    public static final int[] extractorOrder;
    /**
     * Shared by every factory instance; consulted for id 4 through create(0).
     */
    public static final MultiMapCache headerSniffer;
    /**
     * Consulted for id 15 (audio/midi); when its create() returns null, nothing is added for that
     * id.
     */
    public static final MultiMapCache fallbackSniffer;

    static {
        extractorOrder = new int[] {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};
        headerSniffer = new MultiMapCache(new FlacConstructorSource((byte) 29));
        fallbackSniffer = new MultiMapCache(new MidiConstructorSource((byte) 0));
    }

    /**
     * Passed to Mp3Extractor as 1 when true and 0 otherwise (id 7).
     */
    public boolean flagA;
    /**
     * Chooses the int argument 1 or 0 for the JpegHeifExtractor built for id 14 (image/jpeg).
     */
    public boolean flagB;
    /**
     * Same as flagB, but for the JpegHeifExtractor built for id 20 (HEIC/HEIF).
     */
    public boolean flagC;
    /**
     * Created once per factory and handed to the AVI, TS, fragmented MP4, MP4 and Matroska
     * extractors, so all those instances share it.
     */
    public BufferAllocator allocator;
    /**
     * Null until the first id-11 request sets it to ImmutableList.DEFAULT; later TS extractors
     * reuse that same list.
     */
    public ImmutableList cryptoInfo;

    public DefaultExtractorsFactory() {
        super();
        this.allocator = new BufferAllocator((byte) 3);
    }

    /**
     * Appends the extractors for one type id to list without clearing it: id 8 adds two
     * (fragmented MP4 before plain MP4), ids 4 and 15 depend on the sniffers, and an id with no
     * case, such as 13 or -1, adds nothing.
     */
    public final void addExtractor(final int n, final ArrayList list) {
        switch (n) {
            default: {
                break;
            }
            case 21: {
                list.add(new WebpAvifExtractor((byte) 0));
                return;
            }
            case 20: {
                list.add(new JpegHeifExtractor(this.flagC ? 1 : 0, (byte) 0));
                return;
            }
            case 19: {
                list.add(new PngBmpExtractor((byte) 0));
                return;
            }
            case 18: {
                list.add(new WebpAvifExtractor((byte) 1));
                return;
            }
            case 17: {
                list.add(new PngBmpExtractor((byte) 1));
                return;
            }
            case 16: {
                list.add(new AviExtractor(0, this.allocator));
                return;
            }
            case 15: {
                final Extractor handle = DefaultExtractorsFactory.fallbackSniffer.create();
                if (handle != null) {
                    list.add(handle);
                }
                break;
            }
            case 14: {
                list.add(new JpegHeifExtractor(this.flagB ? 1 : 0, (byte) 1));
                return;
            }
            case 12: {
                list.add(new WavExtractor());
                return;
            }
            case 11: {
                if (this.cryptoInfo == null) {
                    final SessionKey key = SessionDefaults.KEY;
                    this.cryptoInfo = ImmutableList.DEFAULT;
                }
                list.add(new TsExtractor(0, this.allocator, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory(this.cryptoInfo)));
                return;
            }
            case 10: {
                list.add(new PsExtractor());
                return;
            }
            case 9: {
                list.add(new OggExtractor());
                return;
            }
            case 8: {
                list.add(new FragmentedMp4Extractor(this.allocator, 704));
                list.add(new Mp4Extractor(this.allocator, 160));
                return;
            }
            case 7: {
                list.add(new Mp3Extractor(this.flagA ? 1 : 0));
                return;
            }
            case 6: {
                list.add(new MatroskaExtractor(this.allocator, 0));
                return;
            }
            case 5: {
                list.add(new FlvExtractor());
                return;
            }
            case 4: {
                // Prefer the loaded extension, otherwise use the built-in extractor
                final Extractor handle2 = DefaultExtractorsFactory.headerSniffer.create(0);
                if (handle2 != null) {
                    list.add(handle2);
                    return;
                }
                list.add(new FlacExtractor());
                return;
            }
            case 3: {
                list.add(new AmrExtractor());
                return;
            }
            case 2: {
                list.add(new AdtsExtractor());
                return;
            }
            case 1: {
                list.add(new Ac4Extractor());
                return;
            }
            case 0: {
                list.add(new Ac3Extractor());
                return;
            }
        }
    }

    @Override
    public final synchronized Extractor[] createExtractors() {
        // Uses an empty URI and no headers, so the Content-Type hint is -1 and only the URI result
        // and the fixed order decide the list.
        return this.createExtractors(Uri.EMPTY, new HashMap<String, List<String>>());
    }

    @Override
    public final Extractor[] createExtractors(final Uri uri, final Map map) {
        synchronized (this) {
            final int[] extractorOrder = DefaultExtractorsFactory.extractorOrder;
            // 21 is only the initial capacity; id 8 adds two entries, so the list can hold 22.
            final ArrayList list = new ArrayList<Extractor>(21);
            // The header name is matched by exact map key and only the first value is used; a
            // missing or empty list leaves the hint at -1.
            final List list2 = (List) map.get("Content-Type");
            String s;
            if (list2 != null && !list2.isEmpty()) {
                s = (String) list2.get(0);
            }
            else {
                s = null;
            }
            int n;
            if (s != null) {
                // A null from normalization throws NullPointerException here rather than falling
                // back to -1.
                final String mimeType = MimeUtil.normalizeMimeType(s);
                Objects.requireNonNull(mimeType);
                // Several aliases share one id, for example audio/eac3-joc, audio/ac3 and
                // audio/eac3 all give 0; any unlisted type gives -1.
                switch (mimeType) {
                    default: {
                        n = -1;
                        break;
                    }
                    case "audio/eac3-joc":
                    case "audio/ac3":
                    case "audio/eac3": {
                        n = 0;
                        break;
                    }
                    case "audio/ac4": {
                        n = 1;
                        break;
                    }
                    case "audio/amr-wb":
                    case "audio/amr":
                    case "audio/3gpp": {
                        n = 3;
                        break;
                    }
                    case "audio/flac": {
                        n = 4;
                        break;
                    }
                    case "video/x-flv": {
                        n = 5;
                        break;
                    }
                    case "video/webm":
                    case "audio/x-matroska":
                    case "application/webm":
                    case "audio/webm":
                    case "video/x-matroska": {
                        n = 6;
                        break;
                    }
                    case "audio/mpeg": {
                        n = 7;
                        break;
                    }
                    case "application/mp4":
                    case "audio/mp4":
                    case "video/mp4": {
                        n = 8;
                        break;
                    }
                    case "audio/ogg": {
                        n = 9;
                        break;
                    }
                    case "video/mp2p": {
                        n = 10;
                        break;
                    }
                    case "video/mp2t": {
                        n = 11;
                        break;
                    }
                    case "audio/wav": {
                        n = 12;
                        break;
                    }
                    case "text/vtt": {
                        n = 13;
                        break;
                    }
                    case "image/jpeg": {
                        n = 14;
                        break;
                    }
                    case "audio/midi": {
                        n = 15;
                        break;
                    }
                    case "video/x-msvideo": {
                        n = 16;
                        break;
                    }
                    case "image/png": {
                        n = 17;
                        break;
                    }
                    case "image/webp": {
                        n = 18;
                        break;
                    }
                    case "image/bmp": {
                        n = 19;
                        break;
                    }
                    case "image/heic":
                    case "image/heif": {
                        n = 20;
                        break;
                    }
                    case "image/avif": {
                        n = 21;
                        break;
                    }
                }
            }
            else {
                n = -1;
            }
            if (n != -1) {
                this.addExtractor(n, list);
            }
            final int uriType = ExtractorSelector.fileTypeFromUri(uri);
            // Skipped when equal to the MIME id so that type is not added twice.
            if (uriType != -1 && uriType != n) {
                this.addExtractor(uriType, list);
            }
            // Ids equal to either hint were already added above; all others follow the table
            // order.
            for (int i = 0; i < 21; ++i) {
                final int n2 = extractorOrder[i];
                if (n2 != n) {
                    if (n2 != uriType) {
                        this.addExtractor(n2, list);
                    }
                }
            }
            return (Extractor[]) list.toArray(new Extractor[0]);
        }
    }
}
