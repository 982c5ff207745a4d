/*
 * Checks whether an int taken from a protobuf enum field is a known media engine error number.
 * isInRange looks the number up in a switch over 0 through 68, stores the matching
 * MediaEngineErrorType constant, and returns true exactly when a constant was stored, so the
 * answer depends only on the number and not on any earlier call. The class keeps no fields, so the
 * single object in INSTANCE can be shared by every caller, including across threads, since nothing
 * it reads ever changes.
 */
package unnamed;
import com.google.protobuf.Internal;

/**
 * Implements the protobuf lite EnumVerifier contract, whose one method is isInRange.
 */
final class ErrorTypeValidator implements Internal.EnumVerifier {
  /**
   * Shared verifier; with no state, one object can answer every range check.
   */
  static final Internal.EnumVerifier INSTANCE = new ErrorTypeValidator();

  public ErrorTypeValidator() {
  }

  /**
   * Returns false for any number without a case, which tells the protobuf runtime the value is not
   * a known MediaEngineErrorType.
   */
  @Override
  public final boolean isInRange(int number) {
    // Set by the switch to the matched constant or to null; only whether it is null matters to the
    // result.
    MediaEngineErrorType forNumber;

    // The cases run from 0 to 68 with no gaps or repeats, so the result is the same as checking 0
    // <= number <= 68; a newly numbered error type needs its own case here or it is reported out
    // of range.
    switch (number) {
      // Zero, the unknown error type, is still a listed number, so isInRange(0) returns true.
      case 0:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_UNKNOWN;
        break;

      // Each case only assigns and breaks; none returns early, so every listed number reaches the
      // single null check at the end.
      case 1:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_SET_EFFECT_FAILED;
        break;

      case 2:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_IO;
        break;

      case 3:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_PLAYBACK_INTERNAL;
        break;

      case 4:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_PLAYER_INIT;
        break;

      case 5:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_TRACK_INIT;
        break;

      case 6:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_DECODER_FAILED;
        break;

      case 7:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_MISSING_INPUT_ARGUMENT;
        break;

      case 8:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_INVALID_INPUT_ARGUMENT;
        break;

      case 9:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_RESAMPLER_INIT;
        break;

      case 10:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_DECODER_INIT;
        break;

      case 11:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_DECODER_CANCELED;
        break;

      case 12:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_MIXING_INVALID_OUTPUT_SIZE;
        break;

      case 13:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_MIXING_INPUT_NOT_INITIALIZED;
        break;

      case 14:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_MIXING_INVALID_GAIN;
        break;

      case 15:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_MIXING_INPUT_MISMATCH;
        break;

      case 16:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_STREAM_INIT;
        break;

      case 17:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_STREAM_OPEN;
        break;

      case 18:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_STREAM_CLOSE;
        break;

      case 19:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_STREAM_PLAY;
        break;

      case 20:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_STREAM_PAUSE;
        break;

      case 21:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_FORMAT_MIME;
        break;

      case 22:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_FORMAT_CHANNEL_COUNT;
        break;

      case 23:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_FORMAT_SAMPLE_RATE;
        break;

      case 24:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_FORMAT_CHANGED_DURING_PLAYBACK;
        break;

      case 25:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_FAILED_PRECONDITION;
        break;

      case 26:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_FORMAT_FAILED;
        break;

      case 27:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_TRACK_SEEK;
        break;

      case 28:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_AUDIO_TRACK_FLUSH;
        break;

      // From 29 the numbers move to video, exporter and preprocessor errors; the lookup treats
      // them no differently than the audio ones before them.
      case 29:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_VIDEO_NULL_PIXEL_BUFFER;
        break;

      case 30:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EXPORTER_FAILURE;
        break;

      case 31:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_PREPROCESSOR_FAILURE;
        break;

      case 32:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EXPORTER_INSUFFICIENT_DISK_SPACE;
        break;

      case 33:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EXPORTER_TIMEOUT;
        break;

      case 34:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_VIDEO_DECODER_INIT;
        break;

      case 35:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_VIDEO_DECODER_FAILED;
        break;

      // 36 to 38 cover encoder init, failure and unsupported format; because numbers are unique, a
      // value read from a message names one error only.
      case 36:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EXPORTER_ENCODER_INIT;
        break;

      case 37:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EXPORTER_ENCODER_FAILED;
        break;

      case 38:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EXPORTER_ENCODER_UNSUPPORTED_FORMAT;
        break;

      case 39:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_VIDEO_PARSING_CONTAINER_MALFORMED;
        break;

      case 40:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_GENERIC_ERROR;
        break;

      case 41:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_GENERIC_INIT;
        break;

      case 42:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_GENERIC_SEEK;
        break;

      case 43:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_GENERIC_UPDATE;
        break;

      case 44:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_SEGMENT_ERROR;
        break;

      // Segment, transition, effect and OpenGL errors follow from 44 to 57, each number mapping to
      // exactly one constant.
      case 45:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_SEGMENT_SOURCE;
        break;

      case 46:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_SEGMENT_FAILED_TO_UPDATE;
        break;

      case 47:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_SEGMENT_FAILED_TO_APPLY_ON_FRAME;
        break;

      case 48:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_TRANSITION_ERROR;
        break;

      case 49:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_TRANSITION_INIT;
        break;

      case 50:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_TRANSITION_SOURCE;
        break;

      case 51:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_TRANSITION_FAILED_TO_APPLY_ON_FRAME;
        break;

      case 52:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EFFECT_ERROR;
        break;

      case 53:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EFFECT_FAILED_TO_LOAD;
        break;

      case 54:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_GENERIC_OPEN_GL;
        break;

      case 55:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_SEGMENT_OPEN_GL;
        break;

      case 56:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_TRANSITION_OPEN_GL;
        break;

      case 57:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_EXPORTER_ENCODER_OPEN_GL;
        break;

      case 58:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_VIDEO_PLAYBACK_INTERNAL;
        break;

      case 59:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_REMOTE_ASSET_CACHE_DOWNLOADER_TIMEOUT;
        break;

      case 60:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_REMOTE_ASSET_CACHE_DOWNLOADER_INSUFFICIENT_DISK_SPACE;
        break;

      case 61:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_REMOTE_ASSET_CACHE_DOWNLOADER_FAILED;
        break;

      // Numbers 62 to 68 are the composition runtime exporter ineligibility reasons; 68 is the
      // highest number the switch accepts.
      case 62:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_COMPOSITION_RUNTIME_EXPORTER_INELIGIBLE_MISSING_COMPOSITION_PROTO;
        break;

      case 63:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_COMPOSITION_RUNTIME_EXPORTER_INELIGIBLE_SEMANTIC_EQUIVALENCE_PROTO_CONVERSION_FAILED;
        break;

      case 64:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_COMPOSITION_RUNTIME_EXPORTER_INELIGIBLE_SEMANTIC_EQUIVALENCE_COMPARISON_FAILED;
        break;

      case 65:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_COMPOSITION_RUNTIME_EXPORTER_INELIGIBLE_UNSUPPORTED_COMPOSITION;
        break;

      case 66:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_COMPOSITION_RUNTIME_EXPORTER_INELIGIBLE_BUILDER_FAILED;
        break;

      case 67:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_COMPOSITION_RUNTIME_EXPORTER_INELIGIBLE_TRANSMUXING;
        break;

      case 68:
        forNumber = MediaEngineErrorType.MEDIA_ENGINE_ERROR_TYPE_COMPOSITION_RUNTIME_EXPORTER_INELIGIBLE_CLIENT_PROTO_CONVERSION_FAILED;
        break;

      // Reached by every unlisted value: negatives, 69 and above, and Integer.MIN_VALUE or
      // MAX_VALUE alike, all leaving forNumber null.
      default:
        forNumber = null;
    }

    // Worked cases: isInRange(32) stores EXPORTER_INSUFFICIENT_DISK_SPACE and returns true;
    // isInRange(69) hits default and returns false.
    return forNumber != null;
  }
}
