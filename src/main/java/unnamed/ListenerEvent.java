package unnamed;

/** An event handed to each player listener (dispatch: call the listener's callback). */
public interface ListenerEvent {
    void dispatch(Object listener);
}
