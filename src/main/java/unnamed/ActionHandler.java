package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Row actions, one per tag: tag 0 opens the song menu for the row's song (puts it into the menu state); tag 2 see its constructor; tag 7 the download manager's quality sheet entry (qualityTaskId, model, option). */
public final class ActionHandler implements Function0 {
    public final Object first;
    public final Object second;
    public final byte tag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ActionHandler(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
    }

    /** Tag 2: the storage picker dialog's action (ListUtils.storageSettingItem): pick, busy state, confirming state. */
    public ActionHandler(Object first, Object second, Object third, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
        this.fourth = null;
        this.fifth = null;
    }

    /**
     * Tag 1: a play-history row's tap (ContentLambda 0): in the list's scope, the history (the entries state) becomes the
     * queue from the tapped song on, library songs as they are and online ones through their stored track.
     */
    public ActionHandler(kotlinx.coroutines.CoroutineScope scope, SongSource library, PlaybackControl queue, MutableState entries, PlayEntry entry) {
        this.first = scope;
        this.second = library;
        this.third = queue;
        this.fourth = entries;
        this.fifth = entry;
        this.tag = 1;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                ((MutableState) this.second).setValue(this.first);
                return Unit.INSTANCE;
            case 1:
                HistoryActions.playFrom((kotlinx.coroutines.CoroutineScope) this.first, (SongSource) this.second,
                        (PlaybackControl) this.third, (State) this.fourth, (PlayEntry) this.fifth);
                return Unit.INSTANCE;
            case 7:
                // A quality of the quality sheet: the picked task downloads in it; the sheet closes.
                MutableState qualityTaskId = (MutableState) this.first;
                String taskId = (String) qualityTaskId.getValue();
                if (taskId != null) {
                    ((ListState) this.second).setTaskQuality(taskId, ((QualityOption) this.third).key);
                }
                qualityTaskId.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // Unless a storage change is running, the pick is confirmed and its action runs.
                if (!(Boolean) ((State) this.second).getValue()) {
                    ((MutableState) this.third).setValue(Boolean.TRUE);
                    ((PendingPick) this.first).onClick.invoke();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionHandler tag " + this.tag);
        }
    }
}
