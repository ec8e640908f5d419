package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import org.jaudiotagger.tag.id3.AbstractID3v2Tag;
import org.jaudiotagger.tag.id3.ID3v23Tag;
import org.jaudiotagger.tag.id3.ID3v24Tag;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;
import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioHeader;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.InvalidTagException;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.images.Artwork;
import org.jaudiotagger.audio.AudioFileIO;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

/**
 * 音频文件缓存管理器
 *
 * HTTP 音频以 ETag 或 Last-Modified + Content-Length 作为 revision 校验缓存，
 * 只下载包含 ID3v2 标签的文件头部；content URI 复制为本地副本，
 * 以修改时间和大小作为 revision。
 */
public final class AudioFileCache {

    /**
     * Used for the lazily created cache directory and for every ContentResolver query and stream.
     */
    public final Context context;
    public final OkHttpClient client;
    /**
     * Resolved on the first getValue, which creates context.getCacheDir()/audio if it is missing;
     * HTTP copies, content copies, revision files and covers all live there.
     */
    public final Lazy cacheDir;

    /** 运行时 metadata 缓存，key=uri，value=FileTags */
    public final LinkedHashMap metadataCache = new LinkedHashMap<>();

    /** 与 metadataCache 对应的文件 revision（lastModified:length），key=uri */
    public final LinkedHashMap revisionCache = new LinkedHashMap<>();

    public AudioFileCache(Context context, OkHttpClient client) {
        this.context = context;
        this.client = client;
        this.cacheDir = LazyKt.lazy(() -> {
            File dir = new File(context.getCacheDir(), "audio");
            if (!dir.exists()) dir.mkdirs();
            return dir;
        });
    }

