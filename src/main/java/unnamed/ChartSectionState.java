/*
 * Value holder for a chart section: a list of platforms, a map of platform names, the selected
 * platform, the loaded charts, loading and refreshing flags, and an error message. The bitmask
 * constructor fills in defaults for unset arguments. copy builds a new state that always keeps the
 * old platforms and names and replaces the other fields unless their bit is set. equals, hashCode
 * and toString all cover the same seven fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class ChartSectionState {
   public final List platforms;
   public final Map platformNames;
   /**
    * May be null; the bitmask constructor stores null here when bit 4 is set.
    */
   public final String selectedPlatform;
   public final List charts;
   public final boolean loadingCharts;
   public final boolean refreshingCharts;
   public final String error;

   // each set bit in defaults replaces the matching argument with its default
   public ChartSectionState(ArrayList platforms, LinkedHashMap platformNames, String selectedPlatform, List charts, boolean refreshingCharts, int defaults) {
      // loadingCharts is always false here because bit 16 is never read. Example: defaults = 5
      // (bits 1 and 4) gives an empty platforms list and a null selectedPlatform, while
      // platformNames and charts come from the arguments.
      this((defaults & 1) != 0 ? EmptyList.INSTANCE : platforms, (defaults & 2) != 0 ? MapsKt.emptyMap() : platformNames, (defaults & 4) != 0 ? null : selectedPlatform, (defaults & 8) != 0 ? EmptyList.INSTANCE : charts, false, (defaults & 32) != 0 ? false : refreshingCharts, (defaults & 64) == 0 ? "网易云榜单暂时不可用，请稍后重试" : null);
   }

   // each set bit in defaults keeps the current value of the matching field
   public static ChartSectionState copy(ChartSectionState state, String selectedPlatform, List charts, boolean loadingCharts, boolean refreshingCharts, String error, int defaults) {
      // platforms and platformNames have no bits and are always carried over. Example: defaults =
      // 112 (bits 16, 32 and 64) keeps loading, refreshing and error, so only selectedPlatform and
      // charts come from the arguments.
      List platforms = state.platforms;
      Map platformNames = state.platformNames;
      String newSelectedPlatform = (defaults & 4) != 0 ? state.selectedPlatform : selectedPlatform;
      List newCharts = (defaults & 8) != 0 ? state.charts : charts;
      boolean newLoadingCharts = (defaults & 16) != 0 ? state.loadingCharts : loadingCharts;
      boolean newRefreshingCharts = (defaults & 32) != 0 ? state.refreshingCharts : refreshingCharts;
      String newError = (defaults & 64) != 0 ? state.error : error;
      return new ChartSectionState(platforms, platformNames, newSelectedPlatform, newCharts, newLoadingCharts, newRefreshingCharts, newError);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChartSectionState)) {
         return false;
      } else {
         ChartSectionState that = (ChartSectionState)other;
         // Fields are compared in declaration order, and the first difference returns false.
         if(!Objects2.equalsSafe(this.platforms, that.platforms)) {
            return false;
         } else if(!Objects2.equalsSafe(this.platformNames, that.platformNames)) {
            return false;
         } else if(!Objects2.equalsSafe(this.selectedPlatform, that.selectedPlatform)) {
            return false;
         } else if(!Objects2.equalsSafe(this.charts, that.charts)) {
            return false;
         } else if((this.loadingCharts != that.loadingCharts)) {
            return false;
         } else if((this.refreshingCharts != that.refreshingCharts)) {
            return false;
         } else if(!Objects2.equalsSafe(this.error, that.error)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded into the hash with a 31 multiplier in the same order equals compares
      // them, so equal states give equal hashes; a null selectedPlatform or error adds 0.
      int platformsHash = this.platforms.hashCode() * 31;
      int namesHash = (this.platformNames.hashCode() + platformsHash) * 31;
      int selectedHash = this.selectedPlatform == null?0:this.selectedPlatform.hashCode();
      int result = HashUtil.mixBoolean(HashUtil.mixBoolean(Joiner.mixHash((namesHash + selectedHash) * 31, 31, this.charts), 31, this.loadingCharts), 31, this.refreshingCharts);
      int errorHash;
      if(this.error != null) {
         errorHash = this.error.hashCode();
      } else {
         errorHash = 0;
      }

      return result + errorHash;
   }

   @Override
   public final String toString() {
      // The last two pieces, error and the closing bracket, are handed to SaltedText.finish rather
      // than appended directly.
      return SaltedText.finish(new StringBuilder("ChartSectionState(platforms=").append(this.platforms).append(", platformNames=").append(this.platformNames).append(", selectedPlatform=").append(this.selectedPlatform).append(", charts=").append(this.charts).append(", loadingCharts=").append(this.loadingCharts).append(", refreshingCharts=").append(this.refreshingCharts).append(", error="), this.error, ")");
   }


   public ChartSectionState(List platforms, Map platformNames, String selectedPlatform, List charts, boolean loadingCharts, boolean refreshingCharts, String error) {

      super();

    // Calling getClass on a null reference throws NullPointerException, so platforms,
    // platformNames and charts must be non-null; selectedPlatform and error may be null.
    platforms.getClass();
    platformNames.getClass();
    charts.getClass();
    this.platforms = platforms;
    this.platformNames = platformNames;
    this.selectedPlatform = selectedPlatform;
    this.charts = charts;
    this.loadingCharts = loadingCharts;
    this.refreshingCharts = refreshingCharts;
    this.error = error;
    }
}
