/*
 * Converts between FormatType qualities, pixel heights and download-label string resources. Each
 * lookup follows one of two paths, chosen by a flag read from BufferSinkHolder.sink on every call:
 * with the flag on, switch statements give the answer, and with it off, the static maps filled
 * below do. Both paths hold the same table and return the same result for every input, null
 * included. The label lookup first asks BaseInAppDownloadsPatch and uses its answer whenever it is
 * nonzero.
 */
package unnamed;

import app.landadex.extension.shared.patches.BaseInAppDownloadsPatch;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps between FormatType quality enums and pixel heights.
 */
public final class VideoQualityMapper {
    /**
     * AUDIO_ONLY maps to 0, so a height of 0 means audio only, not a missing value.
     */
    public static final Map heightByQuality = new HashMap();
    /**
     * Only six qualities have labels; LD_240 and the heights above 1080 have none, so their
     * lookups yield -1.
     */
    private static final Map labelResIdByQuality = new HashMap();

    /**
     * Inverse of heightByQuality, keyed by boxed Integer heights.
     */
    private static final Map qualityByHeight = new HashMap();

    public static final Comparator ascendingComparator = new ComparatorFactory(11);
    public static final Comparator descendingComparator = new ComparatorFactory(12);

    static {
        FormatType formatType = FormatType.AUDIO_ONLY;
        // Keeping each boxed height in a local lets the same values fill both directions of the
        // mapping.
        Integer num = 0;
        heightByQuality.put(formatType, num);
        FormatType formatType2 = FormatType.LD;
        Integer num2 = 144;
        heightByQuality.put(formatType2, num2);
        FormatType formatType3 = FormatType.LD_240;
        Integer num3 = 240;
        heightByQuality.put(formatType3, num3);
        FormatType formatType4 = FormatType.SD;
        Integer num4 = 360;
        heightByQuality.put(formatType4, num4);
        FormatType formatType5 = FormatType.SD_480;
        Integer num5 = 480;
        heightByQuality.put(formatType5, num5);
        FormatType formatType6 = FormatType.HD;
        Integer num6 = 720;
        heightByQuality.put(formatType6, num6);
        FormatType formatType7 = FormatType.HD_1080;
        Integer num7 = 1080;
        heightByQuality.put(formatType7, num7);
        FormatType formatType8 = FormatType.HD_1440;
        Integer num8 = 1440;
        heightByQuality.put(formatType8, num8);
        FormatType formatType9 = FormatType.HD_2160;
        Integer num9 = 2160;
        heightByQuality.put(formatType9, num9);
        FormatType formatType10 = FormatType.HD_4320;
        Integer num10 = 4320;
        heightByQuality.put(formatType10, num10);

        qualityByHeight.put(num, formatType);
        qualityByHeight.put(num2, formatType2);
        qualityByHeight.put(num3, formatType3);
        qualityByHeight.put(num4, formatType4);
        qualityByHeight.put(num5, formatType5);
        qualityByHeight.put(num6, formatType6);
        qualityByHeight.put(num7, formatType7);
        qualityByHeight.put(num8, formatType8);
        qualityByHeight.put(num9, formatType9);
        qualityByHeight.put(num10, formatType10);

        labelResIdByQuality.put(FormatType.AUDIO_ONLY, R.string.confirm_download_audio_quality_label);
        labelResIdByQuality.put(FormatType.LD, R.string.confirm_download_low_quality_label);
        labelResIdByQuality.put(FormatType.SD, R.string.confirm_download_medium_quality_label);
        labelResIdByQuality.put(FormatType.SD_480, R.string.confirm_download_standard_quality_label);
        labelResIdByQuality.put(FormatType.HD, R.string.confirm_download_high_quality_label);
        labelResIdByQuality.put(FormatType.HD_1080, R.string.confirm_download_hd_quality_label);
    }

