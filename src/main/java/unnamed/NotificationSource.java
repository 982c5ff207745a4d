package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A source of notification and channel state data. */
public interface NotificationSource {

  OptionalValue getChannelState();

  OptionalValue getSoundState();

  OptionalValue getChannelStateFor(String channelId);

  OptionalValue getPreferences();

  OptionalValue getPendingState();

  /**
   * The base implementation always throws from this method.
   */
  ListenableFuture getFuture();

  int getStatus();

  long getTimestamp();

  ListenableFuture setChannelName(String channelName);

  ListenableFuture setTimestamp(long time);

  String getPayloadKey();

  /**
   * Write operations return futures, so callers can wait for a change to complete.
   */
  ListenableFuture setEnabled(boolean isEnabled);

  ListenableFuture saveChannelSettings(String channel, ChannelSettings channelSettings);

  ListenableFuture setSoundEnabled(boolean soundEnabled);

  ListenableFuture setRetryDelay(long delay);

  ListenableFuture setVibrationEnabled(boolean vibrationEnabled);

  boolean isEnabled();

  boolean hasPendingUpdate();

  int getImportance();
}
