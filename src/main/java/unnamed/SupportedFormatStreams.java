/*
 * A value pair of video and audio format stream lists, plus a lookup that reports a missing format
 * through a callback and returns null.
 */
package unnamed;
import androidx.core.util.Consumer;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

import java.util.List;

public final class SupportedFormatStreams {
    public final List audioFormatStreams;
    public final List videoFormatStreams;

    public static AccountSource findFormatOrReport(FormatIdOuterClass$FormatId formatId, List list, Consumer activityCallback) {
        AccountSource format = MediaUtil.findMatchingFormat(formatId, list);
        if (format == null) {
            boolean isEmpty = list.isEmpty();
            // An empty list makes the failure fatal and sets finalizeOnBuild; a non-empty list
            // gives a plain exception with finalizeOnBuild false.
            FailureDetailsBuilder failureDetailsBuilder = new FailureDetailsBuilder(true != isEmpty ? "player.exception" : "player.fatalexception");
            failureDetailsBuilder.finalizeOnBuild = isEmpty;
            failureDetailsBuilder.appendKeyValue("c", "fmtMissing");
            // Joins the id's c, e and d fields with underscores to form the fmt value.
            StringBuilder sb = new StringBuilder();
            sb.append(formatId.c);
            sb.append("_");
            sb.append(formatId.e);
            sb.append("_");
            sb.append(formatId.d);
            failureDetailsBuilder.appendKeyValue("fmt", sb.toString());
            // The report is sent only when no match is found; either way the lookup result,
            // possibly null, is returned.
            activityCallback.accept(failureDetailsBuilder.build());
        }
        return format;
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof SupportedFormatStreams) && this.videoFormatStreams.equals(((SupportedFormatStreams) obj).videoFormatStreams) && this.audioFormatStreams.equals(((SupportedFormatStreams) obj).audioFormatStreams));
    }

    public final int hashCode() {
        // Multiplication binds tighter than XOR, so this is ((video ^ 1000003) * 1000003) ^ audio.
        return (this.videoFormatStreams.hashCode() ^ 1000003) * 1000003 ^ this.audioFormatStreams.hashCode();
    }

    public final String toString() {
        return "SupportedFormatStreams{videoFormatStreams=" + this.videoFormatStreams.toString() + ", audioFormatStreams=" + this.audioFormatStreams.toString() + "}";
    }

    /**
     * Rejects null lists with NullPointerException, so equals and hashCode can dereference both
     * fields without checks.
     */
    public SupportedFormatStreams(List videoFormatStreams, List audioFormatStreams) {
        if (videoFormatStreams == null) {
            throw new NullPointerException("Null videoFormatStreams");
        }
        this.videoFormatStreams = videoFormatStreams;
        if (audioFormatStreams == null) {
            throw new NullPointerException("Null audioFormatStreams");
        }
        this.audioFormatStreams = audioFormatStreams;
    }

    public SupportedFormatStreams() {
        // throw null raises NullPointerException, so this constructor never yields an instance.
        throw null;
    }
}