    /**
     * Returns defaultHeight for null and for any quality outside the table, such as
     * UNKNOWN_FORMAT_TYPE; HD_1440 gives 1440 on either path.
     */
    public static int getPixelHeight(final FormatType quality, int defaultHeight) {
        if (isQualityV2Enabled()) {
            // A switch on a null enum throws NullPointerException, so null is handled first.
            if (quality == null) return defaultHeight;

            switch (quality) {
                case AUDIO_ONLY:
                    return 0;
                case LD:
                    return 144;
                case LD_240:
                    return 240;
                case SD:
                    return 360;
                case SD_480:
                    return 480;
                case HD:
                    return 720;
                case HD_1080:
                    return 1080;
                case HD_1440:
                    return 1440;
                case HD_2160:
                    return 2160;
                case HD_4320:
                    return 4320;
                default:
                    return defaultHeight;
            }
        } else {
            Map map = heightByQuality;
            // HashMap accepts a null key in lookups, so a null quality returns defaultHeight on
            // this path as well.
            if (map.containsKey(quality)) return (Integer) map.get(quality);
            return defaultHeight;
        }
    }

    /**
     * Returns a string resource id, or -1 when the quality has no label. A nonzero id from
     * BaseInAppDownloadsPatch takes precedence over both built-in paths, and 0 from it means it
     * gave none.
     */
    public static final int getQualityLabelResId(FormatType formatType) {
        final int downloadQualityLabel = BaseInAppDownloadsPatch.getDownloadQualityLabel(formatType);
        if (downloadQualityLabel != 0) return downloadQualityLabel;

        if (isQualityV2Enabled()) {
            if (formatType == null) return -1;

            switch (formatType) {
                case AUDIO_ONLY:
                    return R.string.confirm_download_audio_quality_label;
                case LD:
                    return R.string.confirm_download_low_quality_label;
                case SD:
                    return R.string.confirm_download_medium_quality_label;
                case SD_480:
                    return R.string.confirm_download_standard_quality_label;
                case HD:
                    return R.string.confirm_download_high_quality_label;
                case HD_1080:
                    return R.string.confirm_download_hd_quality_label;
                default:
                    return -1;
            }
        } else {
            Map map = labelResIdByQuality;
            if (map.containsKey(formatType)) {
                return ((Integer) map.get(formatType));
            }
            return -1;
        }
    }

    /**
     * Only exact heights match: 1080 gives HD_1080, but 1079 or 1200 gives UNKNOWN_FORMAT_TYPE,
     * with no rounding to the nearest quality.
     */
    public static FormatType getQualityFromHeight(int pixelHeight) {
        if (isQualityV2Enabled()) {
            switch (pixelHeight) {
                case 0:
                    return FormatType.AUDIO_ONLY;
                case 144:
                    return FormatType.LD;
                case 240:
                    return FormatType.LD_240;
                case 360:
                    return FormatType.SD;
                case 480:
                    return FormatType.SD_480;
                case 720:
                    return FormatType.HD;
                case 1080:
                    return FormatType.HD_1080;
                case 1440:
                    return FormatType.HD_1440;
                case 2160:
                    return FormatType.HD_2160;
                case 4320:
                    return FormatType.HD_4320;
                default:
                    return FormatType.UNKNOWN_FORMAT_TYPE;
            }
        } else {
            Map map = qualityByHeight;
            return map.containsKey(pixelHeight) ? ((FormatType) map.get(pixelHeight)) : FormatType.UNKNOWN_FORMAT_TYPE;
        }
    }

    /**
     * The flag is read on every call, never cached; while BufferSinkHolder.sink is null this
     * returns false, which selects the map path.
     */
    private static boolean isQualityV2Enabled() {
        FlagBufferStore ff = BufferSinkHolder.sink;
        if (ff != null) {
            int flagBase = FeatureFlags6.baseValue;
            if (ff.getBoolean(1073830436)) {
                return true;
            }
        }
        return false;
    }
}
