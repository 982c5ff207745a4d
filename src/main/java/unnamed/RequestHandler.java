package unnamed;

/**
 * Receives a container, a flag and a resolver for the resulting request.
 */
public interface RequestHandler {
  void handleRequest(PlaybackContainer container, boolean flag, PlaybackRequestResolver resolver);
}
