package unnamed;

public interface Requester {
    Object request(String message, az1 callback, op0 completion);
}
