package unnamed;

/**
 * The enum number mappers that the verifier classes and the enum field readers call: each gives
 * n + 1 for a number of its enum and 0 for any other, so that 0 stands for "not known". They use
 * nothing else, so they stand apart from the helper classes that their callers once named
 * (SharedHelpers, ProtoUtils, ProtoHelpers, ProtoBuilderUtils, UiHelpers, StaticHelpers).
 */
public final class EnumNumberHelpers {

    private EnumNumberHelpers() {
    }

    /**
     * Shifts 0..14 up by one, e.g. 3 gives 4, so 0 is left for negatives or values above 14.
     */
    public static int remapIndex14(int i) {
        return (i < 0 || i > 14) ? 0 : i + 1;
    }

    /**
     * Same shift with bound 24: 24 gives 25, 25 gives 0.
     */
    public static int remapIndex24(int i) {
        return (i < 0 || i > 24) ? 0 : i + 1;
    }

    /**
     * Same shift with bound 13: 13 gives 14, 14 gives 0.
     */
    public static int remapIndex13(int i) {
        return (i < 0 || i > 13) ? 0 : i + 1;
    }

    public static int remapIndex10(int i) {
        return (i < 0 || i > 10) ? 0 : i+1;
    }

    public static int remapIndex26(int i) {
        return (i < 0 || i > 26) ? 0 : i+1;
    }

    public static int remapIndex22(int i) {
        return (i < 0 || i > 22) ? 0 : i+1;
    }

    /**
     * 0-3 map to n + 1; others give 0. CreationSegmentConverter reads 4 (anti-aliasing 4, bevel
     * join), OfflineStreamSet case 3.
     */
    public static int mapInt1(int i) {
        return i >= 0 && i <= 3 ? i + 1 : 0;
    }

    /**
     * 0-4 map to n + 1; others give 0. PrimarySegmentMutation and StagingOutputSaver read 5
     * (span/kind 5).
     */
    public static int mapInt2(int i) {
        return i >= 0 && i <= 4 ? i + 1 : 0;
    }

    /**
     * 0-2 map to n + 1; others give 0. Many callers read 3, none more; PlaylistItemHolder feeds 1-3
     * to PlaylistPrivacy.
     */
    public static int mapInt3(int i) {
        return i >= 0 && i <= 2 ? i + 1 : 0;
    }

    /**
     * 0-3 map to n + 1; others give 0. PlaybackQueueManager2 reads retry modes 3 and 4.
     */
    public static int mapInt4(int i) {
        return i >= 0 && i <= 3 ? i + 1 : 0;
    }

    /**
     * 0-6 map to n + 1; others give 0. XenoEffectBuilder and GuidelineDataCreator switch on 6,
     * SectionRenderer reads 7.
     */
    public static int mapInt5(int i) {
        return i >= 0 && i <= 6 ? i + 1 : 0;
    }

    /**
     * 0-1 map to n + 1; others give 0. FactoryProvider2's log level is read by no comparison; 0-1
     * is the least it takes.
     */
    public static int mapInt6(int i) {
        return i >= 0 && i <= 1 ? i + 1 : 0;
    }

    /**
     * 0-1 map to n + 1; others give 0. ObservableMediaConfig.getStreamingMode reads 2 as the
     * default mode.
     */
    public static int mapInt8(int i) {
        return i >= 0 && i <= 1 ? i + 1 : 0;
    }

    /**
     * 0-4 map to n + 1; others give 0. five offline action types (UiHelpers.getOfflineActionName
     * 1-5); callers read 5.
     */
    public static int mapInt9(int i) {
        return i >= 0 && i <= 4 ? i + 1 : 0;
    }

    /**
     * 0-4 map to n + 1; others give 0. DeletePlaylistCommandResolver reads 5.
     */
    public static int mapInt10(int i) {
        return i >= 0 && i <= 4 ? i + 1 : 0;
    }

    /**
     * 0-4 map to n + 1; others give 0. ReelPageAdapter reads 5 (view type 4).
     */
    public static int mapInt11(int i) {
        return i >= 0 && i <= 4 ? i + 1 : 0;
    }

