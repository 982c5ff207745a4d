/*
 * Immutable value that pairs a channel count with a sample rate, with equality and hashing based
 * on both fields so two keys with the same numbers are interchangeable.
 */
package unnamed;

public final class AudioFormatKey extends AbstractValue {
    public final int channelCount;
    public final int sampleRate;

    public AudioFormatKey(int channelCount, int sampleRate) {
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof AudioFormatKey) && this.channelCount == ((AudioFormatKey) obj).channelCount && this.sampleRate == ((AudioFormatKey) obj).sampleRate;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: channelCount 6 and sampleRate 48000 give 6*31
        // + 48000 = 48186. Equal keys always hash equally because both methods read the same two
        // fields.
        return (this.channelCount * 31) + this.sampleRate;
    }

    @Override // java.lang.Object
    public final String toString() {
        Integer boxedChannelCount = Integer.valueOf(this.channelCount);
        Object boxedSampleRate = Integer.valueOf(this.sampleRate);
        // The field names and the boxed-value array are index-aligned, so entry i prints as
        // name=value, and a comma goes after every entry except the last.
        String[] fieldNames = "channelCount;sampleRate".split(";");
        StringBuilder sb = new StringBuilder("zjv[");
        int i = 0;
        while (true) {
            int length = fieldNames.length;
            if (i < length) {
                sb.append(fieldNames[i]);
                sb.append('=');
                sb.append((Object) new Object[]{boxedChannelCount, boxedSampleRate}[i]);
                if (i != length - 1) {
                    sb.append(", ");
                }
                i++;
            } else {
                sb.append(']');
                return sb.toString();
            }
        }
    }
}
