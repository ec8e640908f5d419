/*
 * Holds the seven breadcrumb colours as packed longs and gives them value equality. Two holders
 * with the same seven colours compare equal and hash alike.
 */
package unnamed;

/**
 * Colours of the breadcrumb row (ListUtils.breadcrumbBar / breadcrumbChip), each a packed Color long:
 * chip text (normal, selected, disabled), the separator, and the chip container (normal, selected, disabled).
 */
public final class Item2 {
    public final long textColor;
    public final long selectedTextColor;
    public final long disabledTextColor;
    public final long separatorColor;
    public final long containerColor;
    public final long selectedContainerColor;
    public final long disabledContainerColor;

    /**
     * Arguments are positional longs in field order: the three text colours, then the separator,
     * then the three container colours. Swapping two of them still compiles.
     */
    public Item2(long textColor, long selectedTextColor, long disabledTextColor, long separatorColor, long containerColor, long selectedContainerColor, long disabledContainerColor) {
        this.textColor = textColor;
        this.selectedTextColor = selectedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.separatorColor = separatorColor;
        this.containerColor = containerColor;
        this.selectedContainerColor = selectedContainerColor;
        this.disabledContainerColor = disabledContainerColor;
    }

    /**
     * The `instanceof` check also makes a null argument return false. Every one of the seven longs
     * must match for the holders to be equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Item2)) {
            return false;
        }
        Item2 item2 = (Item2) other;
        return textColor == item2.textColor && selectedTextColor == item2.selectedTextColor && disabledTextColor == item2.disabledTextColor
                && separatorColor == item2.separatorColor && containerColor == item2.containerColor
                && selectedContainerColor == item2.selectedContainerColor && disabledContainerColor == item2.disabledContainerColor;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, wrapping on int overflow. It uses
     * only the fields `equals` compares, so equal holders hash alike. For example, all fields at 1
     * give 1, 32, 993, 30784, 954305, 29583456, and finally 917087137.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(textColor);
        result = result * 31 + Long.hashCode(selectedTextColor);
        result = result * 31 + Long.hashCode(disabledTextColor);
        result = result * 31 + Long.hashCode(separatorColor);
        result = result * 31 + Long.hashCode(containerColor);
        result = result * 31 + Long.hashCode(selectedContainerColor);
        return result * 31 + Long.hashCode(disabledContainerColor);
    }
}
