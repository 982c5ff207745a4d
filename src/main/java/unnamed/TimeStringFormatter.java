/*
 * Formats a time given in milliseconds as a display string.
 */
package unnamed;

@Deprecated
public interface TimeStringFormatter {
    String formatTime(long timeMs);
}
