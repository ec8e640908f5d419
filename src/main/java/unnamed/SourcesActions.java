/*
 * Click action for a local source entry. Both kinds first clear pendingState; kind 0 then makes
 * the source the view model's selected source, and any other kind starts a scan of it. A scan
 * starts only for a non-online source while no scan is running. It opens the dialog, marks
 * scanning, clears the status, error and last summary, and then launches ScanCoroutine in the view
 * model's scope.
 */
package unnamed;

import com.alvetra.player.feature.sources.SourcesViewModel;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SourcesActions implements Function0 {
   // 0 selects the source, anything else starts a scan of it
   public final byte kind;
   public final SourcesViewModel viewModel;
   public final LocalSource source;
   public final MutableState pendingState;

   public SourcesActions(SourcesViewModel viewModel, LocalSource source, MutableState pendingState, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.source = source;
      this.pendingState = pendingState;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0:
            this.pendingState.setValue(null);
            this.viewModel.selectedSource.setValue(this.source);
            return unit;
         default:
            this.pendingState.setValue(null);
            // Online sources and taps during a running scan still clear pendingState but start
            // nothing.
            if (this.source.type != SourceType.ONLINE && !this.viewModel.scanning) {
               this.viewModel.showDialog.setValue(true);
               // scanning is set before the launch, so a second tap before the coroutine runs
               // fails the check above.
               this.viewModel.scanning = true;
               this.viewModel.statusMessage.setValue(null);
               this.viewModel.errorMessage.setValue(null);
               this.viewModel.lastScanSummary.setValue(null);
               Coroutines.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ScanCoroutine(this.viewModel, this.source, null, (byte) 17), 3);
            }

            return unit;
      }
   }
}
