/*
 * Serializable declaration of a source: a required platform, an optional name, a type, and lists
 * of action keys and quality names. The serializer constructor fills absent properties with
 * defaults, while the plain constructor stores its arguments as given. childSerializers holds lazy
 * serializers for the two list properties only, and its first three slots are null. supportsAction
 * tests whether a MediaKind's key is among the declared actions.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.alvetra.player.core.lxsdk.LxSourceDeclaration$$serializer;

import java.util.List;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class LxSourceDeclaration {
    public static final LxSourceDeclarationCompanion Companion = new LxSourceDeclarationCompanion();

    public static final Lazy[] childSerializers;
    public final String platform;
    public final String name;
    public final String type;
    public final List<String> actions;
    public final List<String> qualitys;

    static {
        // Both lazies use PUBLICATION mode: concurrent first access may run an initializer more
        // than once, but every thread sees one published value.
        SerializerInitializer actionsInitializer = new SerializerInitializer((byte) 2);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(mode, actionsInitializer), LazyKt.lazy(mode, new SerializerInitializer((byte) 3))};
    }

    // seen1 holds one bit per property that was present in the serialized form
    public LxSourceDeclaration(int seen1, String platform, String name, String type, List actions, List qualitys) {
        // Bit 1 stands for platform; without it a missing-field exception is raised and nothing is
        // assigned.
        if(1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, LxSourceDeclaration$$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.platform = platform;
            // Each absent property takes a default: name null, type "music", and empty actions and
            // qualitys. Example: seen1 = 5 (bits 1 and 4) takes platform and type from the
            // arguments and defaults the other three.
            if((seen1 & 2) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }

            if((seen1 & 4) == 0) {
                this.type = "music";
            } else {
                this.type = type;
            }

            if((seen1 & 8) == 0) {
                this.actions = EmptyList.INSTANCE;
            } else {
                this.actions = actions;
            }

            if((seen1 & 16) == 0) {
                this.qualitys = EmptyList.INSTANCE;
            } else {
                this.qualitys = qualitys;
            }
        }
    }

    /**
     * kind must be non-null. The match uses equals on kind.key against the actions list, so an
     * empty list never matches.
     */
    public final boolean supportsAction(MediaKind kind) {
        kind.getClass();
        return this.actions.contains(kind.key);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof LxSourceDeclaration)) {
            return false;
        } else {
            LxSourceDeclaration that = (LxSourceDeclaration)other;
            if(!Objects2.equalsSafe(this.platform, that.platform)) {
                return false;
            } else if(!Objects2.equalsSafe(this.name, that.name)) {
                return false;
            } else if(!Objects2.equalsSafe(this.type, that.type)) {
                return false;
            } else if(!Objects2.equalsSafe(this.actions, that.actions)) {
                return false;
            } else if(!Objects2.equalsSafe(this.qualitys, that.qualitys)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {

        // platform is hashed without a null check, relying on it being required; a null name
        // contributes 0.
        int platformHash = this.platform.hashCode();

        int nameHash = this.name == null?0:this.name.hashCode();

        return ((this.qualitys.hashCode() + Joiner.mixHash(HashUtil.mixString((platformHash * 31 + nameHash) * 31, 31, this.type), 31, this.actions)));
    }

    @Override
    public final String toString() {
        return SaltedText.builderOf("LxSourceDeclaration(platform=", this.platform, ", name=", this.name, ", type=").append(this.type).append(", actions=").append(this.actions).append(", qualitys=").append(this.qualitys).append(")").toString();
    }

    /**
     * No defaults are applied here: only platform is null-checked, and the other arguments are
     * stored as given.
     */
    public LxSourceDeclaration(String platform, String name, String type, List actions, List qualitys) {
        super();
        platform.getClass();
        this.platform = platform;
        this.name = name;
        this.type = type;
        this.actions = actions;
        this.qualitys = qualitys;
    }
}
