package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Locale;

/**
 * One format stream of a video: the FormatStream message the server sent, with the id of the video
 * it belongs to. The player's format selection, chunk sources and offline code pass it around;
 * ParcelCreator3's case 18 reads it back from a parcel in the order writeToParcel writes it.
 */
public final class AccountSource implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator3(18);

    public final FormatStream format;
    public final String videoId;
    private final boolean flag;

    /** The last argument is passed as null by every caller and is not kept. */
    public AccountSource(FormatStream format, String videoId, boolean flag, Object unused) {
        format.getClass();
        this.format = format;
        this.videoId = videoId;
        this.flag = flag;
    }

    /** The itag, the same field the format's patch_getItag reads. */
    public final int getItag() {
        return this.format.e;
    }

    public final int getWidth() {
        return this.format.k;
    }

    public final int getHeight() {
        return this.format.l;
    }

    public final String getMimeType() {
        return this.format.g;
    }

    /** Audio and video formats are told apart by the top-level type of the MIME type. */
    public final boolean isAudio() {
        return getMimeType().startsWith("audio");
    }

    public final boolean isVideo() {
        return getMimeType().startsWith("video");
    }

    /** The container is the MIME type's subtype before any parameters: "video/webm; codecs=..." is WebM. */
    public final boolean isWebm() {
        return containerOf(getMimeType()).endsWith("/webm");
    }

    public final boolean isMp4() {
        return containerOf(getMimeType()).endsWith("/mp4");
    }

    public final boolean isVp9() {
        MediaCodec2 codec = codecOf(getMimeType());
        return codec == MediaCodec2.VP9 || codec == MediaCodec2.VP9HDR;
    }

    public final boolean isH264() {
        return codecOf(getMimeType()) == MediaCodec2.H264;
    }

    public final boolean isAvc() {
        return isH264();
    }

    public final boolean isAv1() {
        return codecOf(getMimeType()) == MediaCodec2.AV1;
    }

    private static String containerOf(String mimeType) {
        int end = mimeType.indexOf(';');
        return (end < 0 ? mimeType : mimeType.substring(0, end)).trim().toLowerCase(Locale.ROOT);
    }

    /**
     * The codec named by the MIME type's codecs parameter (RFC 6381 codec strings). Two codecs, a
     * video and an audio one, mark a progressive (muxed) stream; no codecs parameter or an unknown
     * codec gives UNKNOWN. VP9 profile 2 (10-bit, "vp09.02...") is the HDR variant.
     */
    public static MediaCodec2 codecOf(String mimeType) {
        if (mimeType == null) {
            return MediaCodec2.UNKNOWN;
        }
        int start = mimeType.indexOf("codecs=");
        if (start < 0) {
            return MediaCodec2.UNKNOWN;
        }
        String codecs = mimeType.substring(start + 7).replace("\"", "").trim();
        String[] parts = codecs.split(",");
        if (parts.length > 1) {
            return MediaCodec2.PROGRESSIVE;
        }
        String codec = parts[0].trim().toLowerCase(Locale.ROOT);
        if (codec.startsWith("avc1") || codec.startsWith("avc3")) {
            return MediaCodec2.H264;
        }
        if (codec.startsWith("vp09.02")) {
            return MediaCodec2.VP9HDR;
        }
        if (codec.startsWith("vp9") || codec.startsWith("vp09")) {
            return MediaCodec2.VP9;
        }
        if (codec.startsWith("av01")) {
            return MediaCodec2.AV1;
        }
        if (codec.equals("opus")) {
            return MediaCodec2.OPUS;
        }
        if (codec.equals("mp4a.40.42")) {
            return MediaCodec2.XHEAAC;
        }
        if (codec.startsWith("mp4a")) {
            return MediaCodec2.AAC;
        }
        if (codec.equals("ac-3")) {
            return MediaCodec2.AC3;
        }
        if (codec.equals("ec-3")) {
            return MediaCodec2.EAC3;
        }
        if (codec.startsWith("dts")) {
            return MediaCodec2.DTS;
        }
        return MediaCodec2.UNKNOWN;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the message, the video id, a long and the flag. The reader skips the long, so it is
     * written as zero.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        CommonUtils3.writeProtoToParcel(this.format, parcel);
        parcel.writeString(this.videoId);
        parcel.writeLong(0L);
        parcel.writeInt(this.flag ? 1 : 0);
    }
}
