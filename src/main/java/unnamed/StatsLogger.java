/*
 * Logging contract for events, numeric metrics and transfer failures; event and failure calls also
 * take Preferences.
 */
package unnamed;

public interface StatsLogger {
   void logEvent(String event, Preferences pref);

   void logMetrics(String metric, long count, double value, boolean log);

   void logFailure(String path, OfflineTransferException error, Preferences pref);
}
