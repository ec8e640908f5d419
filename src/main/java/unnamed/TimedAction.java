/*
 * Abstract task with onStart and onStop hooks, an active flag and a start time in milliseconds.
 */
package unnamed;

public abstract class TimedAction extends AbstractTask {

    public boolean active;

    public long startTimeMs;

    public abstract void onStart();
    public abstract void onStop();

}