    /**
     * 0-12 map to n + 1; others give 0. MediaFunction switches on 12 (mapped 13).
     */
    public static int mapInt12(int i) {
        return i >= 0 && i <= 12 ? i + 1 : 0;
    }

    /**
     * 0-1 map to n + 1; others give 0. callers read 2, none more (OfflineRequestHandler,
     * ShelfCardPresenter ...).
     */
    public static int mapInt13(int i) {
        return i >= 0 && i <= 1 ? i + 1 : 0;
    }

    /**
     * 0-7 map to n + 1; others give 0. GuidelineDrawer reads 8; ProtoUtils.lineTypeName and
     * layoutReasonToCode take 1-8.
     */
    public static int mapInt14(int i) {
        return i >= 0 && i <= 7 ? i + 1 : 0;
    }

    /**
     * 0-8 map to n + 1; others give 0. StyledTextBinder reads 9; InteractivityWidgetManager names
     * widget types 1-9.
     */
    public static int mapInt15(int i) {
        return i >= 0 && i <= 8 ? i + 1 : 0;
    }

    /**
     * 0-9 map to n + 1; others give 0. ActionTask switches on 9 (DOUBLE_CLICK);
     * DataPushBlocksLogger keeps codes 2-10.
     */
    public static int mapInt16(int i) {
        return i >= 0 && i <= 9 ? i + 1 : 0;
    }

    /**
     * 0-5 map to n + 1; others give 0. ShortcutBuilderFunction, CrashReporter and
     * ReelScrollListener read 6.
     */
    public static int mapInt17(int i) {
        return i >= 0 && i <= 5 ? i + 1 : 0;
    }

    /**
     * 0-5 map to n + 1; others give 0. MediaPlayerBridge passes ContainerMessage11.getMode() - 1,
     * which is 0-5.
     */
    public static int mapInt18(int i) {
        return i >= 0 && i <= 5 ? i + 1 : 0;
    }

    /**
     * 0–49 become 1–50. Negatives and numbers from 50 up give 0, and no input in range maps to 0,
     * so 0 can only mean out of range.
     */
    public static int advanceSmallCode(int i) {
        return (i < 0 || i > 49) ? 0 : 1 + i;
    }

    /**
     * Maps 0, 5, 10, 20 and 30 to the same value plus one; anything else gives 0.
     */
    public static int toCodeFromSparse(int index) {
        return index != 0
                ? index != 5
                ? index != 10
                ? index != 20
                ? index != 30 ? 0 : 31
                : 21
                : 11
                : 6
                : 1;
    }

    // The range checks below stand for enums that the code doesn't show: no reader of the fields
    // they verify ties them to an enum, so every number passes (nonzero), as the other verifier
    // holders keep every number.

    /** RangeVerifiers id 8, the verifier of StringIntOptions.aU (nothing reads that message). */
    public static int isCode(int number) {
        return 1;
    }

    /** RangeVerifiers id 12, the verifier of StringIntOptions.aB (nothing reads that message). */
    public static int isFlag(int number) {
        return 1;
    }

    /** RangeVerifiers id 13; no message info names rangeVerifier13. */
    public static int isKind(int number) {
        return 1;
    }

    /** RangeVerifiers id 14, the verifier of Dimensions2.c and ValueRecord.c (no reader of either). */
    public static int isMode(int number) {
        return 1;
    }

    /** RangeVerifiers id 16; no message info names rangeVerifier16. */
    public static int isType(int number) {
        return 1;
    }

    /** EnumRangeVerifier2 id 6, the verifier of EnumHolder3.c (nothing reads that message). */
    public static int mapEnumValue(int number) {
        return 1;
    }

    /** EnumRangeVerifier id 17; no message info names its VERIFIER_17. */
    public static int mapInt(int number) {
        return 1;
    }

    /** EnumRangeVerifier3 id 15; no message info names its VALIDATOR_15. */
    public static int mapNumber(int number) {
        return 1;
    }

    /** ToolbarVerifier id 20 (its default branch); no message info names ToolbarVerifier. */
    public static int mapTypeNumber(int number) {
        return 1;
    }

