package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.SharedPreferences;


import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Routes a one-argument call to one of many receiver types. The kind byte is fixed at construction
 * and picks the cast and the action, so the receiver must have the type that kind expects.
 */
public final class DispatchingContinuation extends FunctionReferenceBase implements Function1 {
    public final byte kind;

    public DispatchingContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Every branch casts its argument, so an argument of the wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Starts at 1 and is read only by kind 2, where it drops to 0 when the intent session does
        // not apply.
        int i = 1;
        switch (this.kind) {
            case 1: {
                String s = (String) obj;
                return ((DiagnosticLog) this.receiver).hashId(s);
            }
            case 2: {
                String s = (String) obj;
                DiagnosticLog tracker = (DiagnosticLog) this.receiver;
                Map map;
                // The lock is held so that the alias map and the intent fields are read as one
                // consistent view.
                synchronized (tracker) {
                    String key = tracker.hashId(s);
                    String song = (String) tracker.attributes.get(key);
                    if (song == null) {
                        song = key;
                    }
                    // The intent session is reported only if the key has an alias and that alias
                    // equals intentSong. Otherwise a fixed placeholder and "unknown" are returned.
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
                    map = MapsKt.mapOf(new Pair("song", key), new Pair("session", "\u672a\u77e5"),
                            new Pair("session_basis", "unknown"));
                }
                return map;
            }
            default:
                throw new IllegalStateException("DispatchingContinuation kind " + this.kind + " is not in this build");
        }
    }

}
