/*
 * Describes a URL scheme by lowercase name and default port, and builds a name-keyed map of five
 * built-in schemes. Equality, hashing and toString all use both fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * URL方案（协议）
 */
public final class UrlProtocol implements Serializable {
    /**
     * Declared before the static block, which reads HTTP; Java runs static initializers in text
     * order, so HTTP is already set there.
     */
    public static final UrlProtocol HTTP = new UrlProtocol("http", 80);
    public static final LinkedHashMap BY_NAME;
    public final String name;
    public final short defaultPort;

    public UrlProtocol(String name, int defaultPort) {
        this.name = name;
        // Stored as short, so ports up to 32767 keep their value and larger ones wrap; for
        // example, 40000 becomes -25536.
        this.defaultPort = (short) defaultPort;
        int i = 0;
        while (i < this.name.length()) {
            char charAt = this.name.charAt(i);
            i++;
            // Rejects any character that toLowerCase changes, so a name like Https fails at its
            // first character.
            if (Character.toLowerCase(charAt) != charAt) {
                Logger3.fail("All characters should be lower case");
                throw null;
            }
        }
    }

    static {
        UrlProtocol[] values = new UrlProtocol[]{HTTP, new UrlProtocol("https", 443), new UrlProtocol("ws", 80), new UrlProtocol("wss", 443), new UrlProtocol("socks", 1080)};

        Iterable iterable = ListUtils.listOfArgs(values);
        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        int capacity = MapsKt.mapCapacity(size);
        // mapCapacity(5) gives 7, so this floor raises the capacity to 16.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object entry : iterable) {
            // Keyed by name in insertion order; a repeated name would keep the later protocol.
            linkedHashMap.put(((UrlProtocol) entry).name, entry);
        }
        BY_NAME = linkedHashMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlProtocol)) {
            return false;
        }
        UrlProtocol protocol = (UrlProtocol) other;
        return name.equals(protocol.name) && defaultPort == protocol.defaultPort;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(defaultPort) + (name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.finish(new StringBuilder("URLProtocol(name=").append(this.name).append(", defaultPort="), this.defaultPort, ')');
    }
}
