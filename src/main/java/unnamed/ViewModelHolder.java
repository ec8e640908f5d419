/*
 * A ViewModelBase that is also a StateHolder and holds one StateFunction in its mutable state
 * field.
 */
package unnamed;

public final class ViewModelHolder extends ViewModelBase implements StateHolder {
    public StateFunction state;
}
