/*
 * Answers whether a wire number is a known value of one of 21 fixed enum tables. Each shared
 * constant carries a selector id, and isInRange switches on that id to pick a lookup. Lookups take
 * three forms: enum forNumber or fromNumber calls, where null means unknown; EnumNumberHelpers
 * methods, where a zero result means unknown; and inline tables for ids 8 and 16. The constants
 * are handed to the protobuf runtime as EnumVerifier objects, as OfflinePlaylistCommand does with
 * CHECKER_0 in its message info array, so enum field values can be checked while parsing.
 */
package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

/** Checks whether a number is a known value of the enum selected by {@code checkerId}. */
final class CodeRangeChecker implements EnumVerifier {
  /**
   * Each constant is the only instance for its id, because the constructor is private. CHECKER_20
   * has no case of its own, so it reaches the default ContentCategory branch.
   */
  static final EnumVerifier CHECKER_20 = new CodeRangeChecker(20);
  static final EnumVerifier CHECKER_19 = new CodeRangeChecker(19);
  static final EnumVerifier CHECKER_18 = new CodeRangeChecker(18);
  static final EnumVerifier CHECKER_17 = new CodeRangeChecker(17);
  static final EnumVerifier CHECKER_16 = new CodeRangeChecker(16);
  static final EnumVerifier CHECKER_15 = new CodeRangeChecker(15);
  static final EnumVerifier CHECKER_14 = new CodeRangeChecker(14);
  static final EnumVerifier CHECKER_13 = new CodeRangeChecker(13);
  static final EnumVerifier CHECKER_12 = new CodeRangeChecker(12);
  static final EnumVerifier CHECKER_11 = new CodeRangeChecker(11);
  static final EnumVerifier CHECKER_10 = new CodeRangeChecker(10);
  static final EnumVerifier CHECKER_9 = new CodeRangeChecker(9);
  static final EnumVerifier CHECKER_8 = new CodeRangeChecker(8);
  static final EnumVerifier CHECKER_7 = new CodeRangeChecker(7);
  static final EnumVerifier CHECKER_6 = new CodeRangeChecker(6);
  static final EnumVerifier CHECKER_5 = new CodeRangeChecker(5);
  static final EnumVerifier CHECKER_4 = new CodeRangeChecker(4);
  static final EnumVerifier CHECKER_3 = new CodeRangeChecker(3);
  static final EnumVerifier CHECKER_2 = new CodeRangeChecker(2);
  static final EnumVerifier CHECKER_1 = new CodeRangeChecker(1);
  static final EnumVerifier CHECKER_0 = new CodeRangeChecker(0);
  /**
   * Chosen at construction and never reassigned, and the object holds no other state, so one
   * constant gives the same answer for a given number on every call.
   */
  private final int checkerId;

  private CodeRangeChecker(int checkerId2) {
    checkerId = checkerId2;
  }

