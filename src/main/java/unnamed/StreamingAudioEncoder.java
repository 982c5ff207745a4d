package unnamed;

import com.google.common.flogger.GoogleLogger;

/**
 * Voice-search audio encoding; its encoders (such as OggOpusAudioEncoder) log through this
 * class's logger.
 */
final class StreamingAudioEncoder {
    static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/search/voice/StreamingAudioEncoder");

    private StreamingAudioEncoder() {}
}
