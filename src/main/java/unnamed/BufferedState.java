/*
 * Two markers naming which media type, audio or video, is fully buffered.
 */
package unnamed;

enum BufferedState {
    AUDIO_FULLY_BUFFERED,
    VIDEO_FULLY_BUFFERED;
}
