/*
 * Answers, for each of a fixed set of enum kinds, whether an int is a known wire number, so
 * protobuf lite parsing can accept or reject an enum field value. Each constant wraps one range
 * id, and isInRange switches on that id. Some ids test the number against an inline list of enum
 * constants, some delegate to a fromNumber lookup, and the rest ask a helper whose nonzero return
 * means the number is known. Message classes pass these constants to newMessageInfo next to field
 * names, as the playback request message does with TRANSMUX_VALIDATOR_19 and the context message
 * with CONTAINER_TYPE_VALIDATOR_20.
 */
package unnamed;
import com.google.protobuf.Internal;

/**
 * One class serves every enum kind: the id stored at construction picks the branch in isInRange.
 * Adding a kind means adding a constant with a new id and a matching case; without a case, the id
 * falls to the default branch.
 */
public final class EnumRangeValidator implements Internal.EnumVerifier {
    /**
     * The constants are built once during class initialization, and the private constructor keeps
     * the set closed at twenty-one ids, 0 through 20, each used by exactly one constant. Constant
     * names do not follow id order, so match a constant to its case by the constructor argument,
     * not by its name.
     */
    public static final Internal.EnumVerifier TRACK_VALIDATOR_17 = new EnumRangeValidator(17);
    /**
     * Ids 3 through 15 are declared in order here. Ids 12 and 16 delegate to other code, while 3
     * to 11 and 13 to 15 are checked against inline lists.
     */
    static final Internal.EnumVerifier BITRATE_MODE_VALIDATOR = new EnumRangeValidator(3);
    static final Internal.EnumVerifier COLOR_PRIMARIES_VALIDATOR = new EnumRangeValidator(4);
    static final Internal.EnumVerifier COLOR_RANGE_VALIDATOR = new EnumRangeValidator(5);
    static final Internal.EnumVerifier COLOR_TRANSFER_VALIDATOR = new EnumRangeValidator(6);
    static final Internal.EnumVerifier Y_CB_CR_MATRIX_VALIDATOR = new EnumRangeValidator(7);
    static final Internal.EnumVerifier AUDIO_MIME_VALIDATOR = new EnumRangeValidator(8);
    static final Internal.EnumVerifier EXPORTER_STATE_VALIDATOR = new EnumRangeValidator(9);
    static final Internal.EnumVerifier PLAYER_STATE_VALIDATOR = new EnumRangeValidator(10);
    static final Internal.EnumVerifier SEGMENT_TYPE_VALIDATOR = new EnumRangeValidator(11);
    /**
     * Only this constant and TRACK_VALIDATOR_17 are public; the others are package-private, so
     * code outside this package can reach only these two.
     */
    public static final Internal.EnumVerifier MEDIA_ENGINE_TYPE_VALIDATOR = new EnumRangeValidator(12);
    static final Internal.EnumVerifier TRANSMUX_DECISION_VALIDATOR = new EnumRangeValidator(13);
    static final Internal.EnumVerifier VIDEO_MIME_VALIDATOR = new EnumRangeValidator(14);
    static final Internal.EnumVerifier TRACK_PROCESSING_VALIDATOR = new EnumRangeValidator(15);
    static final Internal.EnumVerifier PROCESSING_VALIDATOR_16 = new EnumRangeValidator(16);
    /**
     * Ids 0, 1 and 2 are declared late but own the first three cases; declaration order has no
     * effect, because each constant only stores its id.
     */
    static final Internal.EnumVerifier CONTAINER_VALIDATOR_0 = new EnumRangeValidator(0);
    static final Internal.EnumVerifier CONTAINER_VALIDATOR_1 = new EnumRangeValidator(1);
    static final Internal.EnumVerifier FORMAT_VALIDATOR_2 = new EnumRangeValidator(2);
    /**
     * Ids 18 and 19 both route to SharedHelpers.validateNumber, so these two verifiers accept
     * exactly the same numbers.
     */
    static final Internal.EnumVerifier TRANSMUX_VALIDATOR_18 = new EnumRangeValidator(18);
    static final Internal.EnumVerifier TRANSMUX_VALIDATOR_19 = new EnumRangeValidator(19);
    /**
     * Id 20 has no case of its own, so it takes the default branch, which calls
     * EnumNumberHelpers.mapInt9.
     */
    static final Internal.EnumVerifier CONTAINER_TYPE_VALIDATOR_20 = new EnumRangeValidator(20);

    /**
     * Selects the switch case in isInRange. It is final and set only by the constructor, so a
     * given verifier always takes the same branch.
     */
    private final int rangeId;

    /**
     * The id is stored without any check; an id with no case of its own runs the default branch.
     */
    private EnumRangeValidator(int i) {
        this.rangeId = i;
    }

