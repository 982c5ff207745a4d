/*
 * Builds a RetrySuggestion from a player config and a stream request.
 */
package unnamed;

public interface RetrySuggestionFactory {
  RetrySuggestion create(PlayerConfig playerConfig, StreamRequest streamingData);
}
