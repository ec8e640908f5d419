package unnamed;

public final class SuspendRunner extends op0 {
    public JournalEntry entry;
    public Object result;
    public int resumeLabel;
    public final RollbackJournal journal;

    public SuspendRunner(RollbackJournal rollbackJournal, op0 continuation) {
        super(continuation);
        this.journal = rollbackJournal;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Keeps the low bits of resumeLabel and adds only the sign bit before re-entering
        // saveJournal.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.journal.saveJournal(null, this);
    }
}
