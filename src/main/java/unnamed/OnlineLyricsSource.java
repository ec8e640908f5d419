/*
 * Routes lyrics and tag work for scanned songs by a mode byte. In mode 0 the object acts itself:
 * fetchOnline and captureReviewState run their tasks on the IO dispatcher. resolveSdcardUri maps a
 * file path to a writable storage-access document. In any other mode it holds a mode-0 instance in
 * context and a WebDavSongWriter in fallback. It then chooses per song by source type: local songs
 * go to the held instance, ordinal-1 sources to the writer, and ordinal-2 sources are refused.
 */
package unnamed;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Result;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;

public final class OnlineLyricsSource implements ReviewCheckable {
    /**
     * 0 means act directly; any other value routes calls by the song's source type.
     */
    public final byte mode;
    /**
     * In mode 0, the Android Context that resolveSdcardUri casts it to; otherwise the
     * OnlineLyricsSource that calls are routed to.
     */
    public final Object context;
    /**
     * In mode 0, what getTagEngine returns; otherwise the WebDavSongWriter that write uses for
     * ordinal-1 sources.
     */
    public final Object fallback;

    public OnlineLyricsSource(Object obj, Object obj2, byte b) {
        this.mode = b;
        this.context = obj;
        this.fallback = obj2;
    }

    @Override // unnamed.ReviewCheckable
    public final Object verifyReviewedVersion(SongScanItem input, TagChanges edition, byte[] data, String title, Continuation completion) {
        // Both branches end in fetchOnline with the title, either here or on the held instance.
        switch (this.mode) {
            case 0:
                return fetchOnline(input, edition, data, title, completion);
            default:
                return ((OnlineLyricsSource) this.context).fetchOnline(input, edition, data, title, completion);
        }
    }

    @Override // unnamed.ReviewCheckable
    public final Object captureReviewState(SongScanItem input, Continuation completion) {
        switch (this.mode) {
            case 0:
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // Runs a SuspendTask2 for this input on the IO dispatcher and suspends the caller
                // until it finishes.
                return AppHelpersKt.runInContext(Dispatchers.getIO(), new SuspendTask2(input, this, null, (byte) 1), completion);
            default:
                // Outside mode 0 only LOCAL songs get a captured state; every other source type
                // yields null.
                if (input.sourceType == SourceType.LOCAL) {
                    return ((OnlineLyricsSource) this.context).captureReviewState(input, completion);
                }
                return null;
        }
    }

