/*
 * Navigation route carrying a search keyword; equality and hashing use the keyword alone, so two
 * routes with the same text are interchangeable.
 */
package unnamed;

import com.alvetra.player.navigation.MusesRoute;

public final class OnlineSearch implements MusesRoute {
    public static final OnlineSearchCompanion Companion = new OnlineSearchCompanion();
    public final String keyword;

    /**
     * Bit 0 of mask set means keyword was supplied; clear means the default "" is used, so new
     * OnlineSearch("abc", 0) still has keyword "".
     */
    public OnlineSearch(String keyword, int mask) {
        if ((mask & 1) == 0) {
            this.keyword = "";
        } else {
            this.keyword = keyword;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnlineSearch)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keyword, ((OnlineSearch) o).keyword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        return SaltedText.format("OnlineSearch(keyword=", this.keyword, ")");
    }

    public OnlineSearch(String keyword) {
        this.keyword = keyword;
    }

    /**
     * No-argument form defaults the keyword to "".
     */
    public OnlineSearch() {
        this("");
    }
}
