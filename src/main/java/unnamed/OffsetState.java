package unnamed;

/** A state read by ScrollOffsetProvider: its current value and the fraction the offset scales with. */
public interface OffsetState {
   Object currentValue();

   float fraction();
}
