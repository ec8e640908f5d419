/*
 * Saved-state provider that registers itself under a fixed key on construction. On save it writes
 * the entries of classesToRestore, in insertion order, as a string list in a new Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import androidx.savedstate.SavedStateRegistry;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class SavedStateRestarter implements SavedStateRegistry.SavedStateProvider {
   public final LinkedHashSet classesToRestore = new LinkedHashSet();

   public SavedStateRestarter(SavedStateRegistry registry) {
      registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
   }

   @Override
   public final Bundle saveState() {
      Bundle state = PackedVectors.bundleOf(Arrays.copyOf(new Pair[0], 0));
      List classes = CollectionsKt.toList(this.classesToRestore);
      // putStringArrayList needs an ArrayList, so the list is copied when toList returns another
      // List type.
      state.putStringArrayList("classes_to_restore", classes instanceof ArrayList ? (ArrayList) classes : new ArrayList(classes));
      return state;
   }
}
