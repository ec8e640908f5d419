package unnamed;

public final class MutableStateCell {

    public final String name;
    public final ml4 value;
    public final ml4 error;

    /**
     * Every cell starts at CellStatus.INITIAL with a null error.
     */
    public MutableStateCell(String name) {
        this.name = name;
        this.value = ox2.z(CellStatus.INITIAL);
        this.error = ox2.z(null);
    }
}