    /**
     * 通过 uri + key 获取歌曲元信息，封面写入缓存目录
     *
     * 返回 null 表示获取失败（文件无效/格式不支持）
     */
    public final TrackInfo resolve(String uri, String key) {
        // Resolving the file comes first, because the revision key is read from the file that
        // resolveFile returns. For an HTTP uri that call may itself drop both cache entries when
        // the remote revision changed.
        File file;
        String fileKey;
        FileTags metadata;

        try {
            file = resolveFile(uri);
            // For example, lastModified 5000 and length 4096 give the key "5000:4096".
            fileKey = file.lastModified() + ":" + file.length();
            // Cached metadata is reused only when the stored revision for this uri passes Intrinsics.areEqual
            // against the new key; otherwise the file is parsed again and both maps are updated.
            boolean sameFile = Intrinsics.areEqual(revisionCache.get(uri), fileKey);
            metadata = sameFile ? (FileTags) metadataCache.get(uri) : null;
            if (metadata == null) {
                metadata = readMetadata(file);
                metadataCache.put(uri, metadata);
                revisionCache.put(uri, fileKey);
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown so it reaches the caller instead of turning into a null
            // result.
            throw e;
        } catch (Exception e) {
            // Any other failure, such as a missing file, a failed download or an unparseable tag,
            // gives null, and neither map is updated.
            metadata = null;
        }

        if (metadata == null) return null;

        // 标题为空时回退到文件名（仅 content uri）
        String title = metadata.title;
        // A blank title counts as missing, so it can take the display-name fallback below.
        if (title == null || StringsKt.isBlank(title)) {
            title = null;
        }
        if (title == null && StringsKt.startsWith(uri, "content://", false)) {
            try {
                Cursor cursor = context.getContentResolver().query(
                        Uri.parse(uri),
                        new String[]{android.provider.OpenableColumns.DISPLAY_NAME},
                        null, null, null
                );
                if (cursor != null) {
                    try (Cursor closeable = cursor) {
                        if (closeable.moveToFirst()) {
                            String name = closeable.getString(0);
                            if (name != null) {
                                // For example, "song.mp3" becomes "song", and a name with no dot
                                // is kept whole.
                                title = StringsKt.substringBeforeLast(name, '.', name);
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {
                // A failed query only costs the fallback title; the rest of the result is still
                // returned.
                title = null;
            }
        }

        // 封面写入缓存目录
        String coverPath = null;
        byte[] artwork = metadata.artwork;
        if (artwork != null) {
            try {
                // The cover is named by the caller's key, not the uri, so a later call with the
                // same key overwrites it. The bytes are written as-is under a .jpg name.
                File coverFile = new File((File) cacheDir.getValue(), "cover_" + key + ".jpg");
                try (java.io.FileOutputStream fos = new java.io.FileOutputStream(coverFile)) {
                    fos.write(artwork);
                }
                coverPath = coverFile.getAbsolutePath();
            } catch (CancellationException e) {
                throw e;
            } catch (Exception ignored) {}
        }

        return new TrackInfo(
                title, metadata.artist, metadata.album,
                metadata.lyrics, coverPath,
                metadata.encoding,
                metadata.duration
        );
    }

    /**
     * 清除指定音频的缓存文件和 metadata 缓存
     */
    public final void evict(String uri) {
        // The in-memory entries are dropped first, whatever happens with the disk cleanup below.
        metadataCache.remove(uri);
        revisionCache.remove(uri);
        try {
            if (StringsKt.startsWith(uri, "http://", false) ||
                    StringsKt.startsWith(uri, "https://", false)) {
                // An HTTP uri has exactly one copy, at the cacheFileFor path, plus its .revision
                // side file.
                File file = cacheFileFor(uri);
                File target = file.exists() ? file : null;
                if (target != null) target.delete();
                new File(file.getParentFile(), file.getName() + ".revision").delete();
            } else if (StringsKt.startsWith(uri, "content://", false)) {
                // Integer.toString keeps the sign, so hash -255 becomes "-ff". Each content copy
                // and its ".revision" file starts with "content_<hash>_", so this prefix scan
                // removes both, whatever their extension.
                String safeUriHash = Integer.toString(uri.hashCode(), 16);
                File dir = (File) cacheDir.getValue();
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File f : files) {
                        String fileName = f.getName();
                        if (StringsKt.startsWith(fileName, "content_" + safeUriHash + "_", false)) {
                            f.delete();
                        }
                    }
                }
            }
        } catch (Exception ignored) {}
    }

    // ================================================================
    //  内部：文件获取
    // ================================================================

    /**
     * 获取音频文件（本地文件直接使用，content URI 复制为本地副本，HTTP 使用缓存）
     */
    public final File resolveFile(String uri) {
        try {
            boolean isHttp = StringsKt.startsWith(uri, "http://", false) || StringsKt.startsWith(uri, "https://", false);
            if (isHttp) {
                return resolveHttpFile(uri);
            } else if (StringsKt.startsWith(uri, "content://", false)) {
                return copyContentToLocal(uri);
            } else if (StringsKt.startsWith(uri, "file://", false)) {
                String realPath = Uri.parse(uri).getPath();
                if (realPath == null) {
                    realPath = StringsKt.substringAfter(uri, "file://", uri);
                }
                return new File(realPath);
            } else {
                // Anything without a recognised scheme is treated as a filesystem path.
                return new File(uri);
            }
        } catch (Throwable t) {
            // Checked exceptions from the helpers leave this method unchecked; see sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * HTTP 音频：按远端 revision 校验缓存，先下载文件头部，
     * 再按 ID3 Tag 大小补齐，返回缓存文件。
     */
    private File resolveHttpFile(String uri) throws Exception {
        // The cache path depends only on the uri, so repeated calls for one uri share a single
        // copy and revision file.
        File tempFile = cacheFileFor(uri);
        File revisionFile = new File(
                tempFile.getParentFile(),
                tempFile.getName() + ".revision"
        );
        // HEAD 请求取 ETag，没有时取 Last-Modified + Content-Length 作为 revision
        Request.Builder headBuilder = new Request.Builder();
        headBuilder.url(uri);
        headBuilder.head();
        Request headRequest = new Request(headBuilder);
        String remoteRevision;
        // The call runs synchronously, so the calling thread blocks for the HEAD round trip.
        okhttp3.Response headResponse = new RealCall(client, headRequest, false).execute();
        try (okhttp3.Response response = headResponse) {
            remoteRevision = null;
            // A non-2xx HEAD leaves remoteRevision null, and the check below then discards any
            // cached copy.
            if (response.isSuccessful()) {
                String etag = response.header("ETag");
                if (etag != null) {
                    if (StringsKt.isBlank(etag)) etag = null;
                    remoteRevision = etag;
                }
                if (remoteRevision == null) {
                    String lastModified = response.header("Last-Modified");
                    if (lastModified != null) {
                        if (StringsKt.isBlank(lastModified)) lastModified = null;
                        if (lastModified != null) {
                            String contentLength = response.header("Content-Length");
                            // For a Last-Modified value L and Content-Length 12345 the revision is
                            // "L:12345"; with no length header it is "L:".
                            remoteRevision = lastModified + ":" + (contentLength != null ? contentLength : "");
                        }
                    }
                }
            }
        }
        // revision 无法确定或与已保存的不一致时，丢弃旧缓存
        if (remoteRevision == null || !revisionFile.exists()
                || !FilesKt.readText(revisionFile, Charsets.UTF_8).equals(remoteRevision)) {
            // The memory entries are also dropped, so resolve parses again even if the new file
            // happens to share the old lastModified:length key.
            metadataCache.remove(uri);
            revisionCache.remove(uri);
            tempFile.delete();
        }

        if (tempFile.exists() && tempFile.length() > 0L) {
            long tagSize = readId3TagSize(tempFile);
            // A kept copy counts as complete when it has no readable ID3 size, or when it holds
            // the 10-byte header plus the tag. For example, tag size 100000 needs at least 100010
            // bytes.
            if (tagSize <= 0L || tempFile.length() >= tagSize + 10L) {
                return tempFile;
            }
            // A truncated copy is deleted and fetched again below.
            tempFile.delete();
        }

        try {
            // This requests bytes 0-65535, the first 64 KiB.
            downloadRange(uri, tempFile, 65536L);
        } catch (Exception inner) {
            // Range 请求失败，回退到全量下载
            tempFile.delete();
            Request.Builder builder = new Request.Builder();
            builder.url(uri);
            Request request = new Request(builder);
            okhttp3.Response response2 = new RealCall(client, request, false).execute();
            try (okhttp3.Response responseClose = response2) {
                if (!responseClose.isSuccessful()) throw new Exception("下载失败: " + responseClose.message());
                InputStream is = responseClose.body().byteStream();
                try (InputStream closeableInput = is) {
                    try (FileOutputStream fos = new FileOutputStream(tempFile)) {
                        ByteStreamsKt.copyTo(closeableInput, fos, 8192);
                    }
                }
            }
            // A null revision is stored as an empty file. The next call still discards this copy,
            // because a null remote revision always fails the check above.
            FilesKt.writeText(revisionFile, remoteRevision != null ? remoteRevision : "", Charsets.UTF_8);
            return tempFile;
        }
        long knownSize = readId3TagSize(tempFile);
        if (knownSize > 0L) {
            long requiredBytes = knownSize + 10L;
            // If the 64 KiB prefix does not hold the whole tag, exactly header plus tag is
            // fetched. For example, knownSize 200000 gives bytes=0-200009. Tags whose header plus
            // tag exceeds 4 MiB (4194304 bytes) keep only the first prefix.
            if (tempFile.length() < requiredBytes && requiredBytes <= 4L * 1024L * 1024L) {
                tempFile.delete();
                downloadRange(uri, tempFile, knownSize + 9L);
            }
        }
        FilesKt.writeText(revisionFile, remoteRevision != null ? remoteRevision : "", Charsets.UTF_8);
        return tempFile;
    }

    // ================================================================
    //  内部：核心提取
    // ================================================================

    /**
     * 从音频文件中提取元信息：先用 jaudiotagger 解析，
     * 失败时直接解析文件头部的 ID3v2 标签
     */
    public static FileTags readMetadata(File file) {
        // Both paths return a FileTags or throw. result stays null only until one of the two paths
        // fills it.
        FileTags result = null;
        try {
            // 先尝试 jaudiotagger 以提取时长和封面
            try {
                // Any Throwable from reading the file, its tag or its header is swallowed below,
                // and the raw ID3v2 path is tried instead.
                AudioFile audio = AudioFileIO.read(file);

                FieldKey titleKey = FieldKey.TITLE;
                FieldKey artistKey = FieldKey.ARTIST;
                FieldKey albumKey = FieldKey.ALBUM;
                FieldKey lyricsKey = FieldKey.LYRICS;

                Tag tag = audio.getTag();
                String title = (tag != null) ? tag.getFirst(titleKey) : null;
                String artist = (tag != null) ? tag.getFirst(artistKey) : null;
                String album = (tag != null) ? tag.getFirst(albumKey) : null;
                String lyrics = (tag != null) ? tag.getFirst(lyricsKey) : null;
                byte[] artwork = readArtwork(tag);

                AudioHeader header = audio.getAudioHeader();
                // getTrackLength gives whole seconds; for example, 215 becomes 215000 ms. A null
                // header gives 0.
                long durationMs = (header != null) ? (header.getTrackLength() * 1000L) : 0L;
                String encoding = AudioHeaderFormats.encodingOf(audio.getAudioHeader());

                result = new FileTags(durationMs, title, artist, album, lyrics, encoding, artwork);
            } catch (Throwable ignored) {
                // jaudiotagger 无法解析，尝试直接读取 ID3v2 标签
            }

            // 如果 jaudiotagger 失败，尝试直接提取 title/artist 等信息
            if (result == null) {
                AbstractID3v2Tag id3v2 = null;
                try {
                    // The whole file is read into memory. For HTTP copies that is usually just the
                    // downloaded prefix.
                    byte[] bytes = FilesKt.readBytes(file);
                    if (bytes.length >= 10 && bytes[0] == 0x49 && bytes[1] == 0x44 && bytes[2] == 0x33) {
                        // 标签大小为 4 个 7-bit 字节
                        int size = 0;
                        for (int i = 6; i <= 9; i++) {
                            // Each size byte carries 7 bits. For example, bytes 00 00 02 01 give
                            // (2 << 7) | 1 = 257.
                            size = (size << 7) | (bytes[i] & 0x7F);
                        }
                        // The tag is parsed only if all of its declared bytes are present after
                        // the 10-byte header.
                        if (bytes.length >= 10 + size) {
                            // Byte 3 is the major version. Only versions 3 and 4 are parsed; any
                            // other value leaves id3v2 null and leads to the throw below.
                            if (bytes[3] == 4) {
                                id3v2 = new ID3v24Tag(java.nio.ByteBuffer.wrap(bytes));
                            } else if (bytes[3] == 3) {
                                id3v2 = new ID3v23Tag(java.nio.ByteBuffer.wrap(bytes));
                            }
                        }
                    }
                } catch (Exception ignored) {}

                if (id3v2 == null) {
                    throw new InvalidTagException("Not a parseable ID3v2 buffer");
                }

                FieldKey titleKey = FieldKey.TITLE;
                FieldKey artistKey = FieldKey.ARTIST;
                FieldKey albumKey = FieldKey.ALBUM;
                FieldKey lyricsKey = FieldKey.LYRICS;

                String title = id3v2.getFirst(titleKey);
                String artist = id3v2.getFirst(artistKey);
                String album = id3v2.getFirst(albumKey);
                String lyrics = id3v2.getFirst(lyricsKey);
                byte[] artwork = readArtwork(id3v2);

                // This path has no audio header, so duration is 0 and encoding is null.
                result = new FileTags(0L, title, artist, album, lyrics, null, artwork);
            }
        } catch (Throwable t) {
            // The error leaves unchecked, and resolve turns it into a null result.
            throw sneakyThrow(t);
        }
        return result;
    }

    /**
     * Returns null for a null tag, a tag with no artwork, or any error while reading the image.
     */
    public static byte[] readArtwork(Tag tag) {
        try {
            if (tag == null) return null;
            Artwork artwork = tag.getFirstArtwork();
            return (artwork != null) ? artwork.getBinaryData() : null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    // ================================================================
    //  内部：HTTP 特有方法
    // ================================================================

    /**
     * 读取 ID3v2 头部声明的标签大小（不含 10 字节头部），非 ID3 文件或读取失败返回 0
     */
    public static long readId3TagSize(File file) {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            byte[] header = new byte[10];
            // A file shorter than 10 bytes, or a short read, gives 0, so callers treat the file as
            // having no ID3 tag.
            if (raf.read(header) < 10L) return 0L;
            if (header[0] != 'I' || header[1] != 'D' || header[2] != '3') return 0L;
            // The four synchsafe bytes give at most 2^28 - 1. The result excludes the 10-byte
            // header, which is why callers add 10.
            return ((long) (header[6] & 0x7F) << 21)
                    | ((long) (header[7] & 0x7F) << 14)
                    | ((long) (header[8] & 0x7F) << 7)
                    | (long) (header[9] & 0x7F);
        } catch (Exception ignored) {
            return 0L;
        }
    }

    /**
     * 用 HTTP Range 头下载文件的前 endByte+1 字节。
     */
    public final void downloadRange(String uri, File tempFile, long endByte) throws Exception {
        Request.Builder builder = new Request.Builder();
        builder.url(uri);
        builder.header("Range", "bytes=0-" + endByte);
        Request request = new Request(builder);
        okhttp3.Response response = new RealCall(client, request, false).execute();
        try (okhttp3.Response responseClose = response) {
            if (!responseClose.isSuccessful()) throw new Exception("Range 请求失败: " + responseClose.message());
            InputStream is = responseClose.body().byteStream();
            try (InputStream closeableInput = is) {
                // The file is overwritten, not appended to.
                try (FileOutputStream fos = new FileOutputStream(tempFile)) {
                    ByteStreamsKt.copyTo(closeableInput, fos, 8192);
                }
            }
        }
    }

    // ================================================================
    //  工具方法
    // ================================================================

    public final File cacheFileFor(String uri) {
        // The name is "audio_<hex hash>_<first 50 chars after the host, slashes replaced by _>".
        // For example, the path "music/song.mp3" gives "music_song.mp3". A uri with no slash after
        // the host uses the whole uri.
        String safeUriHash = Integer.toString(uri.hashCode(), 16);
        int slashIdx = StringsKt.indexOf(uri, "/", uri.indexOf("://") + 3, false);
        String afterHost = (slashIdx != -1) ? uri.substring(slashIdx + 1) : uri;
        String safeName = StringsKt.take(afterHost, 50).replace('/', '_');
        return new File((File) cacheDir.getValue(), "audio_" + safeUriHash + "_" + safeName);
    }

    /**
     * 从 content URI 复制到本地临时文件（revision 未变时直接复用）
     */
    private File copyContentToLocal(String uri) throws Exception {
        // The copy is reused only when a source revision could be read and matches the stored one.
        // Otherwise the content is copied again.
        Context ctx = context;
        String safeUriHash = Integer.toString(uri.hashCode(), 16);

        // The name comes from the last path segment, after its last colon, cut to 30 characters.
        // For example, "audio:42" gives "42".
        String safeUriPart = StringsKt.substringAfterLast(uri, '/', uri);
        String safeUriName = StringsKt.take(
                StringsKt.substringAfterLast(safeUriPart, ':', safeUriPart),
                30
        );
        safeUriName = Pattern.compile("[^A-Za-z0-9._-]").matcher(safeUriName).replaceAll("_");
        // If nothing is left, "audio" is used, so the file name is never "content_<hash>_.ext".
        if (safeUriName.length() == 0) safeUriName = "audio";

        String extension = null;
        try {
            Cursor cursor = ctx.getContentResolver().query(
                    Uri.parse(uri),
                    new String[]{android.provider.OpenableColumns.DISPLAY_NAME},
                    null, null, null
            );
            if (cursor != null) {
                try (Cursor closeable = cursor) {
                    if (closeable.moveToFirst()) {
                        String name = closeable.getString(0);
                        if (name != null) {
                            extension = StringsKt.substringAfterLast(name, '.', "");
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
            extension = null;
        }
        if (extension != null) {
            // The extension must be 1 to 8 letters or digits. A missing dot yields "", which fails
            // the check and becomes "tmp".
            if (!Pattern.compile("[A-Za-z0-9]{1,8}").matcher(extension).matches()) {
                extension = null;
            }
        }

        if (extension == null) {
            extension = "tmp";
        }

        File localFile = new File(
                (File) cacheDir.getValue(),
                "content_" + safeUriHash + "_" + safeUriName + "." + extension
        );

        // 源文件的修改日期和大小没变时，不需要重新复制。
        String currentFileKey = null;
        try {
            Cursor metaCursor = ctx.getContentResolver().query(
                    Uri.parse(uri),
                    new String[]{
                            android.provider.MediaStore.MediaColumns.DATE_MODIFIED,
                            android.provider.OpenableColumns.SIZE,
                            android.provider.MediaStore.MediaColumns.DATA
                    },
                    null, null, null
            );
            if (metaCursor != null) {
                try (Cursor closeable = metaCursor) {
                    if (closeable.moveToFirst()) {
                        // If the DATA column points to a real file, that file's
                        // lastModified:length is used. Otherwise DATE_MODIFIED:SIZE from the
                        // provider is used.
                        String dataPath = closeable.getString(2);
                        File dataFile = dataPath != null ? new File(dataPath) : null;
                        if (dataFile != null && dataFile.isFile()) {
                            currentFileKey = dataFile.lastModified() + ":" + dataFile.length();
                        } else {
                            currentFileKey = closeable.getLong(0) + ":" + closeable.getLong(1);
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
            // A failed query leaves the key null, which forces a fresh copy on every call.
            currentFileKey = null;
        }
        File revisionFile = new File(
                (File) cacheDir.getValue(),
                localFile.getName() + ".revision"
        );

        if (currentFileKey != null
                && localFile.exists()
                && localFile.length() > 0L
                && revisionFile.exists()
                && FilesKt.readText(revisionFile, Charsets.UTF_8).equals(currentFileKey)) {
            return localFile;
        }

        InputStream is = ctx.getContentResolver().openInputStream(Uri.parse(uri));
        // openInputStream can return null, which is reported as FileNotFoundException.
        if (is == null) throw new FileNotFoundException("无法打开 content URI: " + uri);
        try (InputStream closeableInput = is) {
            try (FileOutputStream fos = new FileOutputStream(localFile)) {
                ByteStreamsKt.copyTo(closeableInput, fos, 8192);
            }
        }
        // A null key is stored as an empty file. It is never reused, because the check above needs
        // a non-null key.
        FilesKt.writeText(revisionFile, currentFileKey != null ? currentFileKey : "", Charsets.UTF_8);
        return localFile;
    }

    // 不声明受检异常地原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
