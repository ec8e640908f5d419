package unnamed;

/** A listener kept in a Cache's scopeMap (StatefulLambda 20 collects the ones of the changed keys); no line calls a member of it. */
public interface Listener {
}
