/*
 * Callback receiving a watch-next result, a flag and a request resolver.
 */
package unnamed;

public interface RequestHandler {
  void handleRequest(WatchNextResult container, boolean flag, PlaybackRequestResolver resolver);
}
