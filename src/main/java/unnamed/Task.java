package unnamed;

import kotlinx.coroutines.Deferred;

// Something that is run for a Deferred result (ConstantResultTask).
public interface Task {
    Deferred run();
}
