/*
 * Value key pairing an audio source URI with the source start time; SegmentComposer wraps it in
 * PrimaryAudioParams as the source override. Equality and text form go field by field, and either
 * field may be null.
 */
package unnamed;

import java.util.Objects;
import com.google.protobuf.Duration;

public final class SourceAudioKey extends AbstractValue {
    public final String uri;
    public final Duration sourceStartTime;

    public SourceAudioKey(String uri, Duration sourceStartTime) {
        this.uri = uri;
        this.sourceStartTime = sourceStartTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SourceAudioKey)) {
            return false;
        }
        SourceAudioKey audioKey = (SourceAudioKey) other;
        // Objects.equals treats two null fields as equal and a null against a non-null as unequal.
        return Objects.equals(uri, audioKey.uri) && Objects.equals(sourceStartTime, audioKey.sourceStartTime);
    }

    @Override
    public final int hashCode() {
        return SharedHelpers.hashCode2(this.uri, this.sourceStartTime);
    }

    @Override
    public final String toString() {
        Object[] values = new Object[]{this.uri, this.sourceStartTime};
        // Names and values pair by index, giving text like uqp[uri=…, sourceStartTime=…]; a new
        // field needs an entry in both arrays.
        String[] names = "uri;sourceStartTime".split(";");
        StringBuilder builder = new StringBuilder("uqp[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
