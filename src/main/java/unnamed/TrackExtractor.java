/*
 * Opens a media source through a wrapped extractor and turns each of its tracks into a TrackInfo5
 * that carries both summary optionals and a media3 Format. Call setSource first to attach the
 * data. getTracks then walks every track index, reads its MediaFormat, derives a codecs string,
 * validates the color and channel fields and collects the initialization buffers. close shuts the
 * extractor and then any file stream that setSource opened for a file URI, so the descriptor stays
 * valid while tracks are read.
 */
package unnamed;
import androidx.media3.common.util.MediaFormatUtil;
import androidx.media3.common.util.Util;

import android.content.Context;
import android.media.MediaFormat;
import android.net.Uri;

import java.util.Objects;
import java.util.Optional;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

import androidx.media3.common.Format;
import androidx.media3.common.ColorInfo;

/**
 * Responsible for extracting {@link TrackInfo5} from a media source.
 */
public final class TrackExtractor implements AutoCloseable
{
    /**
     * Owns the extractor that setSource feeds and getTracks reads; close closes it.
     */
    private final ExtractorHolder extractor = new ExtractorHolder();
    /**
     * Non-null only after setSource loads a file URI. Its descriptor backs the extractor until
     * close.
     */
    private FileInputStream dataStream;

    /**
     * Gets all the {@link TrackInfo5} from the given media source.
     */
    public final ImmutableList getTracks()
    {
        // Four is only an initial capacity; the list grows with the track count.
        ImmutableList.Builder trackInfos = ImmutableList.builderWithExpectedSize(4);

        // The count is re-read on each pass, and indices run from 0 to count minus 1.
        for (int i = 0; this.extractor.extractor.getTrackCount() > i; ++i) {
            MediaFormat mediaFormat = this.extractor.extractor.getTrackFormat(i);
            String mimeType = mediaFormat.getString("mime");
            // These optionals stay empty when the key is absent. The Format fields below use -1
            // defaults instead.
            Optional sampleRate = MediaMetadataUtil.getOptionalInt(mediaFormat, "sample-rate");
            Optional channelCount = MediaMetadataUtil.getOptionalInt(mediaFormat, "channel-count");
            Optional duration;
            // Duration is stored in microseconds and is converted by TimeUtil.fromMicros only when
            // present.
            if (mediaFormat.containsKey("durationUs")) {
                duration = Optional.of(mediaFormat.getLong("durationUs"));
            } else {
                duration = Optional.empty();
            }

            if (true == duration.isPresent()) {
                duration = Optional.ofNullable(TimeUtil.fromMicros((Long)duration.get()));
            }

            Optional width = MediaMetadataUtil.getOptionalInt(mediaFormat, "width");
            Optional height = MediaMetadataUtil.getOptionalInt(mediaFormat, "height");
            // A missing rotation counts as 0, which means no swap.
            Integer rotation = (Integer)MediaMetadataUtil.getOptionalInt(mediaFormat, "rotation-degrees").orElse(0);
            Optional colorStandard = MediaMetadataUtil.getOptionalInt(mediaFormat, "color-standard");
            Optional colorTransfer = MediaMetadataUtil.getOptionalInt(mediaFormat, "color-transfer");
            Optional colorRange = MediaMetadataUtil.getOptionalInt(mediaFormat, "color-range");
            // Only 90 and 270 swap the axes; 180 or any other value keeps them.
            boolean isRotated = rotation == 90 || rotation == 270;
            // Tracks without a MIME type are skipped entirely, so the result can be shorter than
            // the track count.
            if (mimeType != null) {
                // Example: width 1920, height 1080 and rotation 90 give adjustedWidth 1080 and
                // adjustedHeight 1920. The Format below still gets the raw width and height plus
                // the rotation.
                Optional adjustedWidth = !isRotated ? width : height;
                Optional adjustedHeight = !isRotated ? height : width;
                // A fresh builder per track, so no field carries over from one track to the next.
                Format.Builder formatBuilder = new Format.Builder();
                formatBuilder.setSampleMimeType(mediaFormat.getString("mime"));
                formatBuilder.setLanguage(mediaFormat.getString("language"));
                formatBuilder.setPeakBitrate(MediaFormatUtil.getInteger(mediaFormat, "max-bitrate", -1));
                formatBuilder.setAverageBitrate(MediaFormatUtil.getInteger(mediaFormat, "bitrate", -1));
                String codecs;
                // For video/3gpp with both profile and level keys, the codecs string is built as
                // s263.profile.level from the single-bit flags.
                if (Objects.equals(mediaFormat.getString("mime"), "video/3gpp") && mediaFormat.containsKey("profile") && mediaFormat.containsKey("level")) {
                    int profile = mediaFormat.getInteger("profile");
                    byte[] utilBytes = blu.a_2;
                    int profileNumber;
                    // Each single-bit profile flag 1, 2, 4 through 256 maps to its bit position 0
                    // through 8; any other value gives -1.
                    switch (profile) {
                        default:
                            profileNumber = -1;
                            break;
                        case 1:
                            profileNumber = 0;
                            break;
                        case 2:
                            profileNumber = 1;
                            break;
                        case 4:
                            profileNumber = 2;
                            break;
                        case 8:
                            profileNumber = 3;
                            break;
                        case 16:
                            profileNumber = 4;
                            break;
                        case 32:
                            profileNumber = 5;
                            break;
                        case 64:
                            profileNumber = 6;
                            break;
                        case 128:
                            profileNumber = 7;
                            break;
                        case 256:
                            profileNumber = 8;
                    }

                    int level = mediaFormat.getInteger("level");
                    int levelNumber;
                    // Level flags 1 to 128 map to 10, 20, 30, 40, 45, 50, 60 and 70, and unknown
                    // values give -1. Example: profile 8 and level 4 give s263.3.30.
                    switch (level) {
                        default:
                            levelNumber = -1;
                            break;
                        case 1:
                            levelNumber = 10;
                            break;
                        case 2:
                            levelNumber = 20;
                            break;
                        case 4:
                            levelNumber = 30;
                            break;
                        case 8:
                            levelNumber = 40;
                            break;
                        case 16:
                            levelNumber = 45;
                            break;
                        case 32:
                            levelNumber = 50;
                            break;
                        case 64:
                            levelNumber = 60;
                            break;
                        case 128:
                            levelNumber = 70;
                    }

                    codecs = Util.formatInvariant("s263.%d.%d", profileNumber, levelNumber);
                } else if (Objects.equals(mediaFormat.getString("mime"), "video/dolby-vision") && mediaFormat.containsKey("profile")) {
                    // MediaFormatUtil.getInteger supplies -1 when the level key is missing, which
                    // triggers the estimate below.
                    int level = MediaFormatUtil.getInteger(mediaFormat, "level", -1);
                    if (level == -1) {
                        // Without a level, derive it from the largest dimension and the pixel rate.
                        int frameWidth = MediaFormatUtil.getInteger(mediaFormat, "width", -1);
                        int frameHeight = MediaFormatUtil.getInteger(mediaFormat, "height", -1);
                        float frameRate = acu.f(mediaFormat);
                        byte[] utilBytes = blu.a_2;
                        int maxDimension = Math.max(frameWidth, frameHeight);
                        // More than 7680 pixels on either axis throws IllegalStateException, so
                        // getTracks fails for the whole source.
                        Preconditions.checkState(maxDimension <= 7680);
                        float pixelRate = frameWidth * frameHeight * frameRate;
                        // Branches are tried in order, so a stream over one pixel-rate limit falls
                        // through to the next dimension band. Example: 1920x1080 at 30 fps gives
                        // 62208000, which is above 4.97664E7 but within 6.2208E7, so the level is
                        // 8.
                        if (maxDimension <= 1280) {
                            if (pixelRate <= 2.21184E7F) {
                                level = 1;
                            } else {
                                level = 2;
                            }
                        } else if (maxDimension <= 1920 && pixelRate <= 4.97664E7F) {
                            level = 4;
                        } else if (maxDimension <= 2560 && pixelRate <= 6.2208E7F) {
                            level = 8;
                        } else if (maxDimension <= 3840) {
                            if (pixelRate <= 1.24416E8F) {
                                level = 16;
                            } else if (pixelRate <= 1.990656E8F) {
                                level = 32;
                            } else if (pixelRate <= 2.48832E8F) {
                                level = 64;
                            } else if (pixelRate <= 3.981312E8F) {
                                level = 128;
                            } else if (pixelRate <= 4.97664E8F) {
                                level = 256;
                            } else {
                                level = 512;
                            }
                        } else if (maxDimension <= 7680) {
                            if (pixelRate <= 9.95328E8F) {
                                level = 1024;
                            } else {
                                level = 2048;
                            }
                        } else {
                            level = -1;
                        }
                    }

                    int profile = mediaFormat.getInteger("profile");
                    byte[] utilBytes = blu.a_2;
                    int profileNumber;
                    // Profile flags 1 to 1024 map to 0 to 10; any other flag throws
                    // IllegalArgumentException.
                    switch (profile) {
                        case 1024:
                            profileNumber = 10;
                            break;
                        case 512:
                            profileNumber = 9;
                            break;
                        case 256:
                            profileNumber = 8;
                            break;
                        case 128:
                            profileNumber = 7;
                            break;
                        case 64:
                            profileNumber = 6;
                            break;
                        case 32:
                            profileNumber = 5;
                            break;
                        case 16:
                            profileNumber = 4;
                            break;
                        case 8:
                            profileNumber = 3;
                            break;
                        case 4:
                            profileNumber = 2;
                            break;
                        case 2:
                            profileNumber = 1;
                            break;
                        case 1:
                            profileNumber = 0;
                            break;
                        default:
                            throw new IllegalArgumentException("Unknown Dolby Vision profile: " + profile);
                    }

                    int levelNumber;
                    // Level flags 1 to 4096 map to 1 to 13. An unknown level read from the format
                    // throws IllegalArgumentException, which aborts getTracks. Example: level 8
                    // gives 4.
                    switch (level) {
                        case 1:
                            levelNumber = 1;
                            break;
                        case 2:
                            levelNumber = 2;
                            break;
                        case 4:
                            levelNumber = 3;
                            break;
                        case 8:
                            levelNumber = 4;
                            break;
                        case 16:
                            levelNumber = 5;
                            break;
                        case 32:
                            levelNumber = 6;
                            break;
                        case 64:
                            levelNumber = 7;
                            break;
                        case 128:
                            levelNumber = 8;
                            break;
                        case 256:
                            levelNumber = 9;
                            break;
                        case 512:
                            levelNumber = 10;
                            break;
                        case 1024:
                            levelNumber = 11;
                            break;
                        case 2048:
                            levelNumber = 12;
                            break;
                        case 4096:
                            levelNumber = 13;
                            break;
                        default:
                            throw new IllegalArgumentException(SharedHelpers.concatIntAfter(level, "Unknown Dolby Vision level: "));
                    }

                    // Profile number 10 uses the dvh1 prefix, 9 uses dvav, and 0 to 8 use dvhe
                    // with the profile number itself. Both numbers are zero-padded to two digits.
                    // Example: profile flag 32 with level 8 gives dvhe.05.04.
                    codecs = profileNumber > 9 ? Util.formatInvariant("dvh1.%02d.%02d", Integer.valueOf(10), Integer.valueOf(levelNumber))
                            : profileNumber > 8 ? Util.formatInvariant("dvav.%02d.%02d", Integer.valueOf(9), Integer.valueOf(levelNumber))
                            : Util.formatInvariant("dvhe.%02d.%02d", Integer.valueOf(profileNumber), Integer.valueOf(levelNumber));
                } else {
                    // Other MIME types take the codecs-string key as given.
                    codecs = mediaFormat.getString("codecs-string");
                }

                formatBuilder.setCodecs(codecs);
                float formatFrameRate = acu.f(mediaFormat);
                float validFrameRate;
                // Zero, negative and NaN rates become -1, the same value the other missing fields
                // here use.
                if (formatFrameRate > 0.0F && !Float.isNaN(formatFrameRate)) {
                    validFrameRate = formatFrameRate;
                } else {
                    validFrameRate = -1.0F;
                }

                formatBuilder.setFrameRate(validFrameRate);
                // Raw, unswapped dimensions, with -1 when absent.
                formatBuilder.setWidth(MediaFormatUtil.getInteger(mediaFormat, "width", -1));
                formatBuilder.setHeight(MediaFormatUtil.getInteger(mediaFormat, "height", -1));
                float pixelRatio;
                // Both sar keys are needed; otherwise square pixels (1.0) are assumed.
                if (!mediaFormat.containsKey("sar-width") || !mediaFormat.containsKey("sar-height")) {
                    pixelRatio = 1.0F;
                } else {
                    // The cast to float comes before the division, so 4 and 3 give 1.3333 rather
                    // than the integer 1.
                    pixelRatio = (float)mediaFormat.getInteger("sar-width") / mediaFormat.getInteger("sar-height");
                }

                formatBuilder.setPixelWidthHeightRatio(pixelRatio);
                // Max input size and rotation default to -1 and 0 when absent.
                formatBuilder.setMaxInputSize(MediaFormatUtil.getInteger(mediaFormat, "max-input-size", -1));
                formatBuilder.setRotationDegrees(MediaFormatUtil.getInteger(mediaFormat, "rotation-degrees", 0));
                int colorStandardValue = MediaFormatUtil.getInteger(mediaFormat, "color-standard", -1);
                int colorRangeValue = MediaFormatUtil.getInteger(mediaFormat, "color-range", -1);
                int colorTransferValue = MediaFormatUtil.getInteger(mediaFormat, "color-transfer", -1);
                // HDR static info is copied into a byte array from the buffer's remaining bytes;
                // absent info stays null.
                ByteBuffer hdrBuffer = mediaFormat.getByteBuffer("hdr-static-info");
                byte[] hdrStaticInfo;
                if (hdrBuffer != null) {
                    hdrStaticInfo = new byte[hdrBuffer.remaining()];
                    hdrBuffer.get(hdrStaticInfo);
                } else {
                    hdrStaticInfo = null;
                }

                boolean standardValid;
                // Only 1, 2, 6 and 10 are kept as color standards. Any other code is reset to -1,
                // the same as absent.
                if (colorStandardValue != 2 && colorStandardValue != 1 && colorStandardValue != 6 && colorStandardValue != 10) {
                    if (colorStandardValue == -1) {
                        standardValid = true;
                    } else {
                        standardValid = false;
                    }
                } else {
                    standardValid = true;
                }

                if (!standardValid) {
                    colorStandardValue = -1;
                }

                boolean rangeValid;
                // Color range keeps only 1 and 2; other codes become -1.
                if (colorRangeValue != 2 && colorRangeValue != 1) {
                    if (colorRangeValue == -1) {
                        rangeValid = true;
                    } else {
                        rangeValid = false;
                    }
                } else {
                    rangeValid = true;
                }

                if (!rangeValid) {
                    colorRangeValue = -1;
                }

                boolean transferValid;
                // Color transfer keeps 1, 2, 3, 6 and 7; other codes become -1.
                if (colorTransferValue != 1 && colorTransferValue != 3 && colorTransferValue != 2 && colorTransferValue != 6 && colorTransferValue != 7) {
                    if (colorTransferValue == -1) {
                        transferValid = true;
                    } else {
                        transferValid = false;
                    }
                } else {
                    transferValid = true;
                }

                if (!transferValid) {
                    colorTransferValue = -1;
                }

                ColorInfo colorInfo;
                // A ColorInfo is attached only when at least one color field survived or HDR info
                // is present; otherwise the Format has none.
                if (colorStandardValue != -1 || colorRangeValue != -1 || colorTransferValue != -1 || hdrStaticInfo != null) {
                    colorInfo = new ColorInfo(colorStandardValue, colorRangeValue, colorTransferValue, hdrStaticInfo, -1, -1);
                } else {
                    colorInfo = null;
                }

                formatBuilder.setColorInfo(colorInfo);
                formatBuilder.setSampleRate(MediaFormatUtil.getInteger(mediaFormat, "sample-rate", -1));
                int pcmEncoding = MediaFormatUtil.getInteger(mediaFormat, "exo-pcm-encoding-int", -1);
                // The exo-pcm-encoding-int key wins, and pcm-encoding is read only when it is
                // absent.
                if (pcmEncoding == -1) {
                    pcmEncoding = MediaFormatUtil.getInteger(mediaFormat, "pcm-encoding", -1);
                }

                formatBuilder.setPcmEncoding(pcmEncoding);
                int channels = MediaFormatUtil.getInteger(mediaFormat, "channel-count", -1);
                int channelMask = MediaFormatUtil.getInteger(mediaFormat, "channel-mask", -1);
                // A channel mask is dropped when its set-bit count disagrees with the channel
                // count. Example: 2 channels with mask 7 (three bits) store -1.
                if (channels != -1 && channelMask != -1 && Integer.bitCount(channelMask) != channels) {
                    channelMask = -1;
                }

                formatBuilder.setChannelCount(channels);
                // The validated mask is stored in the builder's H field.
                formatBuilder.H = channelMask;
                // Four is a capacity hint for the codec-specific buffers.
                ImmutableList.Builder initializationData = ImmutableList.builderWithExpectedSize(4);

                // Reads csd buffers by ascending index, with keys built by
                // SharedHelpers.concatIntAfter, until the first missing one, so a gap ends the
                // list.
                for (int csdIndex = 0; ; ++csdIndex) {
                    ByteBuffer csdBuffer = mediaFormat.getByteBuffer(SharedHelpers.concatIntAfter(csdIndex, "csd-"));
                    if (csdBuffer == null) {
                        break;
                    }

                    byte[] csdBytes = new byte[csdBuffer.remaining()];
                    csdBuffer.get(csdBytes);
                    ((Buffer)csdBuffer).rewind();
                    initializationData.add(csdBytes);
                }

                formatBuilder.setInitializationData(initializationData.build());
                // The track id is set only when the format carries one.
                if (mediaFormat.containsKey("track-id")) {
                    formatBuilder.setId(mediaFormat.getInteger("track-id"));
                }

                Format format = formatBuilder.build();
                // The summary optionals use the swapped dimensions, while the Format keeps the raw
                // ones.
                trackInfos.add(new TrackInfo5(mimeType, channelCount, sampleRate, duration, adjustedWidth, adjustedHeight, colorStandard, colorTransfer, colorRange, format));
            }
        }

        // Built only after every track is processed, so an exception on any track discards the
        // whole list.
        return trackInfos.build();
    }

