package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A group of the review's candidates: their positions in the candidate list (DispatchLambda 14, 15); a title group
 * also holds its album groups (CandidateGroupList).
 */
public final class ReviewGroup {
    public final List items;
    public final ArrayList albums;

    public ReviewGroup(List items) {
        this.items = items;
        this.albums = new ArrayList();
    }

    public ReviewGroup(List items, ArrayList albums) {
        this.items = items;
        this.albums = albums;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ReviewGroup && Objects.equals(this.items, ((ReviewGroup) other).items);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.items);
    }
}
