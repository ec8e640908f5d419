/*
 * Plain holder for five independent boolean states; all start false and carry no logic.
 */
package unnamed;

public final class Flags {
    public boolean visible;
    public boolean locked;
    public boolean checked;
    public boolean expanded;
    public boolean selected;
}
