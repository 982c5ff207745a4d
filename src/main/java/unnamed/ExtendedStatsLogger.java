/*
 * Adds a tag setter to the StatsLogger event, metric and failure calls.
 */
package unnamed;

public interface ExtendedStatsLogger extends StatsLogger {
   void setTag(String tag);
}
