/*
 * Lists the stages a download entry can be in, with a lazily built lookup and a test for whether
 * an entry counts as running.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum DownloadState {
   WAITING,
   PREPARING,
   DOWNLOADING,
   METADATA,
   SAVING,
   UPLOADING,
   PENDING_UPLOAD,
   PAUSED,
   FAILED,
   COMPLETED;

   public static final DownloadStateCompanion Companion = new DownloadStateCompanion();

   /**
    * Built on first access from ProviderByIndex variant 7; PUBLICATION mode lets racing threads
    * each compute it, but only one value is published.
    */
   public static final Lazy lazyLookup;

   static {
      ProviderByIndex provider = new ProviderByIndex((byte) 7);
      lazyLookup = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider);
   }

   /**
    * True only for PREPARING, DOWNLOADING, METADATA, SAVING and UPLOADING; WAITING,
    * PENDING_UPLOAD, PAUSED, FAILED and COMPLETED give false. The list is rebuilt on each call.
    */
   public final boolean isInProgress() {
      DownloadState[] states = new DownloadState[5];
      DownloadState saving = SAVING;
      DownloadState uploading = UPLOADING;
      states[0] = PREPARING;
      states[1] = DOWNLOADING;
      states[2] = METADATA;
      states[3] = saving;
      states[4] = uploading;
      return kotlin.collections.CollectionsKt.listOf(states).contains(this);
   }

   /** The download entry is running (isInProgress). */
   public final boolean isActive() {
      return isInProgress();
   }
}
