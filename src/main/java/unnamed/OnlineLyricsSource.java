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
import kotlin.text.StringsKt;

public final class OnlineLyricsSource implements ReviewCheckable {
    public final byte mode;
    public final Object context;
    public final Object fallback;

    public OnlineLyricsSource(Object obj, Object obj2, byte b) {
        this.mode = b;
        this.context = obj;
        this.fallback = obj2;
    }

    @Override // unnamed.ReviewCheckable
    public final Object unsupportedReviewResult(SongScanItem input, ReviewInput edition, byte[] data, String title, SuspendFrame completion) {
        switch (this.mode) {
            case 0:
                return fetchOnline(input, edition, data, title, completion);
            default:
                return ((OnlineLyricsSource) this.context).fetchOnline(input, edition, data, title, completion);
        }
    }

    @Override // unnamed.ReviewCheckable
    public final Object optionalFallback(SongScanItem input, SuspendFrame completion) {
        switch (this.mode) {
            case 0:
                TaskDispatcher dispatcher = DispatcherHolder.INSTANCE;
                return AppHelpersKt.runInContext(DispatcherRegistry.IO, new FallbackLoadTask(input, this, null, (byte) 1), completion);
            default:
                if (input.origin == SourceKind.LOCAL) {
                    return ((OnlineLyricsSource) this.context).optionalFallback(input, completion);
                }
                return null;
        }
    }

    @Override // unnamed.ReviewCheckable
    public final Object decodeReview(SongScanItem input, ReviewInput edition, byte[] data, SuspendFrame completion) {
        Object reviewResult;
        switch (this.mode) {
            case 0:
                return fetchOnline(input, edition, data, null, completion);
            default:
                int iOrdinal = input.origin.ordinal();
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        if (iOrdinal == 2) {
                            reviewResult = new ReviewResult("online_unsupported", "在线音源曲目不支持标签写回。", false);
                        } else {
                            ByteSwitchVisitor.unsupported();
                            reviewResult = null;
                        }
                    } else {
                        reviewResult = ((WebDavSongWriter) this.fallback).decodeReview(input, edition, data, completion);
                    }
                    return reviewResult;
                }
                return ((OnlineLyricsSource) this.context).fetchOnline(input, edition, data, null, completion);
        }
    }

    // Maps a file to a document URI under the persisted external-storage tree whose document id is longest.
    public Uri resolveSdcardUri(File target) throws IOException {
        String canonicalPath = target.getCanonicalPath();
        Context applicationContext = (Context) this.context;
        Iterable persistedUriPermissions = applicationContext.getContentResolver().getPersistedUriPermissions();
        persistedUriPermissions.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = persistedUriPermissions.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            UriPermission uriPermission = (UriPermission) next;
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
                treeDocumentId = DocumentsContract.getTreeDocumentId(uriPermission2.getUri());
            } catch (Throwable e) {
                treeDocumentId = new Result.Failure(e);
            }
            if (treeDocumentId instanceof Result.Failure) {
                treeDocumentId = null;
            }
            String str = (String) treeDocumentId;
            TreeRoot candidate = null;
            if (str != null) {
                canonicalPath.getClass();
                String volumePath = Environment.getExternalStorageDirectory().getCanonicalPath();
                volumePath.getClass();
                String relativePath;
                checks: {
                    String volumeId;
                    if (StringOps.contains(str, ':') && (volumeId = StringOps.substringBefore(str, ':')).length() != 0) {
                        String treePath = StringOps.trimChar(StringOps.substringAfterLast(':', str, str), '/');
                        List treeSegments = StringOps.split(treePath, new char[]{}, 0, 6);
                        invalid: {
                            if (!treeSegments.isEmpty()) {
                                for (String segment : (List<String>) treeSegments) {
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(segment, ".") || kotlin.jvm.internal.Intrinsics.areEqual(segment, "..")) {
                                        break invalid;
                                    }
                                }
                            }
                            String rootPath = volumeId.equalsIgnoreCase("primary") ? StringOps.trimEndChar(volumePath, '/') : "/storage/".concat(volumeId);
                            if (StringsKt.startsWith(canonicalPath, (treePath.length() == 0 ? rootPath : HashCombiner.joinPath(rootPath, "/", treePath)) + "/", false)) {
                                String strRemovePrefix = StringOps.removePrefix(rootPath + "/", canonicalPath);
                                List restSegments = StringOps.split(strRemovePrefix, new char[]{}, 0, 6);
                                if (!restSegments.isEmpty()) {
                                    for (String segment : (List<String>) restSegments) {
                                        if (segment.length() == 0 || segment.equals(".") || segment.equals("..")) {
                                            break invalid;
                                        }
                                    }
                                }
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
                    candidate = new TreeRoot(uriPermission2.getUri(), relativePath, str.length());
                }
            }
            if (candidate != null) {
                arrayList2.add(candidate);
            }
        }
        Iterator it5 = arrayList2.iterator();
        Object next2 = it5.hasNext() ? it5.next() : null;
        if (it5.hasNext()) {
            int iIntValue = ((Number) ((TreeRoot) next2).matchLength).intValue();
            do {
                Object next3 = it5.next();
                int iIntValue2 = ((Number) ((TreeRoot) next3).matchLength).intValue();
                if (iIntValue < iIntValue2) {
                    next2 = next3;
                    iIntValue = iIntValue2;
                }
            } while (it5.hasNext());
        }
        TreeRoot treeRoot = (TreeRoot) next2;
        if (treeRoot == null) {
            return null;
        }
        return DocumentsContract.buildDocumentUriUsingTree((Uri) treeRoot.uri, (String) treeRoot.relativePath);
    }

    public Object fetchOnline(SongScanItem input, ReviewInput edition, byte[] data, String title, SuspendFrame completion) {
        TaskDispatcher dispatcher = DispatcherHolder.INSTANCE;
        return AppHelpersKt.runInContext(DispatcherRegistry.IO, new UploadTask(this, input, title, edition, data, null, (byte) 0), completion);
    }
}
