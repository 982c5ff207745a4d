/*
 * Counts and caps client error events sent to the logger. The enabled switch and the limit are
 * read once at construction. Missing root or limit settings fall back to their default instances.
 * A null provider gives enabled false and limit 0. Each logged call wraps the detail in a new
 * ClientErrorEvent.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;

public final class LoggingQuota {
  private final MediaPlayerBridge logger;
  private final int limit;
  public volatile boolean enabled;
  private int count;

  public LoggingQuota(ConfigSource4 settingsProvider, MediaPlayerBridge logger) {
    this.logger = logger;
    boolean enabled;
    if (settingsProvider != null) {
      SettingsRoot root = settingsProvider.getSettings().settingsRoot;
      if (root == null) {
        root = SettingsRoot.DEFAULT_INSTANCE;
      }

      LimitSettings limitSettings = root.limitSettings;
      if (limitSettings == null) {
        limitSettings = LimitSettings.DEFAULT_INSTANCE;
      }

      enabled = limitSettings.enabled;
    } else {
      enabled = false;
    }

    this.enabled = enabled;
    int limit;
    if (settingsProvider != null) {
      SettingsRoot root = settingsProvider.getSettings().settingsRoot;
      if (root == null) {
        root = SettingsRoot.DEFAULT_INSTANCE;
      }

      LimitSettings limitSettings = root.limitSettings;
      if (limitSettings == null) {
        limitSettings = LimitSettings.DEFAULT_INSTANCE;
      }

      limit = limitSettings.limit;
    } else {
      limit = 0;
    }

    this.limit = limit;
    this.count = 0;
  }

  /** Logs the error while under the limit (0 means no limit), then stops logging. */
  public void log(ErrorDetail detail) {
    // Worked example: with limit 3, calls one to three log and count reaches 3. The fourth call
    // fails 3 < 3 and turns enabled off, so every later call skips logging.
    if (this.enabled) {
      int limit = this.limit;
      if (limit == 0 || this.count < limit) {
        MediaPlayerBridge logger = this.logger;
        ClientErrorEventBuilder builder =
            (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ClientErrorEvent instance = (ClientErrorEvent) BuilderAccess.instance(builder);
        detail.getClass();
        instance.d = detail;
        instance.b = 286;
        ClientErrorEvent event = (ClientErrorEvent) builder.build();
        logger.hasEntry(event);
        ++this.count;
        return;
      }
    }

    this.enabled = false;
  }
}
