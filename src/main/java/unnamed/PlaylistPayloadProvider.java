/*
 * Interface with one method that supplies a SuggestConfig payload.
 */
package unnamed;

public interface PlaylistPayloadProvider {
   SuggestConfig getPayload();
}
