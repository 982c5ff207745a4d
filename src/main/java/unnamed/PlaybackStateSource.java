/*
 * Describes a provider of playback state: futures for the current and refreshed state, a cached
 * value, identifying strings, and key resolution and enablement checks driven by a session tag.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

public interface PlaybackStateSource {

  ListenableFuture getStateFuture();

  ListenableFuture getRefreshFuture();

  Optional getCachedValue();

  String getSourceId();

  String resolveOptionalKey(Optional sessionTag);

  String resolveKey(String sessionTag);

  String getDisplayName();

  String getSessionTag();

  boolean isReady();

  boolean isEnabledFor(Optional sessionTag);
}
