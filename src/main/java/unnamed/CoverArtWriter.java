/*
 * Reads and writes title, artist, album, lyrics and embedded cover art in audio files through
 * jaudiotagger. writeCover turns a TagChanges request into a TagUpdate and rejects cover bytes
 * whose image type detectMimeType cannot recognise. It then has applyTags edit the tag and commits
 * the file. readMetadata extracts text fields, duration, encoding and artwork, falling back to
 * parsing a raw ID3v2 header when jaudiotagger cannot read the file, and readCoverResult builds on
 * it. All methods are static and share no state.
 */
package unnamed;

import org.jaudiotagger.tag.Tag;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.CancellationException;

import org.jaudiotagger.tag.id3.AbstractID3v2Tag;
import org.jaudiotagger.tag.id3.ID3v23Tag;
import org.jaudiotagger.tag.id3.ID3v24Tag;
import kotlin.Result;
import kotlin.text.StringsKt;
import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioHeader;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.images.Artwork;
import org.jaudiotagger.tag.images.AndroidArtwork;
import org.jaudiotagger.audio.AudioFileIO;
import java.nio.charset.StandardCharsets;
import kotlin.io.FilesKt;

public final class CoverArtWriter {

    public static final CoverArtWriter INSTANCE = new CoverArtWriter();

    /**
     * Text fields follow setOrDeleteField, and a setField failure reaches the caller as
     * FieldDataInvalidException.
     */
    public static void applyTags(Tag tag, TagUpdate changes) throws FieldDataInvalidException {
        String title = changes.title;
        byte[] cover = changes.cover;
        String lyrics = changes.lyrics;

        setOrDeleteField(tag, FieldKey.TITLE, title);
        setOrDeleteField(tag, FieldKey.ARTIST, changes.artist);
        setOrDeleteField(tag, FieldKey.ALBUM, changes.album);

        boolean lyricsCleared = changes.clearLyrics;
        FieldKey field = FieldKey.LYRICS;

        // Lyrics are deleted when clearLyrics is set or lyrics is exactly empty. Null or
        // whitespace-only lyrics such as "  " leave the existing field untouched, and only
        // non-blank text is written.
        if (!lyricsCleared && (lyrics == null || lyrics.length() != 0)) {
            if (lyrics != null && !StringsKt.isBlank(lyrics)) {
                tag.setField(field, lyrics);
            }
        } else {
            // failures while removing are ignored
            try {
                tag.deleteField(field);
            } catch (Throwable th) {
            }
        }
        // clearCover takes precedence over new bytes, and a null or empty cover array leaves
        // existing artwork as it is.
        if (changes.clearCover) {
            try {
                tag.deleteArtworkField();
            } catch (Throwable th) {
            }
        } else if (cover != null && cover.length != 0) {
            // Existing artwork is removed first so the new picture replaces it rather than being
            // added beside it.
            try {
                tag.deleteArtworkField();
            } catch (Throwable th) {
            }
            AndroidArtwork image = new AndroidArtwork();
            image.setMimeType("");
            image.setDescription("");
            image.setImageUrl("");
            image.setPictureType(3);
            image.setBinaryData(cover);
            image.setMimeType(detectMimeType(cover));
            image.setPictureType(3);
            image.setDescription("");
            tag.addField(image);
        }
    }

