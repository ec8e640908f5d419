/*
 * A single Function1 whose behaviour is chosen by the kind byte fixed at construction. invoke
 * casts its argument to the type that kind expects and returns the mapped value. Kinds cover
 * DownloadItem state updates, cause unwrapping, timestamped lyric text, error reports with masked
 * URLs, id keys, JSON builder settings, hex bytes and constant answers. Kind 6 builds a nested
 * instance of kind 5 to render each stack frame. Any Throwable raised inside invoke, checked ones
 * included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TaskErrorFormatter implements Function1 {
    /**
     * Selects the branch in invoke. A value without a matching case falls to the default branch,
     * which returns Unit.
     */
    public final byte kind;

    public TaskErrorFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Shared scratch value: case 2 uses it for the translation part and case 6 for the
            // error message. It stays empty when there is nothing to add.
            String text = "";
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    DownloadItem downloadItem = (DownloadItem) obj;
                    // In most branches getClass serves only as a null guard, throwing
                    // NullPointerException on a null argument.
                    downloadItem.getClass();
                    // Kinds 0, 3 and 4 pass identical arguments to DownloadItem.copy, so all three
                    // produce the same kind of copy.
                    return DownloadItem.copy(downloadItem, null, null, null, 0L, null, 0L, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 16711583);
                }
                case 1: {
                    Throwable error = (Throwable) obj;
                    error.getClass();
                    // Kinds 1, 10 and 11 unwrap exactly one level of cause and return null when
                    // the error has none.
                    return error.getCause();
                }
                case 2: {
                    LyricLine lyricLine = (LyricLine) obj;
                    lyricLine.getClass();
                    long time = lyricLine.start;
                    // start is split into minutes, seconds and hundredths. For example, 83456
                    // gives [01:23.45]. Minutes are not capped, so 3600000 gives [60:00.00].
                    String format = String.format("[%02d:%02d.%02d]", Arrays.copyOf(new Object[]{Long.valueOf(time / 60000), Long.valueOf((time / 1000) % 60), Long.valueOf((time / 10) % 100)}, 3));
                    String line = lyricLine.text;
                    String translation = lyricLine.translation;
                    Object present;
                    // Only a non-null, non-blank translation fills text, combined with a newline
                    // and the same timestamp. Otherwise text stays empty.
                    if (translation != null) {
                        if (!StringsKt.isBlank(translation)) {
                            present = translation;
                        } else {
                            present = null;
                        }
                        if (present != null) {
                            text = SaltedText.concat("\n", format, translation);
                        }
                    }
                    // The timestamp, the line and the possibly empty translation part all go to
                    // SaltedText.concat for the final string.
                    return SaltedText.concat(format, line, text);
                }
                case 3: {
                    DownloadItem downloadItem = (DownloadItem) obj;
                    downloadItem.getClass();
                    return DownloadItem.copy(downloadItem, null, null, null, 0L, null, 0L, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 16711583);
                }
                case 4: {
                    DownloadItem downloadItem = (DownloadItem) obj;
                    downloadItem.getClass();
                    return DownloadItem.copy(downloadItem, null, null, null, 0L, null, 0L, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 16711583);
                }
                case 5:
                    // Renders one frame with an indent and "at", matching a printed stack trace
                    // line. Kind 6 applies it to every frame.
                    return "    at " + (StackTraceElement) obj;
                case 6: {
                    Throwable error = (Throwable) obj;
                    error.getClass();
                    String separator = "\n";
                    String detail;
                    // Only SSLException and SocketTimeoutException contribute a message. Any other
                    // error gets just a newline after its class name.
                    if (!(error instanceof SSLException) && !(error instanceof SocketTimeoutException)) {
                        detail = separator;
                    } else {
                        String message = error.getMessage();
                        if (message != null) {
                            text = message;
                        }
                        // Hide URLs in network error messages
                        Pattern pattern = Pattern.compile("https?://\\S+");
                        // The pattern is compiled on every call. It matches http or https followed
                        // by non-whitespace, so a link ends at the first space and the words after
                        // it survive masking.
                        pattern.getClass();
                        String masked = pattern.matcher(text).replaceAll("[地址已隐藏]");
                        masked.getClass();
                        // If the masked message is blank, as with a null message, detail stays a
                        // bare newline. Otherwise detail carries the masked text after a colon.
                        if (!StringsKt.isBlank(masked)) {
                            separator = SaltedText.concat(": ", masked, "\n");
                        }
                        detail = separator;
                    }
                    String name = error.getClass().getName();
                    StackTraceElement[] stackTrace = error.getStackTrace();
                    stackTrace.getClass();
                    // A limit of -1 means no limit, so every frame is included, one per line, and
                    // the "..." truncation marker never appears.
                    return SaltedText.concat(name, detail, kotlin.collections.ArraysKt.joinToString(stackTrace, "\n", "", "", -1, "...", new TaskErrorFormatter((byte) 5)));
                }
                case 7: {
                    DownloadItem downloadItem = (DownloadItem) obj;
                    downloadItem.getClass();
                    // Kind 7 moves the item to PAUSED and attaches a fixed status message.
                    return DownloadItem.copy(downloadItem, null, null, DownloadState.PAUSED, 0L, null, 0L, null, null, null, null, null, "已取消下载：曲库中已存在这首歌", null, null, null, null, false, null, null, null, null, null, 16769007);
                }
                case 8: {
                    DownloadItem downloadItem = (DownloadItem) obj;
                    downloadItem.getClass();
                    // Kind 8 moves the item to the METADATA state.
                    return DownloadItem.copy(downloadItem, null, null, DownloadState.METADATA, 0L, null, 0L, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 16777199);
                }
                case 9: {
                    DownloadItem downloadItem = (DownloadItem) obj;
                    // COMPLETED items come back unchanged. Any other item becomes PENDING_UPLOAD
                    // if it has a local file and a WEBDAV folder, and PAUSED otherwise.
                    if (downloadItem.state != DownloadState.COMPLETED) {
                        DownloadState state;
                        if (downloadItem.localPath != null) {
                            DownloadTarget target = downloadItem.folder;
                            // A null folder yields a null kind, so it counts as not WEBDAV.
                            if ((target != null ? target.kind : null) == DownloadTargetKind.WEBDAV) {
                                state = DownloadState.PENDING_UPLOAD;
                            } else {
                                state = DownloadState.PAUSED;
                            }
                        } else {
                            state = DownloadState.PAUSED;
                        }
                        downloadItem = DownloadItem.copy(downloadItem, null, null, state, 0L, null, 0L, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, 16769007);
                    }
                    return downloadItem;
                }
                case 10: {
                    Throwable error = (Throwable) obj;
                    error.getClass();
                    return error.getCause();
                }
                case 11: {
                    Throwable error = (Throwable) obj;
                    error.getClass();
                    return error.getCause();
                }
                case 12: {
                    Throwable error = (Throwable) obj;
                    error.getClass();
                    String message = error.getMessage();
                    // A whitespace-only message counts as blank, so such errors yield null just
                    // like errors without a message.
                    if (message != null && !StringsKt.isBlank(message)) {
                        return message;
                    }
                    return null;
                }
                case 13: {
                    PendingScrapeUpload pendingScrapeUpload = (PendingScrapeUpload) obj;
                    pendingScrapeUpload.getClass();
                    // Kinds 13 and 15 pass different prefixes to HashUtil.prefixed, which keeps
                    // scrape-upload keys apart from saved-download keys. Kind 14 returns the raw
                    // id.
                    return HashUtil.prefixed("scrape-", pendingScrapeUpload.id);
                }
                case 14: {
                    DownloadItem downloadItem = (DownloadItem) obj;
                    downloadItem.getClass();
                    return downloadItem.id;
                }
                case 15: {
                    DownloadItem savedDownload = (DownloadItem) obj;
                    savedDownload.getClass();
                    return HashUtil.prefixed("saved-", savedDownload.id);
                }
                case 16:
                case 23:
                case 24: {
                    kotlinx.serialization.json.JsonBuilder flags = (kotlinx.serialization.json.JsonBuilder) obj;
                    flags.getClass();
                    // Kinds 16, 23 and 24 are Json { } builders: they set ignoreUnknownKeys and return Unit.
                    flags.setIgnoreUnknownKeys(true);
                    return unit;
                }
                case 17: {
                    Iterable iterable = (List) obj;
                    iterable.getClass();
                    // The list is presized to the input's size when it is a Collection, and to 10
                    // otherwise.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (DownloadItem item : (Iterable<DownloadItem>) iterable) {
                        // Interrupted downloads are paused, or queued for upload when the local file is kept for WebDAV
                        if (item.state.isInProgress()) {
                            String localPath = item.localPath;
                            DownloadState state;
                            if (localPath != null) {
                                DownloadTarget target = item.folder;
                                if ((target != null ? target.kind : null) == DownloadTargetKind.WEBDAV) {
                                    state = DownloadState.PENDING_UPLOAD;
                                } else {
                                    state = DownloadState.PAUSED;
                                }
                            } else {
                                state = DownloadState.PAUSED;
                            }
                            // The status message depends only on whether localPath is set, not on
                            // the chosen state. Items not in progress are added unchanged, so the
                            // output keeps the input's order and length.
                            item = DownloadItem.copy(item, null, null, state, 0L, null, 0L, null, null, null, null, null,
                                    localPath != null ? "本地文件已保留，点击继续" : "上次下载已中断，点击继续",
                                    null, null, null, null, false, null, null, null, null, null, 16769007);
                        }
                        arrayList.add(item);
                    }
                    return arrayList;
                }
                case 18:
                case 25: {
                    Byte value = (Byte) obj;
                    value.byteValue();
                    // byteValue only forces a null check. %02x prints the byte as two lowercase
                    // hex digits of its unsigned value, so (byte) -1 gives ff and 10 gives 0a.
                    return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                }
                case 19: {
                    DownloadItem savedDownload = (DownloadItem) obj;
                    savedDownload.getClass();
                    // True for any folder that is not WEBDAV. folder is dereferenced directly, so
                    // it must be non-null.
                    return Boolean.valueOf(savedDownload.folder.kind != DownloadTargetKind.WEBDAV);
                }
                case 20: {
                    PointerInputChange candidate = (PointerInputChange) obj;
                    // Kind 20 accepts every pointer change without looking at it.
                    return Boolean.TRUE;
                }
                case 21:
                    ((WeightedItem) obj).getClass();
                    // Kind 21 gives every item the same weight of 50.0.
                    return Double.valueOf(50.0d);
                case 22:
                default: {
                    StatusEvent event = (StatusEvent) obj;
                    // Kind 22 and any unmatched kind ignore the event and return Unit.
                    return unit;
                }
                // case 26: moved verbatim to TaskErrorFormatterLibraryCases (library body, datastore-core FileStorage$1; nothing in the tree creates it).
                case 27: {
                    SemanticsPropertyReceiver downloadDao = (SemanticsPropertyReceiver) obj;
                    downloadDao.getClass();
                    // Kind 27 calls DownloadRepository.resetState with 0 on the receiver and
                    // returns Unit.
                    DownloadRepository.resetState(downloadDao, 0);
                    return unit;
                }
                case 28:
                    // Kind 28 ignores its argument and returns 300, boxed as a Long.
                    return 300L;
            }
        } catch (Throwable thrown) {
            // Catches everything, including errors and checked exceptions, and rethrows the same
            // object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getCanonicalFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
