/*
 * Turns a list of recorded media events into one compact log line for a debug tag. formatTime
 * walks the list once and writes each event as three parts: an optional offset in seconds from the
 * given start, a dash with one letter per event type plus any details for that type, and a letter
 * chosen by the player type's ordinal. MediaEventTracker.flush builds one formatter for each chunk
 * of up to six events and passes the result to DebugLogger.addTag.
 */
package unnamed;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.List;

/**
 * Serializes a batch of media events into one compact string. Each event is written as its
 * time offset in seconds from the given start time, a letter for the event type with optional
 * details, and a letter for the player type; events are separated by semicolons and the whole
 * string is prefixed with {@code "e;"}.
 */
public final class EventLogFormatter implements TimeStringFormatter {

  /**
   * Held by reference as passed in; formatTime reads it in list order.
   */
  private final List<MediaEvent2> events;

  public EventLogFormatter(List<MediaEvent2> events) {
    this.events = events;
  }

  @Override public String formatTime(long startTime) {
    StringBuilder eventLog = new StringBuilder();

    for (MediaEvent2 event : events) {
      // A separator goes before every entry except the first. This check works only because the
      // "e;" prefix is added after the loop, so an empty list yields just "e;".
      if (eventLog.length() > 0) {
        eventLog.append(';');
      }

      // An event earlier than startTime gets no offset, so its entry starts with '-'. Otherwise
      // the difference in milliseconds is written as seconds: 12500 ms with a start of 10000 gives
      // "2.5", and a LOAD_VIDEO event from player ordinal 0 becomes "2.5-jA".
      if (event.getElapsedMillis() >= startTime) {
        eventLog.append((event.getElapsedMillis() - startTime) / 1000.0);
      }
      eventLog.append('-');

      switch (event.getEventType()) {
        case ATTACH_MEDIA_VIEW:     eventLog.append('a'); break;
        case DETACH_MEDIA_VIEW:     eventLog.append('b'); break;
        case SET_LISTENER:          eventLog.append('c'); break;
        case SET_NULL_LISTENER:     eventLog.append('d'); break;
        case SET_MEDIA_VIEW_TYPE:
          eventLog.append('e').append(event.getMediaViewType().code).append('-');
          if (event.getAdditionalInfo() instanceof String) {
            eventLog.append((String)event.getAdditionalInfo());
          }
          break;
        case RESET_MEDIA_VIEW_TYPE: eventLog.append('f'); break;
        case SET_SURFACE:
          eventLog.append('g').append(event.getSurfaceHashCode());
          break;
        case SET_NULL_SURFACE:
          eventLog.append("h-");
          if (event.getAdditionalInfo() instanceof String) {
            eventLog.append((String)event.getAdditionalInfo());
          }
          break;
        case SET_SURFACE_HOLDER:    eventLog.append('i'); break;
        case LOAD_VIDEO:            eventLog.append('j'); break;
        case STOP_VIDEO:            eventLog.append('k'); break;
        case BLOCKING_STOP_VIDEO:   eventLog.append('l'); break;
        case SURFACE_CREATED:       eventLog.append('m'); break;
        case SURFACE_DESTROYED:     eventLog.append('n'); break;
        case SURFACE_ERROR:         eventLog.append('o'); break;
        case UNEXPECTED_NULL_MEDIA_VIEW_LISTENER:
          eventLog.append('p');
          break;
        case NOT_ON_MAIN_THREAD:    eventLog.append('q'); break;
        case DECODER_ERROR:
          eventLog.append('r');
          Object info = event.getAdditionalInfo();
          if (info instanceof ExoPlaybackException) {
            // Writes the exception's own timestamp, relative to startTime and in seconds, straight
            // after the 'r'.
            eventLog.append((((ExoPlaybackException) info).timestampMs - startTime) / 1000.0);
          }
          break;
        case UNEXPECTED_INVALID_SURFACE:
          eventLog.append('s').append(event.getSurfaceHashCode());
          break;
        case SURFACE_BECOMES_VALID:
          eventLog.append('t').append(event.getSurfaceHashCode());
          break;
        case SET_OUTPUT_SURFACE:
          eventLog.append('u');
          if (event.getAdditionalInfo() instanceof String) {
            eventLog.append((String)event.getAdditionalInfo());
          }
          break;
        case SWAP_MISSING_SURFACE:  eventLog.append('v'); break;
      }

      // The player type is encoded by its position in the enum.
      final PlayerType playerType = event.getPlayerType();
      switch (playerType.ordinal()) {
        case 0:
          eventLog.append('A');
          break;

        case 1:
          eventLog.append('B');
          break;

        case 2:
          eventLog.append('C');
          break;

        // Every ordinal above 2 shares 'D', so those player types cannot be told apart in the log.
        default:
          eventLog.append('D');
          break;
      }
    }

    eventLog.insert(0, "e;");

    return eventLog.toString();
  }
}
