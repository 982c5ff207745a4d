/*
 * Contract for reading and writing notification and channel state. Reads return Optional or
 * primitive values directly, while every setter returns a ListenableFuture, so callers must wait
 * on the future to learn when or whether a write finished.
 */
package unnamed;

import java.util.Optional;

import com.google.common.util.concurrent.ListenableFuture;

/** A source of notification and channel state data. */
public interface NotificationSource {

  Optional getChannelState();

  Optional getSoundState();

  Optional getChannelStateFor(String channelId);

  Optional getPreferences();

  Optional getPendingState();

  ListenableFuture getFuture();

  int getStatus();

  long getTimestamp();

  ListenableFuture setChannelName(String channelName);

  ListenableFuture setTimestamp(long time);

  String getPayloadKey();

  ListenableFuture setEnabled(boolean isEnabled);

  /**
   * Takes the channel id and its importance and sound settings as one ChannelSettings value.
   */
  ListenableFuture saveChannelSettings(String channel, ChannelSettings channelSettings);

  ListenableFuture setSoundEnabled(boolean soundEnabled);

  ListenableFuture setRetryDelay(long delay);

  ListenableFuture setVibrationEnabled(boolean vibrationEnabled);

  boolean isEnabled();

  boolean hasPendingUpdate();

  int getImportance();
}