    /**
     * Loads the source that we will extract from.
     */
    public final void setSource(MediaSource3 src, Context context)
        throws IOException
    {
        // A source that is not a UriSource fails here with ClassCastException.
        Uri uri = ((UriSource)src).uri;
        // Scheme-less URIs are opened as files.
        String scheme = (String)Optional.ofNullable(uri.getScheme()).orElse("file");
        // Each case re-checks the scheme with equals, so only an exact http, https or file match
        // takes that branch. Both http and https throw UnsupportedOperationException.
        switch (scheme.hashCode()) {
            case 3213448:
                if (scheme.equals("http")) {
                    throw new UnsupportedOperationException("HTTPS URIs are not supported");
                }
                break;
            case 99617003:
                if (scheme.equals("https")) {
                    throw new UnsupportedOperationException("HTTPS URIs are not supported");
                }
                break;
            case 3143036:
                if (scheme.equals("file")) {
                    // A null path throws NullPointerException. The stream is kept in dataStream so
                    // its descriptor stays open for the extractor.
                    FileInputStream stream = this.dataStream = new FileInputStream(java.util.Objects.requireNonNull(uri.getPath()));
                    FileDescriptor fd = stream.getFD();
                    this.extractor.extractor.setDataSource(fd);
                    return;
                }
                break;
            default:
                break;
        }

        // Other schemes, such as content URIs, go through the context with null as the third
        // argument.
        this.extractor.extractor.setDataSource(context, uri, null);
    }

    @Override
    public final void close()
        throws IOException
    {
        // The extractor is closed before the stream it may read from.
        this.extractor.close();
        if (this.dataStream != null) {
            this.dataStream.close();
            this.dataStream = null;
        }

    }
}
