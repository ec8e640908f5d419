/*
 * Receives media-load and DRM events reported by one child source and re-reports them to the
 * listeners of the parent CompositeSource. Before re-reporting, it translates the window index,
 * period ID and media times into the parent's terms through the parent's resolve methods. Each
 * handler first calls updateDispatchers so the cached dispatchers carry the translated index and
 * period, then posts the event through them, with load data times rewritten by adjustLoadData.
 * Events whose period cannot be resolved are dropped. Both dispatchers are built over the parent's
 * listener lists.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaEventForwarder implements MediaSourceEventListener, DrmSessionEventListener {
   /**
    * Passed as the key to every parent resolve call made for this child.
    */
   public final Object adsMediaPeriodId;
   public final CompositeSource parent;
   /**
    * Replaced rather than mutated whenever the resolved index or period changes; it starts at
    * index 0 with no period.
    */
   public MediaEventDispatcher mediaDispatcher;
   public DrmEventDispatcher drmDispatcher;

   public MediaEventForwarder(CompositeSource parent, Object adsMediaPeriodId) {
      this.parent = parent;
      MediaEventDispatcher parentMedia = parent.mediaDispatcher;
      this.mediaDispatcher = new MediaEventDispatcher((CopyOnWriteArrayList) parentMedia.listeners, 0, null);
      DrmEventDispatcher parentDrm = parent.drmDispatcher;
      this.drmDispatcher = new DrmEventDispatcher(parentDrm.listeners, 0, null);
      this.adsMediaPeriodId = adsMediaPeriodId;
   }

   // returns false when the period has no counterpart in the child source
   public final boolean updateDispatchers(int index, MediaSource.MediaPeriodId periodId) {
      Object id = this.adsMediaPeriodId;
      CompositeSource parent = this.parent;
      MediaSource.MediaPeriodId childPeriodId;
      // A null period ID means the event is not tied to a period; it is forwarded as null rather
      // than resolved.
      if (periodId != null) {
         childPeriodId = parent.resolvePeriodId(id, periodId);
         if (childPeriodId == null) {
            return false;
         }
      } else {
         childPeriodId = null;
      }

      int resolvedIndex = parent.resolveIndex(index, id);
      MediaEventDispatcher mediaDispatcher = this.mediaDispatcher;
      // The current dispatcher is reused when index and period already match, so a run of events
      // for one period allocates no new dispatcher.
      if (mediaDispatcher.index != resolvedIndex || !Objects.equals((MediaSource.MediaPeriodId) mediaDispatcher.periodId, childPeriodId)) {
         MediaEventDispatcher parentMedia = parent.mediaDispatcher;
         this.mediaDispatcher = new MediaEventDispatcher((CopyOnWriteArrayList) parentMedia.listeners, resolvedIndex, childPeriodId);
      }

      // The DRM dispatcher is checked on its own because it is replaced independently of the media
      // dispatcher.
      DrmEventDispatcher drmDispatcher = this.drmDispatcher;
      if (drmDispatcher.index != resolvedIndex || !Objects.equals(drmDispatcher.periodId, childPeriodId)) {
         DrmEventDispatcher parentDrm = parent.drmDispatcher;
         this.drmDispatcher = new DrmEventDispatcher(parentDrm.listeners, resolvedIndex, childPeriodId);
      }

      return true;
   }

   /**
    * Maps start and end times through the parent with the same key. When neither time changes, the
    * input object is returned as is; otherwise it returns a copy with the new times and the same
    * data type, track type and format.
    */
   public final LoadData adjustLoadData(LoadData loadData, MediaSource.MediaPeriodId periodId) {
      long startTime = loadData.startTime;
      CompositeSource parent = this.parent;
      Object id = this.adsMediaPeriodId;
      long adjustedStart = parent.resolveTime(startTime, id);
      long endTime = loadData.endTime;
      long adjustedEnd = parent.resolveTime(endTime, id);
      if (adjustedStart == startTime && adjustedEnd == endTime) {
         return loadData;
      }

      return new LoadData(loadData.dataType, loadData.trackType, loadData.trackFormat, adjustedStart, adjustedEnd);
   }

   @Override
   public void onDrmKeysLoaded(int index, MediaSource.MediaPeriodId periodId) {
      // Each DRM handler follows the same pattern: resolve first, and skip the event when
      // resolution fails.
      if (this.updateDispatchers(index, periodId)) {
         this.drmDispatcher.keysLoaded();
      }
   }

   @Override
   public void onLoadStarted(int index, MediaSource.MediaPeriodId periodId, LoaderIds loadInfo, LoadData loadData, int type) {
      // The dispatcher is read after updateDispatchers, since that call may replace it.
      if (this.updateDispatchers(index, periodId)) {
         MediaEventDispatcher mediaDispatcher = this.mediaDispatcher;
         LoadData adjusted = this.adjustLoadData(loadData, periodId);
         mediaDispatcher.post(new LoadStartedEvent(mediaDispatcher, loadInfo, adjusted, type));
      }
   }

   @Override
   public void onDrmSessionUpdated(int index, MediaSource.MediaPeriodId periodId, SessionInfo session) {
      if (this.updateDispatchers(index, periodId)) {
         this.drmDispatcher.sessionUpdated(session);
      }
   }

   @Override
   public void onDrmSessionManagerError(int index, MediaSource.MediaPeriodId periodId, Exception error) {
      if (this.updateDispatchers(index, periodId)) {
         this.drmDispatcher.drmError(error);
      }
   }

   @Override
   public void onMediaDataChanged(int index, MediaSource.MediaPeriodId periodId, LoadData loadData) {
      if (this.updateDispatchers(index, periodId)) {
         MediaEventDispatcher mediaDispatcher = this.mediaDispatcher;
         LoadData adjusted = this.adjustLoadData(loadData, periodId);
         mediaDispatcher.post(new DispatchTask(mediaDispatcher, adjusted, (byte) 21));
      }
   }

   @Override
   public void onDrmSessionAcquired(int index, MediaSource.MediaPeriodId periodId, int state) {
      if (this.updateDispatchers(index, periodId)) {
         this.drmDispatcher.sessionAcquired(state);
      }
   }

   @Override
   public void onLoadCompleted(int index, MediaSource.MediaPeriodId periodId, LoaderIds loadInfo, LoadData loadData) {
      if (this.updateDispatchers(index, periodId)) {
         MediaEventDispatcher mediaDispatcher = this.mediaDispatcher;
         LoadData adjusted = this.adjustLoadData(loadData, periodId);
         // Completion and cancellation post the same LoadEvent type, told apart by code 1 here and
         // code 0 in onLoadCanceled.
         mediaDispatcher.post(new LoadEvent(mediaDispatcher, loadInfo, adjusted, (byte) 1));
      }
   }

   @Override
   public void onLoadCanceled(int index, MediaSource.MediaPeriodId periodId, LoaderIds loadInfo, LoadData loadData) {
      if (this.updateDispatchers(index, periodId)) {
         MediaEventDispatcher mediaDispatcher = this.mediaDispatcher;
         LoadData adjusted = this.adjustLoadData(loadData, periodId);
         mediaDispatcher.post(new LoadEvent(mediaDispatcher, loadInfo, adjusted, (byte) 0));
      }
   }

   @Override
   public void onLoadError(
      int index, MediaSource.MediaPeriodId periodId, LoaderIds loadInfo, LoadData loadData, IOException error, boolean wasCanceled
   ) {
      if (this.updateDispatchers(index, periodId)) {
         MediaEventDispatcher mediaDispatcher = this.mediaDispatcher;
         LoadData adjusted = this.adjustLoadData(loadData, periodId);
         mediaDispatcher.post(new LoadErrorEvent(mediaDispatcher, loadInfo, adjusted, error, wasCanceled));
      }
   }

   @Override
   public void onDrmSessionReleased(int index, MediaSource.MediaPeriodId periodId) {
      if (this.updateDispatchers(index, periodId)) {
         this.drmDispatcher.sessionReleased();
      }
   }
}
