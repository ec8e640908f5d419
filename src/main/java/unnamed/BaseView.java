/*
 * Abstract Android View that is also a Compose OwnedLayer; loading the class sets DEFAULT_STATE to
 * 0 and builds a ByteWrapper.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.node.OwnedLayer;

public abstract class BaseView extends View implements OwnedLayer {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        new ByteWrapper((byte) 2);
    }

    public BaseView(Context context) {
        super(context);
    }
}
