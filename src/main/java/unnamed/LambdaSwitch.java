package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

/**
 * One dispatcher for many two-argument callbacks: kind picks the branch, and each branch casts
 * target, first and second to its own types, so a mismatched kind or argument throws
 * ClassCastException.
 */
public final class LambdaSwitch implements Function2 {

    public final byte kind;
    public final Object target;

    public LambdaSwitch(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The id argument is not stored; only target and kind are kept.
     */
    public LambdaSwitch(Object target, int id, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 2:
                DiagnosticLog this$03 = (DiagnosticLog) this.target;
                String value2 = (String) first;
                Map attributes = (Map) second;
                // Both getClass calls throw NullPointerException on a null value or map before any
                // lookup.
                value2.getClass();
                attributes.getClass();
                // The hashId lookup and the attributes read happen under this$03's monitor.
                synchronized (this$03) {
                    String canonical = this$03.hashId(value2);
                    String resolved = (String) this$03.attributes.get(canonical);
                    if (resolved != null) {
                        // A mapped name replaces the hashed one; with no mapping the hashed value
                        // is reported.
                        canonical = resolved;
                    }
                    String sessionId;
                    // A real session is used only when a mapping exists, it equals the map's
                    // "song" entry and "session" is present; every other case falls back to the
                    // placeholder.
                    if (resolved == null || !resolved.equals(attributes.get("song")) || (sessionId = (String) attributes.get("session")) == null) {
                        sessionId = "未知";
                    }
                    Pair songEntry = new Pair("song", canonical);
                    Pair sessionEntry = new Pair("session", sessionId);
                    // session_basis follows only the string comparison, so a real session equal to
                    // the placeholder is also reported as "unknown".
                    return MapsKt.mapOf(songEntry, sessionEntry, new Pair("session_basis", sessionId.equals("未知") ? "unknown" : "creation_candidate"));
                }
            case 26:
                ArrayListSerializer $this$argsToString = (ArrayListSerializer) this.target;
                SaverScope scope = (SaverScope) first;
                SnapshotStateList navController = (SnapshotStateList) second;
                scope.getClass();
                navController.getClass();
                Json jsonCodec = Json.Default;
                List descriptor = navController.toList();
                descriptor.getClass();
                return jsonCodec.encodeToString($this$argsToString, descriptor);
            default:
                throw new IllegalStateException("LambdaSwitch kind " + this.kind + " is not in this build");
        }
    }
}
