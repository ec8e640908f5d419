package unnamed;

/** The query a Provider request is made for. */
public class RequestQuery {
}
