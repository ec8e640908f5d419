package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * A visitor whose branch is picked by the type byte. Every branch just checks the argument as a
 * VisitTarget.
 */
public final class ByteSwitchVisitor implements ListenerSet.Event {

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

    public static void throwUnsupported() {
        // Always throws; it never returns normally.
        throw new UnsupportedOperationException();
    }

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

    /** The default branch of a when over an enum: an ordinal it does not list. */
    public static void unsupported() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
