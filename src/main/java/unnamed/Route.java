package unnamed;

import com.alvetra.player.navigation.MusesRoute;

// A navigation route of the app's back stack declared outside MusesRoute.
public interface Route extends MusesRoute {
}
