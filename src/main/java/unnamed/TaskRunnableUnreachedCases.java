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

// ---- TaskRunnable.java lines 115-185 case-4 (moved verbatim) ----
            case 4: {
                ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) this.target;
                // An active query turns this into a cancel; only an inactive one may start a new
                // search.
                if (((ReviewQuery) ((State) this.payload).getValue()).active) {
                    viewModel.cancelLoad();
                } else {
                    ObservableValue state = viewModel.resultState;

                    // No search starts from the no-query or searching states, nor while a
                    // ResultsState is still searching.
                    if (!Checks.areEqual(state.getValue(), NoQueryState.INSTANCE)
                            && !Checks.areEqual(state.getValue(), SearchingState.INSTANCE)) {
                        Object value = state.getValue();
                        ResultsState results = value instanceof ResultsState ? (ResultsState) value : null;

                        if (results == null || !results.searching) {
                            Track track = viewModel.currentTrack;
                            if (track != null) {
                                ReviewInput input = (ReviewInput) viewModel.inputState.getValue();
                                // Both a current track and a non-blank title are needed, so the
                                // trimmed title is never empty below.
                                if (!StringsKt.isBlank(input.title)) {
                                    viewModel.cancelLoad();
                                    // Each started search takes the next refreshCount, which is
                                    // handed to the job together with the seed and filter.
                                    int revision = ++viewModel.refreshCount;
                                    ReviewFilter filter = (ReviewFilter) viewModel.filterState.getValue();
                                    String trackId = track.id;
                                    String title = StringsKt.trim(input.title).toString();
                                    String artist = StringsKt.trim(input.artist).toString();
                                    // Empty trimmed artist and album are passed on as null rather
                                    // than as empty strings.
                                    String artistOrNull = artist.length() == 0 ? null : artist;
                                    String album = StringsKt.trim(input.album).toString();
                                    String albumOrNull = album.length() == 0 ? null : album;
                                    Double duration = PlayerComposeUtils.toDurationSeconds(track);
                                    ScrapeSeed seed = new ScrapeSeed(
                                            duration,
                                            trackId,
                                            title,
                                            artistOrNull,
                                            albumOrNull);
                                    ObservableValue selector = viewModel.paramsState;
                                    ReviewQuery params = new ReviewQuery(
                                            seed,
                                            filter,
                                            viewModel.settings.resolve(
                                                    new SourceRequest(
                                                            null,
                                                            filter.provider,
                                                            filter.mode,
                                                            null,
                                                            9)),
                                            16);
                                    selector.getClass();
                                    // The new params are published before the job starts, and the
                                    // job handle is kept in loadJob.
                                    selector.updateState(null, params);

                                    viewModel.loadJob = Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                            new ReviewSearchJob(viewModel, seed, filter,
                                                    revision, null, (byte) 4),
                                            3);
                                }
                            }
                        }
                    }
                }
                return Done.INSTANCE;
            }
}
