/*
 * Runs the batch scrape screen: startMatching matches a list of keywords in a background job while
 * stageState shows StageProgress, and the user then chooses changed fields per candidate before
 * write-back, undo or restore, which ScrapeTasks and ScrapeVmActions carry out. stageState is
 * shared under the names sessionState and uiState, so every reader sees one stage. busyState gates
 * most entry points: matching, reset, undo and version bumps do nothing while it is true. Running
 * work is kept as a Job (matchJob, writeJob) so the stop and cancel methods can cancel it.
 * Construction creates every flow first, then starts the initial load and ScrapeInitTask.
 */
package com.alvetra.player.feature.scrape;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ContinuationTask;
import unnamed.EventHub;
import unnamed.HashCombiner;
import unnamed.LinkResolver;
import unnamed.PlaylistHistoryService;
import unnamed.PreviewCandidate;
import unnamed.RevertResult;
import unnamed.ScrapeInitTask;
import unnamed.ScrapeMatchJob;
import unnamed.ScrapeRepository;
import unnamed.ScrapeQueue;
import unnamed.ScrapeService;
import unnamed.ScrapeSession;
import unnamed.ScrapeTasks;
import unnamed.ScrapeVmActions;
import unnamed.SongSource;
import unnamed.StageIdle;
import unnamed.StageProgress;
import unnamed.StageWriting;
import unnamed.a67;
import unnamed.fk4;
import unnamed.PendingTask;
import unnamed.SourcePriority;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScrapeViewModel extends ViewModel {

    /**
     * Exposes the event hub's flow, cast to StateFlow.
     */
    public final StateFlow eventFlow;
    public final ScrapeService api;
    public final ScrapeRepository repository;
    public final StateFlow candidatesFlow;
    public final StateFlow draftFlow;
    public final StateFlow busyFlow;
    public final StateFlow dialogFlow;
    public final StateFlow stageFlow;
    public final StateFlow selectionFlow;
    public final StateFlow matchesFlow;
    public final StateFlow messageFlow;
    public final StateFlow errorFlow;
    public final StateFlow noticeFlow;
    public final StateFlow sourcesFlow;
    public final LinkResolver config;
    public final PlaylistHistoryService network;
    public final SongSource locator;
    public final MutableStateFlow candidatesState;
    public final MutableStateFlow selectionState;
    public final MutableStateFlow draftState;
    public final MutableStateFlow stageState;
    public final MutableStateFlow errorState;
    public final MutableStateFlow matchesState;
    public final MutableStateFlow messageState;
    public final MutableStateFlow sourcesState;
    public final MutableStateFlow noticeState;
    public final MutableStateFlow busyState;
    public final MutableStateFlow dialogState;
    /** The one metadata candidate chosen to apply (TaskRunnable 2 hands it to ScrapeCandidateJob 0); null when none. */
    public final MutableStateFlow selection = StateFlowKt.MutableStateFlow(null);
    /** The stage flow under the name ComposeBlockLambda case 14 uses (a ScrapeSession while changes are picked). */
    public final MutableStateFlow sessionState;
    /** The ids of the songs of this run still pending (ComposeBlockLambda case 14 takes one out). */
    public final MutableStateFlow pendingIds = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    /** The task of the pending songs; cleared once none is pending. */
    public final PendingTask pendingTask = new PendingTask();
    /** The ids still to retry. */
    public final fk4 retryQueue = new fk4(StateFlowKt.MutableStateFlow(EmptyList.INSTANCE));
    /** The review queue (j: the repository queue's pending song ids; SourcePriority). */
    public final SourcePriority sourcePriority;
    /** The stage flow under the name TaskRunnable case 0 reads (a ScrapeSession while changes are picked). */
    public final MutableStateFlow uiState;
    /** The repository's queue of songs waiting to be scraped (TaskRunnable case 0 refills it). */
    public final ScrapeQueue queue;
    /** The review queue under the name TaskRunnable case 0 reads (settings.current: the queue's pending song ids). */
    public final SourcePriority settings;
    public Job matchJob;
    public Job loadJob;
    public Job writeJob;
    /**
     * Counter raised by bumpVersion; unchanged while busy.
     */
    public int version = 0;
    /**
     * Session startMatching was given as its base; stopMatching puts it back on the stage.
     */
    public ScrapeSession pendingMatches;
    public ScrapeSession committedMatches;
    /** The journal whose undo row the user chose to ignore (its row stays hidden). */
    public String ignoredJournalId;
    public final EventHub eventBus;

    /** Clears the message banner (the screen's error row shows messageFlow). */
    public final void dismissError() {
        messageState.setValue(null);
    }

    /** Closes the history preview (clears it and drops a preview still loading). */
    public final void closeHistoryPreview() {
        // Does nothing while busy, because bumpVersion then skips both the counter and the notice.
        bumpVersion();
    }

    /** Restores the previewed history song (ScrapeTasks.restoreHistory). */
    public final void restoreHistory() {
        ScrapeTasks.restoreHistory(this);
    }

    /** Hides the undo row of the current journal; the journal itself stays restorable from the history. */
    public final void ignoreUndo() {
        Object snapshot = dialogState.getValue();
        // The id is recorded only when the dialog holds a ScrapeSnapshot; the dialog is cleared in
        // every case.
        if (snapshot instanceof unnamed.ScrapeSnapshot) {
            ignoredJournalId = ((unnamed.ScrapeSnapshot) snapshot).journalId;
        }
        dialogState.setValue(null);
    }

    /**
     * Stops matching. Finished matches stay (the stage shows the session matched so far) and the
     * songs not processed stay queued.
     */
    public final void stopMatching() {
        Job job = matchJob;
        if (job != null) {
            job.cancel(null);
        }
        // Replaces the StageProgress with the session in pendingMatches. matchJob is not cleared,
        // but a cancelled job is no longer active, so startMatching can run again.
        stageState.setValue(pendingMatches);
    }

    /** Stops a running write-back; songs not written yet keep their tags. */
    public final void cancelWriteback() {
        Job job = writeJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    /** Restores the tags of the last write batch (the undo row); ignored while busy. */
    public final void undoPendingJournal() {
        if (!((Boolean) busyState.getValue())) {
            ScrapeVmActions.undoPendingJournal(this);
        }
    }

    public final void bumpVersion() {
        boolean busy = (Boolean) busyState.getValue();
        if (!busy) {
            version++;
            noticeState.setValue(null);
        }
    }

    /**
     * Starts matching keywords on top of baseSession. Nothing happens for an empty list, while a
     * previous match job is active or while busy. With replace false the earlier matches and error
     * are cleared first; with replace true, as matchSingle passes, they stay.
     */
    public final void startMatching(
            List keywords,
            ScrapeSession baseSession,
            boolean replace) {
        if (!keywords.isEmpty()) {
            Job runningJob = matchJob;
            if ((runningJob == null || !runningJob.isActive()) && !((Boolean) busyState.getValue())) {
                messageState.setValue(null);
                if (!replace) {
                    MutableStateFlow matches = matchesState;
                    matches.setValue(EmptyList.INSTANCE);
                    errorState.setValue(null);
                }

                pendingMatches = baseSession;
                // Three keywords show progress 0 of 3 with the preparing text.
                Object progress = new StageProgress(0, keywords.size(), "准备匹配…");
                MutableStateFlow stage = stageState;
                stage.setValue(progress);

                // Stored so stopMatching and reset can cancel it and the active check above can
                // refuse a second run.
                matchJob = a67.y(
                        ViewModelKt.getViewModelScope(this),
                        null, null, new ScrapeMatchJob(baseSession, this, keywords, replace).asBlock(),
                        3);
            }
        }
    }

    /**
     * Rewrites the field choice of every candidate in the current session; when the stage is not a
     * ScrapeSession it does nothing.
     */
    public final void applySelection(boolean selectAll) {
        MutableStateFlow stage = stageState;
        Object current = stage.getValue();
        ScrapeSession currentSession = (current instanceof ScrapeSession) ? (ScrapeSession) current : null;
        if (currentSession != null) {
            Object value;
            List session = currentSession.candidates;
            ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(session, 10));

            for (PreviewCandidate candidate : (Iterable<PreviewCandidate>) session) {
                // With selectAll, a candidate whose changed fields are {title, album} gets those
                // two and its boolean flag set to true, while one with no changes stays false;
                // without selectAll every candidate gets an empty set and false.
                Set fields = selectAll ? candidate.getChangedFields() : EmptySet.INSTANCE;
                PreviewCandidate item = PreviewCandidate.copy(
                        candidate,
                        null, null, null, null,
                        null, !fields.isEmpty(),
                        fields,
                        null, null, null, null,
                        1036287);
                collection.add(item);
            }

            // A new list and session are built; the old session object is not modified.
            value = ScrapeSession.copy(currentSession, collection);
            stage.getClass();
            stage.setValue(value);
        }
    }

    public final void matchSingle(String query) {
        Object current = stageState.getValue();
        ScrapeSession session = (current instanceof ScrapeSession) ? (ScrapeSession) current : null;
        if (session != null) {
            // Matches one query on top of the current session with replace true, so earlier
            // matches and errors stay.
            startMatching(CollectionsKt.listOf(query), session, true);
        }
    }

    public final void reset() {
        MutableStateFlow stage = stageState;
        // Refused while writing or busy; otherwise the match job is cancelled, the stage returns
        // to idle, the message is cleared and the initial load starts again.
        boolean writing = stage.getValue() instanceof StageWriting;
        if (!writing) {
            Boolean busy = (Boolean) busyState.getValue();
            if (!busy) {
                Job job = matchJob;
                if (job != null) {
                    job.cancel(null);
                }

                stage.setValue(StageIdle.INSTANCE);
                messageState.setValue(null);
                startLoading();
            }
        }
    }

    /**
     * Returns the Job of a new ContinuationTask; the constructor and reset call it, and neither
     * stores the returned Job.
     */
    public final Job startLoading() {
        Job job = a67.y(
                ViewModelKt.getViewModelScope(this),
                null, null, new ContinuationTask(this, null, (byte) 12),
                3);

        return job;
    }

    /**
     * Picks the message by unconfirmed: above zero it adds a clause asking the user to check the
     * files first and says the undo record is kept; at zero it asks to retry later. Restored 4,
     * failed 1, unconfirmed 0 uses the second form.
     */
    public static String buildRestoreSummary(RevertResult result) {
        int unconfirmed = result.unconfirmed;
        int failed = result.failed;
        int restored = result.reverted;
        String str = null;
        if (unconfirmed > 0) {
            str = HashCombiner.finishConcat(HashCombiner.startConcat(
                    restored, failed,
                    "已恢复 ",
                    " 首，",
                    " 首未能恢复，其中 "),
                    unconfirmed,
                    " 首写入状态未确认，请先核对文件；撤销记录已保留"
            );
        } else {
            str = HashCombiner.concat(restored, failed, "已恢复 ", " 首，", " 首未能恢复，已保留撤销记录，请稍后重试");
        }

        return str;
    }

    public ScrapeViewModel(
            ScrapeRepository repository,
            ScrapeService api,
            LinkResolver config,
            PlaylistHistoryService network,
            SongSource locator) {
        super();
        // All five collaborators are null-checked; a null one throws NullPointerException.
        repository.getClass();
        api.getClass();
        config.getClass();
        network.getClass();
        locator.getClass();
        this.repository = repository;
        this.api = api;
        this.config = config;
        this.network = network;
        this.locator = locator;
        // Candidates, matches and sources all start from the same shared empty list.
        List list = EmptyList.INSTANCE;
        candidatesState = StateFlowKt.MutableStateFlow(list);
        candidatesFlow = FlowKt.asStateFlow(candidatesState);
        selectionState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        selectionFlow = FlowKt.asStateFlow(selectionState);
        draftState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        draftFlow = FlowKt.asStateFlow(draftState);
        stageState = StateFlowKt.MutableStateFlow(StageIdle.INSTANCE);
        stageFlow = FlowKt.asStateFlow(stageState);
        // sessionState and uiState are the same flow as stageState, so a write under any of the
        // three names is seen by all.
        sessionState = stageState;
        uiState = stageState;
        queue = repository.queue;
        errorState = StateFlowKt.MutableStateFlow(null);
        errorFlow = FlowKt.asStateFlow(errorState);
        matchesState = StateFlowKt.MutableStateFlow(list);
        matchesFlow = FlowKt.asStateFlow(matchesState);
        messageState = StateFlowKt.MutableStateFlow(null);
        messageFlow = FlowKt.asStateFlow(messageState);
        sourcesState = StateFlowKt.MutableStateFlow(list);
        sourcesFlow = FlowKt.asStateFlow(sourcesState);
        // Wraps the repository queue's pending value; settings is the same object under a second
        // name.
        sourcePriority = new SourcePriority(queue.pending);
        settings = sourcePriority;
        noticeState = StateFlowKt.MutableStateFlow(null);
        noticeFlow = FlowKt.asStateFlow(noticeState);
        busyState = StateFlowKt.MutableStateFlow(false);
        dialogState = StateFlowKt.MutableStateFlow(null);
        dialogFlow = FlowKt.asStateFlow(dialogState);
        busyFlow = FlowKt.asStateFlow(busyState);
        pendingMatches = new ScrapeSession();
        committedMatches = new ScrapeSession();
        eventBus = new EventHub((byte) 5);

        eventFlow = (StateFlow) eventBus.flow;
        // Runs last, after every flow and session exists, and is followed by ScrapeInitTask.
        startLoading();
        a67.y(
                ViewModelKt.getViewModelScope(this),
                null, null, new ScrapeInitTask(this, null, (byte) 0),
                3);
    }
}
