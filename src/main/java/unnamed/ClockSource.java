package unnamed;

// Time source handed to a PositionUpdater.
public interface ClockSource {
}
