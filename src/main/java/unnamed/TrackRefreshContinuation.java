/*
 * Continuation object passed to PlaylistHistoryService.previewTrack, carrying text, entry, song
 * and snapshot fields. On resume the resumed value goes into playbackService, the sign bit is ORed
 * into dX, and previewTrack is called again with two nulls and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackRefreshContinuation extends ContinuationImpl{
    public String text;
    public String otherText;
    public TrackEntry entry;
    public SongScanItem song;
    public String extraText;
    public TagSnapshot record;
    public Object playbackService;
    public int dX;
    public final PlaylistHistoryService polar;
    public TrackRefreshContinuation(PlaylistHistoryService service,ContinuationImpl completion){
        super(completion);
        this.polar=service;
    }
    @Override
    public final Object invokeSuspend(Object result){
        this.playbackService=result;
        this.dX=this.dX|-2147483648;
        return this.polar.previewTrack(null,null,this);
    }
}