    /**
     * Returns true only when number maps to a known value of the kind chosen by rangeId, and false
     * otherwise; it never throws for an unknown number. In the inline cases a negative number
     * matches no test and gives false.
     */
    @Override
    public final boolean isInRange(int number) {
        // Holds the constant found by an inline lookup, and only its nullness is used, since the
        // constant itself is discarded. Starting at null means a number outside the listed values
        // leaves result false.
        Enum matched = null;
        boolean result = false;

        switch (this.rangeId) {
            // The enum's own lookup returns null for any number without a constant, for example 15
            // or -1, and that null gives false here.
            case 0:
                if (MediaBrowserLocalContainerType.fromNumber(number) != null) {
                    result = true;
                }
                break;
            // Only a non-null result from ContainerKind.fromNumber counts as in range.
            case 1:
                if (ContainerKind.fromNumber(number) != null) {
                    result = true;
                }
                break;
            // The helper's return value matters only through its comparison with zero: a zero
            // return means out of range, and any other value means in range.
            case 2:
                if (EnumNumberHelpers.nextIndexOrZero(number) != 0) {
                    result = true;
                }
                break;
            // Accepts 0 through 4 through a chain of inequality tests. For 4, the tests against 0,
            // 1, 2 and 3 pass, the innermost check matches, and a constant is set. For 5 the
            // innermost check fails too, so matched stays null and the method returns false.
            case 3:
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                if (number == 4) {
                                    matched
                                            = BitrateMode.MDE_ANDROID_BITRATE_MODE_CBR_FD;
                                }
                            } else {
                                matched
                                        = BitrateMode.MDE_ANDROID_BITRATE_MODE_CBR;
                            }
                        } else {
                            matched
                                    = BitrateMode.MDE_ANDROID_BITRATE_MODE_VBR;
                        }
                    } else {
                        matched
                                = BitrateMode.MDE_ANDROID_BITRATE_MODE_CQ;
                    }
                } else {
                    matched
                            = BitrateMode.MDE_ANDROID_BITRATE_MODE_UNKNOWN;
                }

                // Every inline case ends with this null test, so a number counts as in range only
                // when its chain assigns a constant to matched.
                if (matched != null) {
                    result = true;
                }
                break;
            // Accepts 0 through 6. The inner switch has no default, so any other number, such as
            // 7, leaves matched null.
            case 4:
                switch (number) {
                    case 0:
                        matched
                                = MdeColorPrimaries.MDE_COLOR_PRIMARIES_UNSPECIFIED;
                        break;
                    case 1:
                        matched
                                = MdeColorPrimaries.MDE_COLOR_PRIMARIES_BT709;
                        break;
                    case 2:
                        matched
                                = MdeColorPrimaries.MDE_COLOR_PRIMARIES_BT601_PAL;
                        break;
                    case 3:
                        matched
                                = MdeColorPrimaries.MDE_COLOR_PRIMARIES_BT601_NTSC;
                        break;
                    case 4:
                        matched
                                = MdeColorPrimaries.MDE_COLOR_PRIMARIES_DISPLAY_P3;
                        break;
                    case 5:
                        matched
                                = MdeColorPrimaries.MDE_COLOR_PRIMARIES_BT2020;
                        break;
                    case 6:
                        matched
                                = MdeColorPrimaries.MDE_COLOR_PRIMARIES_DCI_P3;
                        break;
                }

                if (matched != null) {
                    result = true;
                }
                break;
            // Accepts only 0, 1 and 2; 3 fails the innermost equality test.
            case 5:
                if (number != 0) {
                    if (number != 1) {
                        if (number == 2) {
                            matched
                                    = ColorRange.MDE_COLOR_RANGE_FULL;
                        }
                    } else {
                        matched
                                = ColorRange.MDE_COLOR_RANGE_LIMITED;
                    }
                } else {
                    matched
                            = ColorRange.MDE_COLOR_RANGE_UNSPECIFIED;
                }

                if (matched != null) {
                    result = true;
                }
                break;
            // Accepts 0 through 7, the widest of the color lists.
            case 6:
                switch (number) {
                    case 0:
                        matched
                                = ColorTransfer.MDE_COLOR_TRANSFER_UNSPECIFIED;
                        break;
                    case 1:
                        matched
                                = ColorTransfer.MDE_COLOR_TRANSFER_LINEAR;
                        break;
                    case 2:
                        matched
                                = ColorTransfer.MDE_COLOR_TRANSFER_SDR;
                        break;
                    case 3:
                        matched
                                = ColorTransfer.MDE_COLOR_TRANSFER_ST2084;
                        break;
                    case 4:
                        matched
                                = ColorTransfer.MDE_COLOR_TRANSFER_HLG;
                        break;
                    case 5:
                        matched
                                = ColorTransfer.MDE_COLOR_TRANSFER_GAMMA22;
                        break;
                    case 6:
                        matched
                                = ColorTransfer.MDE_COLOR_TRANSFER_SMPTE240M;
                        break;
                    case 7:
                        matched
                                = ColorTransfer.MDE_COLOR_TRANSFER_SRGB;
                        break;
                }

                if (matched != null) {
                    result = true;
                }
                break;
            // Accepts 0 through 4, with the same nesting as case 3.
            case 7:
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                if (number == 4) {
                                    matched
                                            = YCbCrMatrix.MDE_Y_CB_CR_MATRIX_SMPTE240M;
                                }
                            } else {
                                matched
                                        = YCbCrMatrix.MDE_Y_CB_CR_MATRIX_BT2020;
                            }
                        } else {
                            matched
                                    = YCbCrMatrix.MDE_Y_CB_CR_MATRIX_BT601;
                        }
                    } else {
                        matched
                                = YCbCrMatrix.MDE_Y_CB_CR_MATRIX_BT709;
                    }
                } else {
                    matched
                            = YCbCrMatrix.MDE_Y_CB_CR_MATRIX_UNSPECIFIED;
                }

                if (matched != null) {
                    result = true;
                }
                break;
            // Accepts 0 through 3; 4 and above fail every test.
            case 8:
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number == 3) {
                                matched
                                        = AudioMimeType.MEDIA_ENGINE_AUDIO_MIME_TYPE_AAC;
                            }
                        } else {
                            matched
                                    = AudioMimeType.MEDIA_ENGINE_AUDIO_MIME_TYPE_MP4;
                        }
                    } else {
                        matched
                                = AudioMimeType.MEDIA_ENGINE_AUDIO_MIME_TYPE_NONE;
                    }
                } else {
                    matched
                            = AudioMimeType.MEDIA_ENGINE_AUDIO_MIME_TYPE_UNKNOWN;
                }

                if (matched != null) {
                    result = true;
                }
                break;
            // Accepts 0 through 6; the inner switch has no default branch.
            case 9:
                switch (number) {
                    case 0:
                        matched
                                = ExporterState.MEDIA_ENGINE_EXPORTER_STATE_UNKNOWN;
                        break;
                    case 1:
                        matched
                                = ExporterState.MEDIA_ENGINE_EXPORTER_STATE_IDLE;
                        break;
                    case 2:
                        matched
                                = ExporterState.MEDIA_ENGINE_EXPORTER_STATE_PAUSED;
                        break;
                    case 3:
                        matched
                                = ExporterState.MEDIA_ENGINE_EXPORTER_STATE_RUNNING;
                        break;
                    case 4:
                        matched
                                = ExporterState.MEDIA_ENGINE_EXPORTER_STATE_CANCELLED;
                        break;
                    case 5:
                        matched
                                = ExporterState.MEDIA_ENGINE_EXPORTER_STATE_INITIATING_RETRY;
                        break;
                    case 6:
                        matched
                                = ExporterState.MEDIA_ENGINE_EXPORTER_STATE_FAILED;
                        break;
                }

                if (matched != null) {
                    result = true;
                }
                break;
            // Accepts 0 through 5. The innermost check, six levels deep, is reached only for
            // numbers other than 0 to 4 and succeeds only for 5.
            case 10:
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number != 3) {
                                if (number != 4) {
                                    if (number == 5) {
                                        matched
                                                = MediaEnginePlayerState.MEDIA_ENGINE_PLAYER_STATE_ASLEEP;
                                    }
                                } else {
                                    matched
                                            = MediaEnginePlayerState.MEDIA_ENGINE_PLAYER_STATE_ENDED;
                                }
                            } else {
                                matched
                                        = MediaEnginePlayerState.MEDIA_ENGINE_PLAYER_STATE_BUFFERING;
                            }
                        } else {
                            matched
                                    = MediaEnginePlayerState.MEDIA_ENGINE_PLAYER_STATE_READY;
                        }
                    } else {
                        matched
                                = MediaEnginePlayerState.MEDIA_ENGINE_PLAYER_STATE_IDLE;
                    }
                } else {
                    matched
                            = MediaEnginePlayerState.MEDIA_ENGINE_PLAYER_STATE_UNKNOWN;
                }

                if (matched != null) {
                    result = true;
                }
                break;
            // Accepts 0 through 8, the largest inline range: 8 matches the last case, while 9
            // matches none and returns false.
            case 11:
                switch (number) {
                    case 0:
                        matched
                                = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_UNKNOWN;
                        break;
                    case 1:
                        matched
                                = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_AUDIO;
                        break;
                    case 2:
                        matched
                                = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_IMAGE;
                        break;
                    case 3:
                        matched
                                = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_GRAPHICAL;
                        break;
                    case 4:
                        matched
                                = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_SHAPE;
                        break;
                    case 5:
                        matched
                                = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_SKOTTIE;
                        break;
                    case 6:
                        matched
                                = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_TEXT;
                        break;
                    case 7:
                        matched
                                = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_VIDEO;
                        break;
                    case 8:
                        matched
                                = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_EMPTY;
                        break;
                }

                if (matched != null) {
                    result = true;
                }
                break;
            // Delegates to MediaEngineType.fromNumber, and only a non-null result counts.
            case 12:
                if (MediaEngineType.fromNumber(number) != null) {
                    result = true;
                }
                break;
            // Accepts 0 through 3.
            case 13:
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number == 3) {
                                matched
                                        = MediaEngineTransmuxingDecision.MEDIA_ENGINE_TRANSMUXING_DECISION_TRANSMUX;
                            }
                        } else {
                            matched
                                    = MediaEngineTransmuxingDecision.MEDIA_ENGINE_TRANSMUXING_DECISION_TRANSCODE;
                        }
                    } else {
                        matched
                                = MediaEngineTransmuxingDecision.MEDIA_ENGINE_TRANSMUXING_DECISION_NOT_ENCODE;
                    }
                } else {
                    matched
                            = MediaEngineTransmuxingDecision.MEDIA_ENGINE_TRANSMUXING_DECISION_UNSPECIFIED;
                }

                if (matched != null) {
                    result = true;
                }
                break;
            // Accepts 0 through 6; for example, 6 is the last value set, and 7 falls through with
            // matched null.
            case 14:
                switch (number) {
                    case 0:
                        matched
                                = MediaEngineVideoMimeType.MEDIA_ENGINE_VIDEO_MIME_TYPE_UNKNOWN;
                        break;
                    case 1:
                        matched
                                = MediaEngineVideoMimeType.MEDIA_ENGINE_VIDEO_MIME_TYPE_NONE;
                        break;
                    case 2:
                        matched
                                = MediaEngineVideoMimeType.MEDIA_ENGINE_VIDEO_MIME_TYPE_H263;
                        break;
                    case 3:
                        matched
                                = MediaEngineVideoMimeType.MEDIA_ENGINE_VIDEO_MIME_TYPE_H264;
                        break;
                    case 4:
                        matched
                                = MediaEngineVideoMimeType.MEDIA_ENGINE_VIDEO_MIME_TYPE_H265;
                        break;
                    case 5:
                        matched
                                = MediaEngineVideoMimeType.MEDIA_ENGINE_VIDEO_MIME_TYPE_VP9;
                        break;
                    case 6:
                        matched
                                = MediaEngineVideoMimeType.MEDIA_ENGINE_VIDEO_MIME_TYPE_AV1;
                        break;
                }

                if (matched != null) {
                    result = true;
                }
                break;
            // Accepts 0 through 3, the same numbers as case 13, so the verifiers for ids 13 and 15
            // agree on every input.
            case 15:
                if (number != 0) {
                    if (number != 1) {
                        if (number != 2) {
                            if (number == 3) {
                                matched
                                        = TrackProcessingType.TRACK_PROCESSING_TYPE_NOT_ENCODE;
                            }
                        } else {
                            matched
                                    = TrackProcessingType.TRACK_PROCESSING_TYPE_TRANSMUX;
                        }
                    } else {
                        matched
                                = TrackProcessingType.TRACK_PROCESSING_TYPE_TRANSCODE;
                    }
                } else {
                    matched
                            = TrackProcessingType.TRACK_PROCESSING_TYPE_UNSPECIFIED;
                }

                if (matched != null) {
                    result = true;
                }
                break;
            // Delegates to EnumNumberHelpers.mapInt15, and any nonzero return means in range.
            case 16:
                if (EnumNumberHelpers.mapInt15(number) != 0) {
                    result = true;
                }
                break;
            // Delegates to AssetDetailTypes.validateNumber with the same nonzero rule.
            case 17:
                if (AssetDetailTypes.validateNumber(number) != 0) {
                    result = true;
                }
                break;
            // This case and the next make the identical call, so ids 18 and 19 give the same
            // answer for every number.
            case 18:
                if (SharedHelpers.validateNumber(number) != 0) {
                    result = true;
                }
                break;
            case 19:
                if (SharedHelpers.validateNumber(number) != 0) {
                    result = true;
                }
                break;
            // Follows the same zero-means-unknown rule as cases 2, 16, 17, 18 and 19.
            default:
                if (EnumNumberHelpers.mapInt9(number) != 0) {
                    result = true;
                }
                break;
        }

        // No branch returns early, so every outcome passes through result, which is false unless a
        // branch set it.
        return result;
    }
}
