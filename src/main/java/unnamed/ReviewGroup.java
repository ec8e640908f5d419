package unnamed;

import java.util.List;
import java.util.Objects;

/** A group of the review's candidates: their positions in the candidate list (DispatchLambda 14, 15). */
public final class ReviewGroup {
    public final List items;

    public ReviewGroup(List items) {
        this.items = items;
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
