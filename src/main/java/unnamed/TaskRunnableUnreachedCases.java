// Kept out of the build (record file, S3 rule 3, helper H5): lines moved verbatim from TaskRunnable.java that nothing in the
// tree creates (only kind 9 is created, by ScreenContentLambda3) and that need classes the tree lacks (cases 1, 3, 8 and 10 are back in
// TaskRunnable: Done is kotlin.Unit, SuspendSource there is LazyListState). Original line ranges before each block.
package unnamed;

final class TaskRunnableUnreachedCases {
// ---- TaskRunnable.java lines 93-110 case-2 (moved verbatim) ----
            case 2: {
                ScrapeViewModel viewModel = (ScrapeViewModel) this.target;
                MutableState data = (MutableState) this.payload;

                // The flag is cleared before the selection check, so it ends false even when no
                // candidate is selected.
                data.setValue(Boolean.valueOf(false));
                ScrapeCandidate item = (ScrapeCandidate) viewModel.selection.getValue();

                if (item != null) {
                    Launcher.launch(
                            ViewModelKt.getViewModelScope(viewModel), null, null,
                            new ScrapeCandidateJob(viewModel, item, null, (byte) 0),
                            3);
                }

                return Done.INSTANCE;
            }

}
