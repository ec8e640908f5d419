/*
 * Maps a DownloadItem to a copy in the DOWNLOADING state that carries the quality code and source
 * name of the LxMusicUrl given at construction. The kind 0 branch and the default branch build the
 * same copy.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DownloadStateUpdater implements Function1 {
    public final byte kind;
    public final LxMusicUrl source;

    public DownloadStateUpdater(LxMusicUrl lxMusicUrl, byte b2) {
        this.kind = b2;
        this.source = lxMusicUrl;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = null;
        switch (this.kind) {
            case 0:
                DownloadItem downloadItem = (DownloadItem) obj;
                // getClass() acts as a null check: a null item throws NullPointerException before
                // any copy is made.
                downloadItem.getClass();
                LxMusicUrl lxMusicUrl = this.source;
                AudioQuality audioQuality = lxMusicUrl.quality;
                // The quality code stays null when the URL carries no quality.
                // AudioQuality names its code "key" in the tree.
                String str2 = audioQuality != null ? audioQuality.key : str;
                String str3 = lxMusicUrl.sourceName;
                // Besides the item, only the state, the quality code and the source name get real
                // values here; the other slots hold 0, false or null.
                return DownloadItem.copy(downloadItem, null, null, DownloadState.DOWNLOADING, 0L, null, 0L, null, str2, str3, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, 16775663);
            // Reached for any kind other than 0.
            default:
                DownloadItem downloadItem2 = (DownloadItem) obj;
                downloadItem2.getClass();
                LxMusicUrl lxMusicUrl2 = this.source;
                AudioQuality audioQuality2 = lxMusicUrl2.quality;
                // AudioQuality names its code "key" in the tree.
                String str4 = audioQuality2 != null ? audioQuality2.key : str;
                String str5 = lxMusicUrl2.sourceName;
                return DownloadItem.copy(downloadItem2, null, null, DownloadState.DOWNLOADING, 0L, null, 0L, null, str4, str5, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, 16775663);
        }
    }
}
