package unnamed;

/** The argument type of DispatchFunction kind 11 (that kind only casts it). */
public interface ChannelHandle {
}
