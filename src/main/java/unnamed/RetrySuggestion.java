/*
 * Immutable value that holds a player config, a stream request and a fallback action, the type
 * that RetrySuggestionFactory returns. Two suggestions are equal when the config and the request
 * compare equal and both hold the same action reference. toString lists all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RetrySuggestion {
  public final PlayerConfig playerConfig;
  public final StreamRequest streamingData;
  public final FallbackReason action;

  public RetrySuggestion(PlayerConfig playerConfig, StreamRequest streamingData, FallbackReason action) {
    super();
    this.playerConfig = playerConfig;
    this.streamingData = streamingData;
    this.action = action;
  }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if(this != other) {
            if(other instanceof RetrySuggestion) {
                RetrySuggestion that = (RetrySuggestion)other;
                if(Intrinsics.areEqual(this.playerConfig, that.playerConfig) && Intrinsics.areEqual(this.streamingData, that.streamingData) && this.action == that.action) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the multiplier 31. For example, hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return ((this.playerConfig.hashCode() * 31) + this.streamingData.hashCode()) * 31 + action.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RetrySuggestion(playerConfig=");
        sb.append(this.playerConfig);
        sb.append(", streamingData=");
        sb.append(this.streamingData);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(")");
        return sb.toString();
    }
}