  /**
   * Returns true exactly when the lookup chosen by checkerId recognises number. It does nothing
   * beyond that lookup.
   */
  @Override
  public final boolean isInRange(int number) {
    // Starts false, and every branch only ever sets it to true. A number that the chosen lookup
    // does not recognise therefore returns false.
    boolean z = false;
    switch (checkerId) {
      case 0:
        // An EnumNumberHelpers result counts as a match whenever it is non-zero, whatever its
        // value; only zero means the number is unknown.
        z = EnumNumberHelpers.remapIndex10(number) != 0;
        break;
      case 1:
        // This lookup is named fromNumber rather than forNumber, but it is read the same way: null
        // means unknown.
        z = OfflinePlaylistAutoSyncType.fromNumber(number) != null;
        break;
      case 2:
        // TaggedValues.c takes this id; its converter (EnumLookup id 12) reads the same numbers as
        // OfflineRefreshAction.
        z = OfflineRefreshAction.forNumber(number) != null;
        break;
      case 3:
        z = OfflineRequestSource.forNumber(number) != null;
        break;
      case 4:
        z = ItemStatus.forNumber(number) != null;
        break;
      case 5:
        // Ids 5 and 17 both call mapInt9, so they accept exactly the same numbers. Editing only
        // one of the two branches would make them diverge.
        z = EnumNumberHelpers.mapInt9(number) != 0;
        break;
      case 6:
        z = EnumNumberHelpers.mapInt17(number) != 0;
        break;
      case 7:
        z = EnumNumberHelpers.mapInt14(number) != 0;
        break;
      case 8:
        // Id 8 spells out the OfflineFailureReason table instead of calling a lookup. Numbers 0
        // through 32 each map to a constant and are accepted; anything else, including negatives,
        // becomes null and is rejected. Accepting a further number needs a new case here, because
        // this table does not consult the enum.
        OfflineFailureReason failureReason;
        switch (number) {
          case 0:
            failureReason = OfflineFailureReason.UNKNOWN_FAILURE_REASON;
            break;
          case 1:
            failureReason = OfflineFailureReason.CONNECTION_LOST;
            break;
          case 2:
            failureReason = OfflineFailureReason.LOW_STORAGE;
            break;
          case 3:
            failureReason = OfflineFailureReason.NO_FETCHED_DATA;
            break;
          case 4:
            failureReason = OfflineFailureReason.NO_RESPONSE;
            break;
          case 5:
            failureReason = OfflineFailureReason.NO_VIDEO_STREAM;
            break;
          case 6:
            failureReason = OfflineFailureReason.NOT_OFFLINABLE;
            break;
          case 7:
            failureReason = OfflineFailureReason.TOO_MANY_RETRIES;
            break;
          case 8:
            failureReason = OfflineFailureReason.OFFLINE_CONTENT_VALIDATION_ERROR;
            break;
          case 9:
            failureReason = OfflineFailureReason.OFFLINE_CONTENT_EXPIRED;
            break;
          case 10:
            failureReason = OfflineFailureReason.NOT_PLAYABLE;
            break;
          case 11:
            failureReason = OfflineFailureReason.NO_OFFLINE_STORAGE;
            break;
          case 12:
            failureReason = OfflineFailureReason.TRANSFER_PAUSED;
            break;
          case 13:
            failureReason = OfflineFailureReason.AD_FAILED_TO_GET_FORMAT_STREAM;
            break;
          case 14:
            failureReason = OfflineFailureReason.AD_NO_FORMAT_STREAMS_AVAILABLE;
            break;
          case 15:
            failureReason = OfflineFailureReason.AD_FAILED_UNKNOWN_REASON;
            break;
          case 16:
            failureReason = OfflineFailureReason.PLAYER_REQUEST_FAILURE;
            break;
          case 17:
            failureReason = OfflineFailureReason.OFFLINE_REQUEST_FAILURE;
            break;
          case 18:
            failureReason = OfflineFailureReason.OFFLINE_DATABASE_ERROR;
            break;
          case 19:
            failureReason = OfflineFailureReason.OFFLINE_DOWNLOAD_CONTROLLER_ERROR;
            break;
          case 20:
            failureReason = OfflineFailureReason.OFFLINE_VIDEO_NOT_FOUND_IN_DATABASE;
            break;
          case 21:
            failureReason = OfflineFailureReason.OFFLINE_DISK_ERROR;
            break;
          case 22:
            failureReason = OfflineFailureReason.OFFLINE_TRANSFER_INTERRUPTED;
            break;
          case 23:
            failureReason = OfflineFailureReason.OFFLINE_WIDEVINE_EXCEPTION;
            break;
          case 24:
            failureReason = OfflineFailureReason.OFFLINE_NETWORK_ERROR;
            break;
          case 25:
            failureReason = OfflineFailureReason.OFFLINE_TIME_WINDOW_EXCEEDED;
            break;
          case 26:
            failureReason = OfflineFailureReason.NO_AUDIO_STREAM;
            break;
          case 27:
            failureReason = OfflineFailureReason.TOO_MANY_FAILED_STREAM_VERIFICATIONS;
            break;
          case 28:
            failureReason = OfflineFailureReason.STREAM_VERIFICATION_FAILED;
            break;
          case 29:
            failureReason = OfflineFailureReason.RETRY_NOT_ALLOWED;
            break;
          case 30:
            failureReason = OfflineFailureReason.CANNOT_DOWNLOAD_STREAMS_FOR_OFFLINE_REFRESH;
            break;
          case 31:
            failureReason = OfflineFailureReason.YTB_ERROR;
            break;
          case 32:
            failureReason = OfflineFailureReason.OFFLINE_STREAM_URL_EXPIRED;
            break;
          default:
            failureReason = null;
            break;
        }
        if (failureReason != null) {
          z = true;
        }
        break;
      case 9:
        // Ids 9 through 18, except 12, 13, 16 and 17, use a different EnumNumberHelpers method
        // each. Ids 12 and 13 call enum forNumber methods, id 17 shares mapInt9 with id 5, and id
        // 16 is inline.
        if (EnumNumberHelpers.mapCategoryCode(number) != 0) {
          z = true;
          break;
        }
        break;
      case 10:
        if (EnumNumberHelpers.remapIndex13(number) != 0) {
          z = true;
          break;
        }
        break;
      case 11:
        if (EnumNumberHelpers.mapInt11(number) != 0) {
          z = true;
          break;
        }
        break;
      case 12:
        if (OfflineCategory.forNumber(number) != null) {
          z = true;
          break;
        }
        break;
      case 13:
        if (FormatType.forNumber(number) != null) {
          z = true;
          break;
        }
        break;
      case 14:
        if (EnumNumberHelpers.mapInt3(number) != 0) {
          z = true;
          break;
        }
        break;
      case 15:
        if (EnumNumberHelpers.mapInt1(number) != 0) {
          z = true;
          break;
        }
        break;
      case 16:
        // Id 16 accepts only 0, 2, 3 and 4. For 1: 1 is not 0, 1 is not 2, and 1 is neither 3 nor
        // 4, so the inner break leaves z false. For 3: 3 is not 0 and not 2, but the inner test
        // fails, so the code reaches z = true.
        if (number != 0) {
          if (number != 2) {
            if (!(number == 3 || number == 4)) {
              break;
            }
          }
          z = true;
          break;
        } else {
          z = true;
          break;
        }
      case 17:
        if (EnumNumberHelpers.mapInt9(number) != 0) {
          z = true;
          break;
        }
        break;
      case 18:
        if (EnumNumberHelpers.mapInt15(number) != 0) {
          z = true;
          break;
        }
        break;
      case 19:
        if (PanelExpandedStyle.forNumber(number) != null) {
          z = true;
          break;
        }
        break;
      // Reached by any id outside 0 to 19. Among the constants only id 20 is outside that range,
      // so in practice this is CHECKER_20's ContentCategory check.
      default:
        if (ContentCategory.forNumber(number) != null) {
          z = true;
          break;
        }
        break;
    }
    return z;
  }
}
