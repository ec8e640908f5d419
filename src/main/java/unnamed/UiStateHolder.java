/*
 * Mutable holder with no behaviour of its own: an active flag, eight ItemState slots, two
 * DispatchFunction handlers and a Rect, all starting at false or null.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class UiStateHolder {
    public boolean active;
    public ItemState titleText;
    public ItemState subtitleText;
    public ItemState coverImage;
    public ItemState leftIcon;
    public ItemState rightIcon;
    public ItemState actionLabel;
    public ItemState footerText;
    public ItemState badge;
    public DispatchFunction primaryHandler;
    public DispatchFunction secondaryHandler;
    public Rect colorScheme;
}
