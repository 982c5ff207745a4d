package unnamed;

import java.io.IOException;

/**
 * Turns a fetched response into the value the requester hands back.
 */
public interface ResponseConverter {
    Object convertResponse(Object response) throws IOException, UriConversionException;
}
