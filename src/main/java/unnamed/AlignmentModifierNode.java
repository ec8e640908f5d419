package unnamed;

public final class AlignmentModifierNode extends Node implements ParentDataProvider {

    public VerticalAlignment alignment;

    @Override
    public final Object applyAlignment(UnitConverter density, Object parentData) {
        AlignedPlacement existing;
        // Reuses incoming placement data of the right type, keeping its other fields. Null or
        // other data gets a fresh object.
        if (parentData instanceof AlignedPlacement) {
            existing = (AlignedPlacement) parentData;
        } else {
            existing = null;
        }
        if (existing == null) {
            existing = new AlignedPlacement();
        }
        VerticalAlignment alignment = this.alignment;
        existing.provider = new AlignmentProvider(alignment);
        return existing;
    }
}