    /**
     * Returns the first artwork's bytes, or null when the tag is null, has no artwork, or throws
     * while reading it.
     */
    public static byte[] getArtworkBytes(Tag tag) {
        Object result;
        if (tag == null) {
            result = null;
        } else {
            try {
                Artwork firstArtwork = tag.getFirstArtwork();
                result = firstArtwork == null ? null : firstArtwork.getBinaryData();
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
        }
        return (byte[]) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Returns null when readMetadata fails. Otherwise it opens the file a second time to decide
     * whether the cover came back intact.
     */
    public static CoverReadResult readCoverResult(File file) {
        file.getClass();
        FileTags metadata = readMetadata(file);
        byte[] bytes = null;
        if (metadata == null) {
            return null;
        }
        try {
            AudioFile audioFile = AudioFileIO.read(file);
            Tag tag = audioFile.getTag();
            Artwork firstArtwork = tag == null ? null : tag.getFirstArtwork();
            if (firstArtwork != null) {
                bytes = firstArtwork.getBinaryData();
            }
            // The flag is true when there is no artwork or its bytes are non-empty. A picture
            // holding zero bytes or null data gives false.
            CoverReadResult coverResult = new CoverReadResult(new FileTags(metadata.duration, metadata.title, metadata.artist, metadata.album, metadata.lyrics, metadata.encoding, bytes), (firstArtwork == null || (bytes != null && !(bytes.length == 0))));
            return coverResult;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            // A failed second read keeps the earlier metadata but reports the cover as not intact.
            return new CoverReadResult(metadata, false);
        }
    }

    public static FileTags readMetadata(File file) {
        file.getClass();
        try {
            AudioFile audioFile = AudioFileIO.read(file);
            Tag tag = audioFile.getTag();
            String title = tag == null ? null : tag.getFirst(FieldKey.TITLE);
            String artist = tag == null ? null : tag.getFirst(FieldKey.ARTIST);
            String album = tag == null ? null : tag.getFirst(FieldKey.ALBUM);
            String lyrics = tag == null ? null : tag.getFirst(FieldKey.LYRICS);
            byte[] artworkBytes = getArtworkBytes(tag);
            AudioHeader header = audioFile.getAudioHeader();
            // Track length is whole seconds, so 215 becomes 215000 milliseconds, and a missing
            // header gives 0.
            long durationMillis = header == null ? 0L : header.getTrackLength() * 1000L;
            String format = header == null ? null : header.getEncodingType();
            return new FileTags(durationMillis, title, artist, album, lyrics, format, artworkBytes);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            // fall back to reading a raw ID3v2 tag from the file head
            Object result = null;
            try {
                // Only files of at most 4194304 bytes are loaded whole, so a larger file skips the
                // fallback and yields null.
                if (file.length() <= 4194304L) {
                    byte[] bytes = FilesKt.readBytes(file);
                    if (bytes.length >= 10 && new String(bytes, 0, 3, StandardCharsets.ISO_8859_1).equals("ID3")) {
                        // tag size is stored in four 7-bit bytes
                        int tagSize = 0;
                        // Each of bytes 6 to 9 adds its low seven bits, most significant first: 00
                        // 00 02 01 gives (2 << 7) | 1 = 257 tag bytes after the 10-byte header.
                        for (int index = 6; index <= 9; index++) {
                            tagSize = tagSize << 7 | bytes[index] & 0x7f;
                        }
                        // A file shorter than its declared tag yields null.
                        if (bytes.length >= tagSize + 10) {
                            ByteBuffer buffer = ByteBuffer.wrap(bytes);
                            byte version = bytes[3];
                            AbstractID3v2Tag id3Tag = null;
                            // Byte 3 is the major version, and any version other than 3 or 4
                            // yields null.
                            if (version == 3) {
                                id3Tag = new ID3v23Tag(buffer);
                            } else if (version == 4) {
                                id3Tag = new ID3v24Tag(buffer);
                            }
                            if (id3Tag != null) {
                                String title = id3Tag.getFirst(FieldKey.TITLE);
                                String artist = id3Tag.getFirst(FieldKey.ARTIST);
                                String album = id3Tag.getFirst(FieldKey.ALBUM);
                                String lyrics = id3Tag.getFirst(FieldKey.LYRICS);
                                byte[] artworkBytes = getArtworkBytes(id3Tag);
                                // The fallback has no audio header, so duration is 0 and encoding
                                // is null.
                                result = new FileTags(0L, title, artist, album, lyrics, null, artworkBytes);
                            }
                        }
                    }
                }
            } catch (Throwable th2) {
                result = new Result.Failure(th2);
            }
            return (FileTags) (result instanceof Result.Failure ? null : result);
        }
    }

    /**
     * Null means no change, while a blank value such as " " removes the field.
     */
    public static void setOrDeleteField(Tag tag, FieldKey field, String value) throws FieldDataInvalidException {
        if (value == null) {
            return;
        }
        if (StringsKt.isBlank(value)) {
            tag.deleteField(field);
        } else {
            tag.setField(field, value);
        }
    }

    /**
     * Signatures are tested in order from the start of the data and the first match wins. An empty
     * or unrecognised array returns null.
     */
    public static String detectMimeType(byte[] bArr) {
        if (matchesSignature(bArr, 0, 255, 216, 255)) {
            return "image/jpeg";
        }
        if (matchesSignature(bArr, 0, 137, 80, 78, 71, 13, 10, 26, 10)) {
            return "image/png";
        }
        if (matchesSignature(bArr, 0, 71, 73, 70, 56, 55, 97)) {
            return "image/gif";
        }
        if (matchesSignature(bArr, 0, 71, 73, 70, 56, 57, 97)) {
            return "image/gif";
        }
        // Two markers must both match, one at offset 0 and one at offset 8, and the four bytes
        // between them are not checked.
        if (matchesSignature(bArr, 0, 82, 73, 70, 70) && matchesSignature(bArr, 8, 87, 69, 66, 80)) {
            return "image/webp";
        }
        // Bitmap data must also be at least 14 bytes long, so a shorter array with the right
        // marker returns null.
        if (bArr.length < 14 || !matchesSignature(bArr, 0, 66, 77)) {
            return null;
        }
        return "image/bmp";
    }

    /**
     * An array too short for the whole signature returns false before any indexing, so 3 bytes
     * tested against the 8-value PNG signature give false.
     */
    public static final boolean matchesSignature(byte[] bArr, int i, int... iArr) {
        if (bArr.length < i + iArr.length) {
            return false;
        }
        for (int index = 0; index < iArr.length; index++) {
            // Masking with 255 turns the signed byte into 0..255 so it can equal values such as
            // 255 or 137.
            if ((bArr[i + index] & 255) != iArr[index]) {
                return false;
            }
        }
        return true;
    }

    public static WriteOutcome writeCover(File file, TagChanges request, byte[] cover) throws InterruptedException {
        WriteOutcome outcome;
        file.getClass();
        request.getClass();
        // An empty lyrics string or an empty cover string in the request means clear that field.
        // The new cover bytes come from the separate argument.
        TagUpdate changes = new TagUpdate(request.title, request.artist, request.album, request.lyrics, kotlin.jvm.internal.Intrinsics.areEqual(request.lyrics, ""), cover, kotlin.jvm.internal.Intrinsics.areEqual(request.cover, ""));
        // Unrecognisable cover bytes stop the write before the file is opened, so the file stays
        // unchanged.
        if (!changes.clearCover && cover != null && cover.length != 0 && detectMimeType(cover) == null) {
            outcome = new WriteOutcome("cover_failed", "封面数据格式无法识别，文件未更新。", false);
        } else {
            try {
                AudioFile audioFile = AudioFileIO.read(file);
                // When the file has no tag, a default one is created and attached so that commit
                // writes the edits.
                Tag tag = audioFile.getTagOrCreateDefault();
                audioFile.setTag(tag);
                applyTags(tag, changes);
                audioFile.commit();
                outcome = new WriteOutcome(null, null, true);
            } catch (Throwable th) {
                // Cancellation and interruption are rethrown. Every other failure becomes a
                // write_failed outcome carrying the exception message or a fixed fallback text.
                if (th instanceof CancellationException) {
                    throw (CancellationException) th;
                }
                if (th instanceof InterruptedException) {
                    throw (InterruptedException) th;
                }
                String message = th.getMessage();
                String text = message == null ? "写入音频标签失败。" : message;
                outcome = new WriteOutcome("write_failed", text, false);
            }
        }
        // The caller gets a copy of the outcome.
        return new WriteOutcome(outcome.code, outcome.message, outcome.fileOk);
    }
}
