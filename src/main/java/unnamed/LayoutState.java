package unnamed;

/** The state UiFunctions.screenLayout keeps: the values it was last composed with. */
public final class LayoutState {
    public boolean power;
    public boolean action;
    public Object tracks;
    public Object postIndexes;
    public Object width;
    public Object currentState;
}
