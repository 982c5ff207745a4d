/*
 * Immutable record of one track: its MIME type, optional audio, timing, size and color values, and
 * the full media3 Format. Every field takes part in equals, hashCode and toString, and each is
 * dereferenced there, so none may be null. When TrackExtractor.getTracks builds one, width and
 * height are already swapped for 90 or 270 degree rotation, while the Format keeps the raw values.
 */
package unnamed;

import java.util.Optional;

import androidx.media3.common.Format;

public final class TrackInfo5
{
    public final String mimeType;
    /**
     * Private with no accessor; only equals, hashCode and toString read it.
     */
    private final Format format;
    public final Optional channelCount;
    public final Optional sampleRate;
    public final Optional duration;
    /**
     * Display-oriented width and height when produced by TrackExtractor; empty when the format
     * lacked the key.
     */
    public final Optional width;
    public final Optional height;
    public final Optional colorStandard;
    public final Optional colorTransfer;
    public final Optional colorRange;

    /**
     * Stores references as given, with no null checks. A null here surfaces later as a
     * NullPointerException in equals, hashCode or toString.
     */
    public TrackInfo5(String mimeType, Optional channelCount, Optional sampleRate, Optional duration, Optional width, Optional height, Optional colorStandard, Optional colorTransfer, Optional colorRange, Format format)
    {
        this.mimeType = mimeType;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.colorStandard = colorStandard;
        this.colorTransfer = colorTransfer;
        this.colorRange = colorRange;
        this.format = format;
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof TrackInfo5) {
                TrackInfo5 other = (TrackInfo5)obj;
                // Optionals compare by their contents, so two empty optionals match and an empty
                // one never equals a present one.
                if (this.mimeType.equals(other.mimeType) && this.channelCount.equals(other.channelCount) && this.sampleRate.equals(other.sampleRate) && this.duration.equals(other.duration) && this.width.equals(other.width) && this.height.equals(other.height) && this.colorStandard.equals(other.colorStandard) && this.colorTransfer.equals(other.colorTransfer) && this.colorRange.equals(other.colorRange) && this.format.equals(other.format)) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode()
    {
        // Starts from the MIME type hash xored with 1000003, then for each further field
        // multiplies by 1000003 and xors in its hash. The order matches equals, so equal tracks
        // hash alike.
        return (((((((((this.mimeType.hashCode() ^ 1000003) * 1000003 ^ this.channelCount.hashCode()) * 1000003 ^ this.sampleRate.hashCode()) * 1000003 ^ this.duration.hashCode()) * 1000003 ^ this.width.hashCode()) * 1000003 ^ this.height.hashCode()) * 1000003 ^ this.colorStandard.hashCode()) * 1000003 ^ this.colorTransfer.hashCode()) * 1000003 ^ this.colorRange.hashCode()) * 1000003 ^ this.format.hashCode();
    }

    @Override
    public final String toString()
    {
        Format trackFormat = this.format;
        Optional range = this.colorRange;
        Optional transfer = this.colorTransfer;
        Optional standard = this.colorStandard;
        Optional trackHeight = this.height;
        Optional trackWidth = this.width;
        Optional trackDuration = this.duration;
        Optional rate = this.sampleRate;
        String channelCountText = this.channelCount.toString();
        String sampleRateText = rate.toString();
        String durationText = trackDuration.toString();
        String widthText = trackWidth.toString();
        String heightText = trackHeight.toString();
        String colorStandardText = standard.toString();
        String colorTransferText = transfer.toString();
        String colorRangeText = range.toString();
        String formatText = trackFormat.toString();
        String mime = this.mimeType;
        // The capacity is the text lengths plus 175 for the fixed labels. It only sizes the
        // initial buffer, and the builder grows if needed.
        return (new StringBuilder(channelCountText.length() + sampleRateText.length() + durationText.length() + widthText.length() + heightText.length() + colorStandardText.length() + colorTransferText.length() + colorRangeText.length() + formatText.length() + mime.length() + 175)).append("Track{mimeType=").append(mime).append(", channelCount=").append(channelCountText).append(", sampleRate=").append(sampleRateText).append(", duration=").append(durationText).append(", width=").append(widthText).append(", height=").append(heightText).append(", colorStandard=").append(colorStandardText).append(", colorTransfer=").append(colorTransferText).append(", colorRange=").append(colorRangeText).append(", format=").append(formatText).append("}").toString();
    }

    public TrackInfo5()
    {
        throw null;
    }
}
