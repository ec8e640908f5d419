/*
 * Groups several no-argument actions on a SourcesViewModel behind one class, with the mode byte
 * given at construction choosing the action. The class also works as a flow collector that writes
 * each emitted value into the view model's UI state; emit ignores the mode. Mode 0 clears dialog
 * and message state. Modes 1 and 2 stop and start scanning, and modes 3 and 4 clear the selected
 * source and the pending result.
 */
package unnamed;

import com.alvetra.player.feature.sources.SourcesViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;

public final class SourcesViewModelAction implements Function0, FlowCollector {
    public final byte mode;
    public final SourcesViewModel viewModel;

    public SourcesViewModelAction(SourcesViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mode 0 does nothing at all while scanning is true. Otherwise it hides the dialog
                // and clears the error, scan summary and status messages.
                if ((this.viewModel).scanning) break;
                this.viewModel.showDialog.setValue(Boolean.FALSE);
                this.viewModel.errorMessage.setValue(null);
                this.viewModel.lastScanSummary.setValue(null);
                this.viewModel.statusMessage.setValue(null);
                break;

            case 1:
                SourcesViewModel viewModel = this.viewModel;
                // Goes through setScanning rather than writing the field, so whatever setScanning
                // does beyond the flag also happens here.
                viewModel.setScanning(false);
                break;

            case 2:
                SourcesViewModel viewModel2 = this.viewModel;
                // Mode 2 is the counterpart of mode 1 and sets scanning to true through the same
                // method.
                viewModel2.setScanning(true);
                break;

            case 3:
                this.viewModel.selectedSource.setValue(null);
                break;

            // Any mode other than 0 to 3, including 4, ends up here and clears pendingResult.
            default:
                this.viewModel.pendingResult.setValue(null);
                break;
        }

        return unit;
    }

    /**
     * Mode 16 (SourceImportJob kind 2): each scan progress of the followed scanner becomes the screen's UI state.
     * READING: as the view model's init block (CoroutineBlock 15) copies the media index progress into mutableUiState.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.viewModel.mutableUiState.setValue(value);
        return Unit.INSTANCE;
    }
}