    @Override // unnamed.ReviewCheckable
    public final Object write(SongScanItem input, TagChanges edition, byte[] data, Continuation completion) {
        Object reviewResult;
        switch (this.mode) {
            case 0:
                // Writing is fetchOnline with no title.
                return fetchOnline(input, edition, data, null, completion);
            default:
                // Ordinal 0 goes to the held instance, ordinal 1 to the WebDAV writer, and ordinal
                // 2 gets an online_unsupported outcome. That outcome carries a message saying
                // online tracks don't support tag write-back and false as its flag. Any other
                // ordinal throws NoWhenBranchMatchedException.
                int iOrdinal = input.sourceType.ordinal();
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        if (iOrdinal == 2) {
                            reviewResult = new WriteOutcome("online_unsupported", "在线音源曲目不支持标签写回。", false);
                        } else {
                            if (true) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            reviewResult = null;
                        }
                    } else {
                        reviewResult = ((WebDavSongWriter) this.fallback).write(input, edition, data, completion);
                    }
                    return reviewResult;
                }
                return ((OnlineLyricsSource) this.context).fetchOnline(input, edition, data, null, completion);
        }
    }

    // The local writer's (mode 0) names as writeLocalTags reads them: its tag engine is the second constructor argument,
    // a file's document URI is resolveSdcardUri's.
    public final Object getTagEngine() {
        return this.fallback;
    }

    public final Uri documentUriFor(File target) throws IOException {
        return resolveSdcardUri(target);
    }

    // Maps a file to a document URI under the persisted external-storage tree whose document id is longest.
    public Uri resolveSdcardUri(File target) throws IOException {
        // The canonical form resolves symlinks and dot segments, so the prefix checks below
        // compare like with like.
        String canonicalPath = target.getCanonicalPath();
        Context applicationContext = (Context) this.context;
        Iterable persistedUriPermissions = applicationContext.getContentResolver().getPersistedUriPermissions();
        persistedUriPermissions.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = persistedUriPermissions.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            UriPermission uriPermission = (UriPermission) next;
            // Only persisted grants that allow both reading and writing on the external-storage
            // documents provider are considered.
            if (uriPermission.isReadPermission() && uriPermission.isWritePermission() && kotlin.jvm.internal.Intrinsics.areEqual(uriPermission.getUri().getAuthority(), "com.android.externalstorage.documents")) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            UriPermission uriPermission2 = (UriPermission) it2.next();
            Object treeDocumentId;
            try {
                // getTreeDocumentId throws for a URI that is not a tree; that failure becomes null
                // and the grant is skipped.
                treeDocumentId = DocumentsContract.getTreeDocumentId(uriPermission2.getUri());
            } catch (Throwable e) {
                treeDocumentId = new Result.Failure(e);
            }
            if (treeDocumentId instanceof Result.Failure) {
                treeDocumentId = null;
            }
            String str = (String) treeDocumentId;
            Triple candidate = null;
            if (str != null) {
                canonicalPath.getClass();
                String volumePath = Environment.getExternalStorageDirectory().getCanonicalPath();
                volumePath.getClass();
                String relativePath;
                checks: {
                    String volumeId;
                    // The tree id must look like volume:path with a non-empty volume. For example,
                    // primary:Music gives volume primary and tree path Music.
                    if (StringOps.contains(str, ':') && (volumeId = StringOps.substringBefore(str, ':')).length() != 0) {
                        String treePath = StringOps.trimChar(StringOps.substringAfterLast(':', str, str), '/');
                        List treeSegments = StringsKt.split(treePath, new char[]{'/'}, false, 0);
                        invalid: {
                            if (!treeSegments.isEmpty()) {
                                for (String segment : (List<String>) treeSegments) {
                                    // A tree path with a . or .. segment rules the grant out.
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(segment, ".") || kotlin.jvm.internal.Intrinsics.areEqual(segment, "..")) {
                                        break invalid;
                                    }
                                }
                            }
                            // The primary volume maps to the external storage directory without a
                            // trailing slash. Any other volume maps to /storage/ plus its id, for
                            // example /storage/1234-ABCD.
                            String rootPath = volumeId.equalsIgnoreCase("primary") ? StringOps.trimEndChar(volumePath, '/') : "/storage/".concat(volumeId);
                            // The file must lie below the tree directory plus a slash. So the tree
                            // directory itself does not match, and /Music2/a.mp3 does not match
                            // the tree Music.
                            if (StringsKt.startsWith(canonicalPath, (treePath.length() == 0 ? rootPath : HashCombiner.joinPath(rootPath, "/", treePath)) + "/", false)) {
                                // The remainder is taken from the volume root, not the tree root,
                                // because document ids inside a tree are volume-relative.
                                String strRemovePrefix = StringOps.removePrefix(rootPath + "/", canonicalPath);
                                List restSegments = StringsKt.split(strRemovePrefix, new char[]{'/'}, false, 0);
                                if (!restSegments.isEmpty()) {
                                    for (String segment : (List<String>) restSegments) {
                                        // An empty segment, as from a double slash, or a dot
                                        // segment in the remainder rules the grant out.
                                        if (segment.length() == 0 || segment.equals(".") || segment.equals("..")) {
                                            break invalid;
                                        }
                                    }
                                }
                                // Document id as volume, colon, remainder; for example,
                                // primary:Music/a.mp3.
                                relativePath = SaltedText.joinParts(volumeId, ":", strRemovePrefix);
                                break checks;
                            }
                        }
                        relativePath = null;
                    } else {
                        relativePath = null;
                    }
                }
                if (relativePath != null) {
                    // Keeps the tree URI, the document id and the tree id's length; that length
                    // ranks grants below.
                    candidate = new Triple(uriPermission2.getUri(), relativePath, Integer.valueOf(str.length()));
                }
            }
            if (candidate != null) {
                arrayList2.add(candidate);
            }
        }
        // Picks the candidate with the longest tree id, so the narrowest grant covering the file
        // wins; on a tie the first one seen stays.
        Iterator it5 = arrayList2.iterator();
        Object next2 = it5.hasNext() ? it5.next() : null;
        if (it5.hasNext()) {
            int iIntValue = ((Number) ((Triple) next2).getThird()).intValue();
            do {
                Object next3 = it5.next();
                int iIntValue2 = ((Number) ((Triple) next3).getThird()).intValue();
                if (iIntValue < iIntValue2) {
                    next2 = next3;
                    iIntValue = iIntValue2;
                }
            } while (it5.hasNext());
        }
        Triple treeRoot = (Triple) next2;
        if (treeRoot == null) {
            // No persisted grant covers the file.
            return null;
        }
        // The URI is built inside the chosen tree so that access goes through that grant's
        // permission.
        return DocumentsContract.buildDocumentUriUsingTree((Uri) treeRoot.getFirst(), (String) treeRoot.getSecond());
    }

    public Object fetchOnline(SongScanItem input, TagChanges edition, byte[] data, String title, Continuation completion) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Runs an UploadTask for this song on the IO dispatcher; title is null when called from
        // write.
        return AppHelpersKt.runInContext(Dispatchers.getIO(), new UploadTask(this, input, title, edition, data, null, (byte) 0), completion);
    }
}
