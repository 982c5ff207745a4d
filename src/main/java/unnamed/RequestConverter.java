package unnamed;

/**
 * Turns the caller's request into the request the requester executes.
 */
public interface RequestConverter {
    Object convertRequest(Object request) throws UriConversionException;
}
