/*
 * Mutable builder for media3 TrackSelectionParameters. The no-argument constructor sets the
 * defaults, copyFrom loads every field from an existing parameters object, and build passes the
 * builder itself to the TrackSelectionParameters constructor. List settings are held as
 * ImmutableLists, while entries and pendingKeys are mutable collections owned by this builder.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import androidx.media3.common.TrackSelectionParameters;
import com.google.common.collect.ImmutableList;
import kotlin.collections.EmptyList;

public class ParamsBuilder {
    public int leftBound;
    public int rightBound;
    public int topBound;
    public int bottomBound;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public int minCount;
    public int maxCount;
    public boolean enabled;
    public boolean visible;
    public ImmutableList primaryFlag;
    public ImmutableList primaryDefault;
    public ImmutableList secondaryFlag;
    public int startIndex;
    public ImmutableList startFlag;
    public ImmutableList endFlag;
    public int startOffset;
    public int endOffset;
    public int spanLimit;
    public ImmutableList spanFlag;
    public vn6 layoutMode;
    public boolean wrapEnabled;
    public ImmutableList wrapFlag;
    public int gravity;
    public boolean fillEnabled;
    public ImmutableList fillFlag;
    public int padding;
    public boolean clipEnabled;
    public boolean animateEnabled;
    public boolean reverseEnabled;
    public boolean lockedEnabled;
    public HashMap entries;
    public HashSet pendingKeys;

    public ParamsBuilder() {
        // Six limits start at Integer.MAX_VALUE, and so do endOffset and spanLimit further down.
        // startIndex, startOffset, gravity and padding start at zero.
        this.minWidth = Integer.MAX_VALUE;
        this.maxWidth = Integer.MAX_VALUE;
        this.minHeight = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.minCount = Integer.MAX_VALUE;
        this.maxCount = Integer.MAX_VALUE;
        this.enabled = true;
        this.visible = true;
        EmptyList listConstant = ImmutableList.k;
        // All list settings start out as the shared empty list
        ImmutableList emptyList = ImmutableList.of();
        this.primaryFlag = emptyList;
        this.primaryDefault = emptyList;
        this.secondaryFlag = emptyList;
        this.startIndex = 0;
        this.startFlag = emptyList;
        this.endFlag = emptyList;
        this.startOffset = 0;
        this.endOffset = Integer.MAX_VALUE;
        this.spanLimit = Integer.MAX_VALUE;
        this.spanFlag = emptyList;
        this.layoutMode = vn6.d;
        this.wrapEnabled = false;
        this.wrapFlag = emptyList;
        this.gravity = 0;
        this.fillEnabled = true;
        this.fillFlag = emptyList;
        this.padding = 0;
        this.clipEnabled = false;
        this.animateEnabled = false;
        this.reverseEnabled = false;
        this.lockedEnabled = false;
        // Each builder gets its own empty HashMap and HashSet, so two builders made this way never
        // share these collections.
        this.entries = new HashMap();
        this.pendingKeys = new HashSet();
    }

    /**
     * Builds the list in array order. str.getClass() throws NullPointerException on a null name
     * before MathUtil.H sees it. An empty array yields an empty list.
     */
    public static ImmutableList fromNames(String[] names) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (String str : names) {
            str.getClass();
            builder.add(MathUtil.H(str));
        }
        return builder.build();
    }

    public void putEntry(tn6 entry) {
        // Keyed by entry.a. A second entry with the same key replaces the first.
        this.entries.put(entry.a, entry);
    }

    public TrackSelectionParameters build() {
        return new TrackSelectionParameters(this);
    }

    /**
     * Clears only entries. pendingKeys and every other setting stay as they are, and the builder
     * is returned for chaining.
     */
    public ParamsBuilder reset() {
        this.entries.clear();
        return this;
    }

    public final void copyFrom(TrackSelectionParameters other) {
        this.minWidth = other.a;
        this.maxWidth = other.b;
        this.minHeight = other.c;
        this.maxHeight = other.d;
        this.leftBound = other.e;
        this.rightBound = other.f;
        this.topBound = other.g;
        this.bottomBound = other.h;
        this.minCount = other.i;
        this.maxCount = other.j;
        this.enabled = other.k;
        this.visible = other.l;
        this.primaryDefault = other.n;
        this.primaryFlag = other.m;
        this.secondaryFlag = other.o;
        this.startIndex = other.p;
        this.startFlag = other.q;
        this.startOffset = other.s;
        this.endFlag = other.r;
        this.endOffset = other.t;
        this.spanLimit = other.u;
        this.spanFlag = other.v;
        this.layoutMode = other.w;
        this.wrapEnabled = other.x;
        this.wrapFlag = other.y;
        this.gravity = other.A;
        this.fillEnabled = other.B;
        this.fillFlag = other.z;
        this.padding = other.C;
        this.clipEnabled = other.D;
        this.animateEnabled = other.E;
        this.reverseEnabled = other.F;
        this.lockedEnabled = other.G;
        // pendingKeys and entries are copied into fresh collections, so later edits here do not
        // reach the source object's collections. The ImmutableLists are assigned directly.
        this.pendingKeys = new HashSet(other.I);
        this.entries = new HashMap(other.H);
    }

    /**
     * Leaves every field at its Java default of 0, false or null, unlike the no-argument
     * constructor, so entries and pendingKeys are null until assigned.
     */
    public ParamsBuilder(int marker) {
    }
}
