package unnamed;

/**
 * Supplies a DownloadsPrefsStore through getIosFactory.
 */
public interface SessionProvider {
  DownloadsPrefsStore getIosFactory();
}
