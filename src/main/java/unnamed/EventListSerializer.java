/*
 * Turns a list of media events into one string for logging. Each event becomes an optional offset
 * in seconds, a '-', a type letter with any extra data, and a player letter. Events are joined by
 * ';' and the whole result is prefixed with "e;". The base for the offsets is the value passed to
 * formatTime; MediaViewEventLogger.flush passes logger.getTotalBytes().
 */
package unnamed;

import java.util.List;

import androidx.media3.exoplayer.ExoPlaybackException;

/**
 * Encodes media events as a compact string: one letter per event type, with times given in
 * seconds relative to the base time.
 */
final class EventListSerializer implements TimeStringFormatter {
    /**
     * Raw list read as MediaEvent2 elements. The constructor stores the caller's list as is, so
     * later changes to that list show up in the output.
     */
    private final List events;

    public EventListSerializer(List events) {
        this.events = events;
    }

    @Override
    public final String formatTime(long time) {
        // Events are written in list order; the "e;" prefix is added only after the loop.
        StringBuilder sb = new StringBuilder();
        for (MediaEvent2 event : (List<MediaEvent2>) events) {
            // A separator goes before every event except the first, so there is never a trailing
            // ';'.
            if (sb.length() > 0) {
                sb.append(';');
            }
            // An event earlier than the base time gets no offset, and its entry starts directly
            // with '-'. Example: elapsed 2500 and base 1000 give "1.5-".
            if (event.getElapsedMillis() >= time) {
                double elapsed = (event.getElapsedMillis() - time) / 1000.0;
                sb.append(elapsed);
            }
            sb.append('-');
            // The letter is picked by enum ordinal, 'a' through 'v' for ordinals 0 to 21. Any
            // other ordinal appends no letter, so only the player letter follows the '-'.
            switch (event.getEventType().ordinal()) {
                case 0:
                    sb.append('a');
                    break;
                case 1:
                    sb.append('b');
                    break;
                case 2:
                    sb.append('c');
                    break;
                case 3:
                    sb.append('d');
                    break;
                case 4:
                    sb.append('e');
                    // Appends the view type code, then '-', then the extra info when it is a
                    // String; any other info leaves the entry ending in '-'.
                    sb.append(event.getMediaViewType().code);
                    sb.append('-');
                    Object info = event.getAdditionalInfo();
                    if (info instanceof String) sb.append((String) info);
                    break;
                case 5:
                    sb.append('f');
                    break;
                case 6:
                    sb.append('g');
                    sb.append(event.getSurfaceHashCode());
                    break;
                case 7:
                    sb.append("h-");
                    Object info2 = event.getAdditionalInfo();
                    if (info2 instanceof String) sb.append((String) info2);
                    break;
                case 8:
                    sb.append('i');
                    break;
                case 9:
                    sb.append('j');
                    break;
                case 10:
                    sb.append('k');
                    break;
                case 11:
                    sb.append('l');
                    break;
                case 12:
                    sb.append('m');
                    break;
                case 13:
                    sb.append('n');
                    break;
                case 14:
                    sb.append('o');
                    break;
                case 15:
                    sb.append('p');
                    break;
                case 16:
                    sb.append('q');
                    break;
                case 17:
                    sb.append('r');
                    Object info3 = event.getAdditionalInfo();
                    // Appends the exception's timestampMs relative to the same base, in seconds.
                    // Unlike the event offset, this value can be negative.
                    if (info3 instanceof ExoPlaybackException) sb.append((((ExoPlaybackException) info3).timestampMs - time) / 1000.0);
                    break;
                case 18:
                    sb.append('s');
                    sb.append(event.getSurfaceHashCode());
                    break;
                case 19:
                    sb.append('t');
                    sb.append(event.getSurfaceHashCode());
                    break;
                case 20:
                    sb.append('u');
                    Object info4 = event.getAdditionalInfo();
                    if (info4 instanceof String) sb.append((String) info4);
                    break;
                case 21:
                    sb.append('v');
                    break;
            }
            // Ordinals 0 to 2 map to 'A' to 'C', and every other player type becomes 'D'.
            switch (event.getPlayerType().ordinal()) {
                case 0:
                    sb.append('A');
                    break;
                case 1:
                    sb.append('B');
                    break;
                case 2:
                    sb.append('C');
                    break;
                default:
                    sb.append('D');
                    break;
            }
        }
        // An empty event list produces just "e;".
        sb.insert(0, "e;");
        return sb.toString();
    }
}
