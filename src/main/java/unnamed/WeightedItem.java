package unnamed;

/**
 * Item carrying a weight; ItemCounter sums the weights.
 */
public final class WeightedItem {
    public final Integer weight;

    public WeightedItem(Integer weight) {
        this.weight = weight;
    }
}
