package unnamed;

// ---- ByteSwitchVisitor.java lines 3-4 (moved verbatim; imports used only by the moved lines) ----
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * KEPT OUT OF THE BUILD (record): ByteSwitchVisitor's constructors, its type field and its invoke, moved verbatim; the
 * class keeps only its two static throw helpers, which the build's files call. Every kind is a lambda of media3's
 * `androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector` (media3-exoplayer 1.8.0, javap -p -c): each
 * `sendEvent(eventTime, EVENT_…, listener -> listener.onX(eventTime, …))` is a static `lambda$onX$N(EventTime, …,
 * AnalyticsListener)` calling the AnalyticsListener method, whose default body is empty, so R8 dropped the call and the
 * captures and left only the listener's null check (`getClass()`) in each branch. The (EventTime, int, int, boolean)
 * constructor that always sets type 12 is `lambda$onRendererReadyChanged$3` (javap: `onRendererReadyChanged(int, int,
 * boolean)` sends event 1033 with `invokedynamic (EventTime, int, int, boolean)`; its one creator here, TrackNotifier,
 * kept out, posts event 1033 the same way); kinds 1-11, 13-27 and the default are other lambdas of that class, which
 * their bodies (all the same null check) do not tell apart. This file is a record and does not compile on its own.
 */
final class ByteSwitchVisitorLibraryCases {
    static final class ByteSwitchVisitor implements ListenerSet.Event {
// ---- ByteSwitchVisitor.java lines 12-23 (moved verbatim: constructors and the type field) ----
    /**
     * All arguments are ignored; the type is always 12.
     */
    public ByteSwitchVisitor(AnalyticsListener.EventTime source, int first, int second, boolean flag) {
        this.type = (byte) 12;
    }

    public ByteSwitchVisitor(byte type) {
        this.type = (byte) type;
    }

    public final byte type;

// ---- ByteSwitchVisitor.java lines 30-147 (moved verbatim: invoke) ----
    @Override
    public final void invoke(Object visitor) {
        // A non-VisitTarget argument throws ClassCastException and null throws
        // NullPointerException. Type 0 and values above 27 reach the default branch, which does
        // the same.
        switch(type) {
            case 12:
                ((AnalyticsListener) visitor).getClass();
                break;
            case 1:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 2:
                ((AnalyticsListener) visitor).getClass();
                break;
        
            case 3:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 4:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 5:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 6:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 7:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 8:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 9:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 10:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 11:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 13:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 14:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 15:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 16:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 17:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 18:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 19:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 20:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 21:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 22:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 23:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 24:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 25:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 26:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            case 27:
                ((AnalyticsListener) visitor).getClass();
                break;
            
            default:
                ((AnalyticsListener) visitor).getClass();
                break;
        }
    }
    }
}
