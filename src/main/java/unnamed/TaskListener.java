package unnamed;

/**
 * Task callbacks: begin, deliver and finish, plus handleError for failures.
 */
public interface TaskListener extends np0
{
    boolean handleError(Throwable cause);

    n81 begin(Object value, pz1 callback);

    void deliver(Object value, pz1 callback);

    void finish(Object token);
}