    /** ToolbarVerifier id 18; no message info names ToolbarVerifier. */
    public static int mapStateNumber(int number) {
        return 1;
    }

    /**
     * 3 to 6 move up by one, so 3 gives 4 and 6 gives 7. 0 gives 1 and 1 gives 2. 2, 7, negatives
     * and anything larger give 0. Results lie in 0 to 7 and never equal 3.
     */
    public static int mapBucket(int i) {
        if (i < 3 || i > 6) {
            if (i != 0) {
                return i != 1 ? 0 : 2;
            }
            return 1;
        }
        return 1 + i;
    }

    /**
     * 0–107, 117–166 and 168–208 go up by one, and 112 gives 113. Every other input gives 0,
     * including 108–111, 113–116, 167, anything above 208 and anything below 0. For example, 107
     * gives 108, 108 gives 0, 166 gives 167, 167 gives 0 and 208 gives 209. So 0 never comes back
     * for an input the method knows.
     */
    public static int advanceCode(int i) {
        if ((i < 0 || i > 107) && ((i < 117 || i > 166) && (i < 168 || i > 208))) {
            return i != 112 ? 0 : 113;
        }
        return i + 1;
    }

    /**
     * Adds one to a number inside the runs 0–33, 39–41, 50–56, 68–78, 82–96 and 98–111, and gives
     * 0 for anything else. Its non-zero results are exactly the numbers measurementReferenceName
     * has names for. For example, 0 gives 1, 33 gives 34, 39 gives 40, 78 gives 79 and 111 gives
     * 112, while 34, 42, 97 and 112 give 0. Both methods must keep the same runs. A run widened in
     * only one of them gives numbers whose name comes back as "null".
     */
    public static int nextEnumIndex(int i) {
        // This range test covers the three long runs, which simply add one. The switches below
        // cover the three short runs the test leaves out. Their cases also add one and could be
        // written as ranges, as long as the bounds stay the same.
        if ((i < 0 || i > 33) && ((i < 82 || i > 96) && (i < 98 || i > 111))) {
            switch (i) {
                case 39:
                    return 40;
                case 40:
                    return 41;
                case 41:
                    return 42;
                default:
                    switch (i) {
                        case 50:
                            return 51;
                        case 51:
                            return 52;
                        case 52:
                            return 53;
                        case 53:
                            return 54;
                        case 54:
                            return 55;
                        case 55:
                            return 56;
                        case 56:
                            return 57;
                        default:
                            switch (i) {
                                case 68:
                                    return 69;
                                case 69:
                                    return 70;
                                case 70:
                                    return 71;
                                case 71:
                                    return 72;
                                case 72:
                                    return 73;
                                case 73:
                                    return 74;
                                case 74:
                                    return 75;
                                case 75:
                                    return 76;
                                case 76:
                                    return 77;
                                case 77:
                                    return 78;
                                case 78:
                                    return 79;
                                default:
                                    return 0;
                            }
                    }
            }
        }
        return i + 1;
    }

    /**
     * 0-7 and 9-16 map to code + 1. 8 and all other codes give 0.
     */
    public static int mapCategoryCode(int code) {
        return code >= 0 && code <= 7 || code >= 9 && code <= 16 ? code + 1 : 0;
    }

    /**
     * 0-12, 90-93 and 200-206 map to code + 1; others give 0.
     */
    public static int mapSurfaceCode(int i) {
        return i >= 0 && i <= 12 || i >= 200 && i <= 206 || i >= 90 && i <= 93 ? i + 1 : 0;
    }

    /**
     * 0-18 map to code + 1; others give 0.
     */
    public static int mapSourceCode(int i) {
        return i >= 0 && i <= 18 ? i + 1 : 0;
    }

    /**
     * Returns v + 1 inside 0..5, 7..13 and 15..45, and 0 everywhere else. For example, 5 gives 6,
     * 6 gives 0, 14 gives 0, 45 gives 46 and 46 gives 0.
     */
    public static int nextIndexOrZero(int v) {
        if (v >= 15 && v <= 45) return v + 1;
        if (v >= 7 && v <= 13) return v + 1;
        if (v >= 0 && v <= 5) return v + 1;
        return 0;
    }
}
