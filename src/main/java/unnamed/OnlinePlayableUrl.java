/*
 * Value object for a playable online URL: the id (printed as url), quality, sourceName, requested
 * quality, a ResolveRequest, and a timings map. The short constructors start with no requested
 * quality, no resolvedRef and an empty timings map. copy builds an updated instance that keeps the
 * first three fields. equals and hashCode cover all six fields.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class OnlinePlayableUrl {

    public final String id;

    public final String quality;

    public final String sourceName;

    public final String preferredQuality;

    public final ResolveRequest resolvedRef;

    public final Map timings;

    /** A fresh result: the URL, its quality key and the script source that gave it (SourceRepository). */
    public OnlinePlayableUrl(String id, String quality, String sourceName) {
        this(0, id, quality, sourceName);
    }

    /**
     * The mask i decides the quality: with bit 2 set, quality becomes null; otherwise str2 is
     * kept. The three-argument constructor passes 0, so it always keeps the quality. For example,
     * i = 2 drops it.
     */
    public OnlinePlayableUrl(int i, String str, String str2, String str3) {
        this(str, (i & 2) != 0 ? null : str2, str3, null, null, MapsKt.emptyMap());
    }

    /**
     * Keeps id, quality and sourceName; str always becomes preferredQuality, and timings is always
     * the argument given. Only resolvedRef is optional: with bit 16 of i set, the original's
     * resolvedRef replaces the one passed. For example, i = 16 keeps the old reference, while i =
     * 0 stores the argument even when it is null.
     */
    public static OnlinePlayableUrl copy(
            OnlinePlayableUrl onlinePlayableUrl,
            String str,
            ResolveRequest resolvedRef,
            Map timings,
            int i
    ) {
        String str2 = onlinePlayableUrl.id;
        String str3 = onlinePlayableUrl.quality;
        String str4 = onlinePlayableUrl.sourceName;
        if ((i
                & 16
        ) != 0) {
            resolvedRef = onlinePlayableUrl.resolvedRef;
        }
        return new OnlinePlayableUrl(str2, str3, str4, str, resolvedRef, timings);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlinePlayableUrl)) {
            return false;
        }
        OnlinePlayableUrl onlinePlayableUrl = (OnlinePlayableUrl) obj;
        if (!Objects2.equalsSafe(this.id, onlinePlayableUrl.id)) {
            return false;
        }
        String str = this.quality;
        String str2 = onlinePlayableUrl.quality;
        if (!Objects2.equalsSafe(str, str2)) {
            return false;
        }
        String str3 = this.sourceName;
        String str4 = onlinePlayableUrl.sourceName;
        if (!Objects2.equalsSafe(str3, str4)) {
            return false;
        }
        String str5 = this.preferredQuality;
        String str6 = onlinePlayableUrl.preferredQuality;
        if (!Objects2.equalsSafe(str5, str6)) {
            return false;
        }
        ResolveRequest resolveRequest = this.resolvedRef;
        ResolveRequest resolveRequest2 = onlinePlayableUrl.resolvedRef;
        if (!Objects2.equalsSafe(resolveRequest, resolveRequest2)) {
            return false;
        }
        Map map = this.timings;
        Map map2 = onlinePlayableUrl.timings;
        if (!Objects2.equalsSafe(map, map2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running hash with multiplier 31, and a null quality,
        // sourceName, preferredQuality or resolvedRef counts as 0. id and timings are used without
        // null checks, so both must be non-null here.
        int iHashCode = this.id.hashCode() * 31;
        String str = this.quality;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sourceName;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.preferredQuality;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        ResolveRequest resolveRequest = this.resolvedRef;
        int iHashCode5 = (iHashCode4 + (resolveRequest != null ? resolveRequest.hashCode() : 0)) * 31;
        Map map = this.timings;
        return iHashCode5 + map.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.quality;
        String str3 = this.sourceName;
        String str4 = this.preferredQuality;
        Object obj = this.resolvedRef;
        Map map = this.timings;
        // In the text, id is labelled url and preferredQuality is labelled requestedQuality.
        StringBuilder sbStart = SaltedText.start("OnlinePlayableUrl(url=", str, ", quality=", str2, ", sourceName=");
        SaltedText.append(sbStart, str3, ", requestedQuality=", str4, ", resolvedRef=");
        sbStart.append(obj);
        sbStart.append(", timings=");
        sbStart.append(map);
        sbStart.append(")");
        return sbStart.toString();
    }

    public OnlinePlayableUrl(String str, String str2, String str3, String str4, ResolveRequest resolveRequest, Map map) {
        this.id = str;
        this.quality = str2;
        this.sourceName = str3;
        this.preferredQuality = str4;
        this.resolvedRef = resolveRequest;
        this.timings = map;
    }
}
