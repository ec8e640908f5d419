package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRunner extends ContinuationImpl {
    public JournalEntry entry;
    public Object result;
    public int resumeLabel;
    public final RollbackJournal journal;

    public SuspendRunner(RollbackJournal rollbackJournal, ContinuationImpl continuation) {
        super(continuation);
        this.journal = rollbackJournal;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the low bits of resumeLabel and adds only the sign bit before re-entering
        // saveJournal.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.journal.saveJournal(null, this);
    }

    /**
     * Runs this runner's step: its entry is saved as the journal (SuspendingAction re-enters it).
     */
    public final Object execute(kotlin.coroutines.Continuation continuation) {
        return this.journal.saveJournal(JournalCodec.serialize(this.entry), continuation);
    }
}
