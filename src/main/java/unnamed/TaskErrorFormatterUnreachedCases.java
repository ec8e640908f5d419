package unnamed;

import java.io.File;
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

/**
 * KEPT OUT (record, not in the build): TaskErrorFormatter kinds 15, 19, 20, 22 (with the default branch), 26 and 27,
 * moved verbatim by the lead's rule: nothing in the build creates a TaskErrorFormatter of these kinds (19 only the kept-out
 * SuspendTask2UnreachedCases, 20 only SortFilterElement, which nothing uses) and their code needs classes the tree lacks
 * (SavedDownload, StorageType, MatchCandidate, StatusEvent, CanonicalPath, DownloadDao).
 */
final class TaskErrorFormatterUnreachedCases {
    // ---- TaskErrorFormatter case 15
                case 15: {
                    SavedDownload savedDownload = (SavedDownload) obj;
                    savedDownload.getClass();
                    return HashUtil.prefixed("saved-", savedDownload.id);
                }
    // ---- TaskErrorFormatter case 19
                case 19: {
                    SavedDownload savedDownload = (SavedDownload) obj;
                    savedDownload.getClass();
                    // True for every target type except WebDAV.
                    return Boolean.valueOf(savedDownload.target.type != StorageType.WEBDAV);
                }
    // ---- TaskErrorFormatter case 20
                case 20: {
                    MatchCandidate candidate = (MatchCandidate) obj;
                    // Accepts every candidate without looking at it.
                    return Boolean.TRUE;
                }
    // ---- TaskErrorFormatter case 22/default
                case 22:
                default: {
                    StatusEvent event = (StatusEvent) obj;
                    return unit;
                }
    // ---- TaskErrorFormatter case 26
                case 26: {
                    File file = (File) obj;
                    file.getClass();
                    // Resolves the path through getCanonicalFile, so two paths to the same file
                    // give the same value.
                    String canonicalPath = file.getCanonicalFile().getAbsolutePath();
                    canonicalPath.getClass();
                    return new CanonicalPath(canonicalPath);
                }
    // ---- TaskErrorFormatter case 27
                case 27: {
                    DownloadDao downloadDao = (DownloadDao) obj;
                    downloadDao.getClass();
                    DownloadRepository.resetState(downloadDao, 0);
                    return unit;
                }
}
