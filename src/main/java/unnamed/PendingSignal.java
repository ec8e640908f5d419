package unnamed;

/** What TaskDispatcher2 type 13 signals once its holder's counter is back at zero. */
public interface PendingSignal {
    void signal();
}
