/*
 * Interface extending Compose's Density and adding no members of its own.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface Observer extends Density {
}
