package unnamed;

/** Drag callback: gets the drag's active flag and its packed delta, returns the consumed delta. */
public interface DragListener {
    long onDrag(int active, long deltaX);
}
