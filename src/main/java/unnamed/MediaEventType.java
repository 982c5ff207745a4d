/*
 * Kinds of media events that MediaEventTracker records. EventLogFormatter maps each of the 22
 * constants by name to a letter, 'a' for the first through 'v' for the last, so reordering them
 * would not change the logged letters.
 */
package unnamed;

public enum MediaEventType {
  ATTACH_MEDIA_VIEW,        // 0
  DETACH_MEDIA_VIEW,        // 1
  SET_LISTENER,             // 2
  SET_NULL_LISTENER,        // 3
  SET_MEDIA_VIEW_TYPE,      // 4
  RESET_MEDIA_VIEW_TYPE,    // 5
  SET_SURFACE,              // 6
  SET_NULL_SURFACE,         // 7
  SET_SURFACE_HOLDER,       // 8
  LOAD_VIDEO,               // 9
  STOP_VIDEO,               // 10
  BLOCKING_STOP_VIDEO,      // 11
  SURFACE_CREATED,          // 12
  SURFACE_DESTROYED,        // 13
  SURFACE_ERROR,            // 14
  UNEXPECTED_NULL_MEDIA_VIEW_LISTENER, // 15
  NOT_ON_MAIN_THREAD,       //16
  DECODER_ERROR,            //17
  UNEXPECTED_INVALID_SURFACE, //18
  SURFACE_BECOMES_VALID,    // 19
  SET_OUTPUT_SURFACE,       // 20
  SWAP_MISSING_SURFACE      // 21
}
