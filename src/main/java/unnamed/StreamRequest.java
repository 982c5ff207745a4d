package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * The streaming data of one video: the StreamingData message with its video details and the values
 * kept beside them. MultiTypeCreator (case 5) reads it back from a parcel.
 */
public final class StreamRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(5);
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/model/media/VideoStreamingData");
    /** Streaming data without formats, compared by identity where no data is known. */
    public static final StreamRequest NONE = new StreamRequest(StreamingDataOuterClass$StreamingData.getDefaultInstance(), VideoDetails.DEFAULT_INSTANCE, new byte[0], null, 0L, 0L, null, "", 0, false, false, null, false, false);

    public final StreamingDataOuterClass$StreamingData d;
    public final VideoDetails e;
    public final byte[] f;
    public final Object g;
    public final long i;
    public final long j;
    public final Parcelable m;
    public final String n;
    public final int o;
    public final boolean p;
    public final boolean q;
    public final Object O;
    public final boolean K;
    public final boolean L;
    /** The formats of the message's formats list (StreamingData.f), wrapped. */
    public final List progressiveFormats;
    /** The formats of the message's adaptive formats list (StreamingData.e), wrapped. */
    public final List adaptiveFormats;
    /** The server streaming URL (StreamingData.l, field 15), or null when the message has none. */
    public final Uri uri;
    /** The video id of the details. */
    public final String videoId;

    public StreamRequest(StreamingDataOuterClass$StreamingData streamingData, VideoDetails details, byte[] bytes, Object g, long i, long j, Parcelable selection, String n, int o, boolean p, boolean q, Object O, boolean K, boolean L) {
        this.d = streamingData;
        this.e = details;
        this.f = bytes;
        this.g = g;
        this.i = i;
        this.j = j;
        this.m = selection;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.O = O;
        this.K = K;
        this.L = L;
        this.videoId = details != null ? details.c : "";
        this.progressiveFormats = wrapFormats(streamingData.f, this.videoId);
        this.adaptiveFormats = wrapFormats(streamingData.e, this.videoId);
        this.uri = TextUtils.isEmpty(streamingData.l) ? null : Uri.parse(streamingData.l);
    }

    private static List wrapFormats(List formats, String videoId) {
        ArrayList wrapped = new ArrayList(formats.size());
        for (Object format : formats) {
            wrapped.add(new AccountSource((FormatStream) format, videoId, false, null));
        }
        return Collections.unmodifiableList(wrapped);
    }

    /** The itags of the formats, comma separated, for error details. */
    public static String describeFormats(List formats) {
        StringBuilder sb = new StringBuilder();
        for (Object format : formats) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(((AccountSource) format).getItag());
        }
        return sb.toString();
    }

    /** The adaptive format, else the progressive one, with the itag; null where none has it. */
    public final AccountSource formatForItag(int itag) {
        for (Object format : this.adaptiveFormats) {
            if (((AccountSource) format).getItag() == itag) {
                return (AccountSource) format;
            }
        }
        for (Object format : this.progressiveFormats) {
            if (((AccountSource) format).getItag() == itag) {
                return (AccountSource) format;
            }
        }
        return null;
    }

    /**
     * A copy whose streaming data keeps only the formats that are not AV1, for the DISABLE_AV1
     * retry.
     */
    public final StreamRequest withoutAv1() {
        GeneratedMessageLite.Builder builder = this.d.toBuilder();
        BuilderAccess.copyOnWrite(builder);
        StreamingDataOuterClass$StreamingData instance = (StreamingDataOuterClass$StreamingData) BuilderAccess.instance(builder);
        instance.e = MessageAccess.emptyProtobufList();
        instance.ensureAdaptiveFormatsIsMutable();
        for (Object format : this.adaptiveFormats) {
            if (!((AccountSource) format).isAv1()) {
                instance.e.add(((AccountSource) format).format);
            }
        }
        instance.f = MessageAccess.emptyProtobufList();
        instance.ensureFormatsIsMutable();
        for (Object format : this.progressiveFormats) {
            if (!((AccountSource) format).isAv1()) {
                instance.f.add(((AccountSource) format).format);
            }
        }
        return new StreamRequest((StreamingDataOuterClass$StreamingData) builder.build(), this.e, this.f, this.g, this.i, this.j, this.m, this.n, this.o, this.p, this.q, this.O, this.K, this.L);
    }

    public final Optional getUri() {
        return Optional.ofNullable(this.uri);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Written in the order MultiTypeCreator (case 5) reads.
        CommonUtils3.writeProtoToParcel(this.d, dest);
        dest.writeByteArray(this.f);
        this.m.writeToParcel(dest, flags);
        // The video id, duration, stream type and latency only serve to rebuild details that
        // lack a video id; the details message kept here carries the id.
        dest.writeString(this.videoId);
        dest.writeLong(0L); // placeholder: duration, which these details do not hold
        dest.writeLong(this.i);
        dest.writeLong(this.j);
        dest.writeInt(0); // placeholder: stream type, which these details do not hold
        dest.writeInt(0); // placeholder: renderer latency, which these details do not hold
        dest.writeString(this.n);
        dest.writeInt(this.o);
        dest.writeInt(this.p ? 1 : 0);
        CommonUtils3.writeProtoToParcel(this.e, dest);
        dest.writeInt(this.q ? 1 : 0);
        dest.writeInt(this.K ? 1 : 0);
        dest.writeInt(this.L ? 1 : 0);
    }
}
