/*
 * Wraps a DiagnosticLog as a Kotlin two-argument function. Each call casts the stored receiver
 * back to DiagnosticLog, hands both arguments to the method that kind selects, and returns
 * Unit.INSTANCE.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Two-argument function references to DiagnosticLog methods; kind picks the method.
 */
public final class AnalyticsLogger extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public AnalyticsLogger(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A receiver that is not a DiagnosticLog throws ClassCastException here, before any branch
        // runs.
        DiagnosticLog log = (DiagnosticLog) this.receiver;
        switch (this.kind) {
            case 0:
                // record(String, Map)
                log.logEvent((String) first, (Map) second);
                return Unit.INSTANCE;
            case 1:
                log.beginPlayback((String) first, (String) second);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands on bindTrack instead of failing.
            default:
                log.bindTrack((String) first, (String) second);
                return Unit.INSTANCE;
        }
    }
}
