/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The kind byte picks a
 * branch, and each branch casts the stored receiver and the argument to the types it expects.
 * Branches toggle playback entries on and off, build hashed diagnostic maps, forward suspend calls
 * and requests, and save update preferences while atomically updating a state flow and scheduling
 * download work. Others pass failures, backup-source switches and scrape lists on to view models.
 * Branches return Unit, a value from the receiver, or a newly built map.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.collection.MutableScatterSet;
import android.content.SharedPreferences;

import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.scrape.ScrapeQueueAccessViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.SetBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.MapsKt;

public final class DispatchingContinuation extends FunctionReferenceBase implements Function1 {
    /**
     * Set at construction and never changed. It must match the receiver's runtime type, because
     * each branch casts the receiver unchecked and a mismatch throws ClassCastException.
     */
    public final byte kind;

    public DispatchingContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the kind 2 branch uses i, as a 1/0 flag that records whether the stored session
        // applies to the requested song.
        int i = 1;
        switch (this.kind) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                PlaybackService2 service = (PlaybackService2) this.receiver;
                MutableScatterSet pending = service.pendingEntries;
                // Enabling only calls enable. Disabling first launches work for the entries, then
                // empties the pending set and drops the active entry.
                if (booleanValue) {
                    service.enable();
                } else {
                    // Tasks are launched only while an item is current, but the set is cleared and
                    // the active entry reset either way.
                    if (service.currentItem != null) {
                        Object[] elements = pending.elements;
                        long[] metadata = pending.metadata;
                        // Groups 0 through metadata.length - 2 are scanned; with fewer than two
                        // metadata words the scan is skipped entirely.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Visit each occupied slot; a control byte below 0x80 marks a full slot.
                            while (true) {
                                long slots = metadata[group];
                                // A group is skipped only when each of its eight control bytes has
                                // its top bit set and its lowest bit clear, so none can be full;
                                // the constant equals 0x8080808080808080L.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // count is 8 for groups before lastGroup and 7 for lastGroup.
                                    // For example, with lastGroup 2, group 0 gives ~(-2)>>>31 = 0,
                                    // while group 2 gives ~0>>>31 = 1.
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((0xffL & slots) < 128L) {
                                            // The slot index is group * 8 + slot, so group 2, slot
                                            // 5 reads elements[21].
                                            PlaybackEntry entry = (PlaybackEntry) elements[(group << 3) + slot];
                                            // Each pending entry gets its own EntryTask with mode
                                            // 0 on the service scope; the active entry gets mode 1
                                            // below.
                                            Coroutines.launchDefault(service.getScope(), null, null, new EntryTask(service, entry, null, (byte) 0), 3);
                                        }
                                        // Shifting moves the next slot's control byte into the low
                                        // eight bits.
                                        slots >>= 8;
                                    }
                                    // Only the final group yields a count below 8, so this ends
                                    // the scan right after it.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        PlaybackEntry active = service.activeEntry;
                        if (active != null) {
                            Coroutines.launchDefault(service.getScope(), null, null, new EntryTask(service, active, null, (byte) 1), 3);
                        }
                    }
                    // Clearing comes after the scan, so every pending entry is visited before the
                    // set is emptied.
                    pending.clear();
                    service.activeEntry = null;
                    service.onDisabled();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) obj;
                // Returns the tracker's hashed form of the string as is.
                return ((DiagnosticLog) this.receiver).hashId(s);
            }
            case 2: {
                String s = (String) obj;
                DiagnosticLog tracker = (DiagnosticLog) this.receiver;
                Map map;
                // Holding the tracker's lock keeps the attribute lookup, the song comparison and
                // the session read consistent with each other.
                synchronized (tracker) {
                    String key = tracker.hashId(s);
                    String song = (String) tracker.attributes.get(key);
                    // Without a stored attribute, the hashed key itself stands in as the song.
                    if (song == null) {
                        song = key;
                    }
                    // The stored session is used only when an attribute exists for the key and
                    // equals the tracker's current song. For example, a known key whose song
                    // differs yields the placeholder session and basis "unknown".
                    if (!tracker.attributes.containsKey(key) || !song.equals(tracker.song)) {
                        i = 0;
                    }
                    Pair songPair = new Pair("song", song);
                    String session = i != 0 ? tracker.session : "\u672a\u77e5";
                    Pair sessionPair = new Pair("session", session);
                    String basis = i != 0 ? "user_intent" : "unknown";
                    map = MapsKt.mapOf(songPair, sessionPair, new Pair("session_basis", basis));
                }
                return map;
            }
            case 3: {
                String s = (String) obj;
                DiagnosticLog tracker = (DiagnosticLog) this.receiver;
                Map map;
                synchronized (tracker) {
                    String key = tracker.hashId(s);
                    // Unlike kind 2, no attribute lookup is made: the song is the hashed key, and
                    // the session is always the placeholder with basis "unknown".
                    map = MapsKt.mapOf(new Pair("song", key), new Pair("session", "\u672a\u77e5"),
                            new Pair("session_basis", "unknown"));
                }
                return map;
            }
            case 4:
            case 5: {
                Continuation frame = (Continuation) obj;
                // The receiver's result, including a suspension marker, is returned unchanged.
                return ((Function1) this.receiver).invoke(frame);
            }
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19: {
                Object request = (Object) obj;
                // Fourteen kinds share this branch and hand the argument to the request handler
                // unchanged.
                return ((RequestHandler2) this.receiver).handle(request);
            }
            case 20: {
                Continuation frame = (Continuation) obj;
                Object result = ((Refresher) this.receiver).refresh(frame);
                // A finished refresh is reported as Unit, and its own result is dropped; the
                // suspension marker is passed back so the caller suspends.
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 21: {
                Continuation frame = (Continuation) obj;
                Object result = ((RefreshableViewModel) this.receiver).refresh(frame);
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
            case 22: {
                // Slip mended: the reference its one creator makes (ComposeLambdaHost's chart block) is
                // ensureChartCover(OnlineChart); the body called it as onAction(HomeAction).
                OnlineChart action = (OnlineChart) obj;
                ((HomeViewModel) this.receiver).ensureChartCover(action);
                return Unit.INSTANCE;
            }
            case 23: {
                boolean booleanValue = (Boolean) obj;
                UpdateManager settings = (UpdateManager) this.receiver;
                // The preference is written with apply, which saves asynchronously, before the
                // in-memory state is updated.
                settings.prefs.edit().putBoolean("auto_check", booleanValue).apply();
                MutableStateFlow state = settings.state;
                Object current;
                UpdateState snapshot;
                // Compare-and-set retry: if another writer changes the state between the read and
                // the write, the copy is rebuilt from the fresh value, so no concurrent update is
                // lost.
                do {
                    current = state.getValue();
                    snapshot = (UpdateState) current;
                } while (!state.compareAndSet(current,
                        UpdateState.copy(snapshot, null, false, null, null, 0L, null, false, booleanValue, false, 0L, null, false,
                        false, null, 16255)));
                return Unit.INSTANCE;
            }
            case 24: {
                TaskType taskType = TaskType.DOWNLOAD;
                boolean booleanValue = (Boolean) obj;
                UpdateManager settings = (UpdateManager) this.receiver;
                SharedPreferences prefs = settings.prefs;
                prefs.edit().putBoolean("wifi_download", booleanValue).apply();
                MutableStateFlow state = settings.state;
                Object current;
                UpdateState snapshot;
                // Same retry loop as kind 23, but the new value goes into the following argument
                // slot of the copy.
                do {
                    current = state.getValue();
                    snapshot = (UpdateState) current;
                } while (!state.compareAndSet(current,
                        UpdateState.copy(snapshot, null, false, null, null, 0L, null, false, false, booleanValue, 0L, null, false,
                        false, null, 16127)));
                // Turning this on schedules WifiDownloadTask under downloadConstraint. Turning it
                // off schedules SettingsTask with no constraint, but only if download_automatic is
                // set and no download is active; otherwise nothing is scheduled.
                if (booleanValue) {
                    settings.schedule(taskType, settings.downloadConstraint, new WifiDownloadTask(settings, true, null));
                } else if (prefs.getBoolean("download_automatic", false)
                        && !((UpdateState) settings.updateState.getValue()).downloadActive) {
                    settings.schedule(taskType, null, new SettingsTask(settings, null, (byte) 0));
                }
                return Unit.INSTANCE;
            }
            // kind 25 (Room InvalidationTracker observer notification, a library internal nothing in the
            // build creates) moved verbatim to DispatchingContinuationLibraryCases.java (kept out).
            case 26:
                ((FailureHandler) this.receiver).onFailure((Throwable) obj);
                return Unit.INSTANCE;
            case 27:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                LxScriptsViewModel k = (LxScriptsViewModel) this.receiver;
                // getClass throws NullPointerException on a null receiver before any coroutine is
                // launched.
                k.getClass();
                k.launch(new SwitchToBackupSourceCoroutine(k, booleanValue2, null));
                return Unit.INSTANCE;
            case 28:
                ((ScrapeQueueAccessViewModel) this.receiver).enqueue((List) obj);
                return Unit.INSTANCE;
            // Any kind not matched above is handled like kind 28, treating the receiver as the
            // scrape queue view model.
            default:
                ((ScrapeQueueAccessViewModel) this.receiver).enqueue((List) obj);
                return Unit.INSTANCE;
        }
    }

}
