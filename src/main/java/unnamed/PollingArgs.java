/*
 * Value key pairing a required polling frequency with optional discovery parameters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PollingArgs {
    public final MdxPollingFrequency frequency;
    public final String discoveryParams;

    public PollingArgs(MdxPollingFrequency frequency, String discoveryParams) {
        // getClass() throws NullPointerException for a null frequency. equals and hashCode then
        // use the frequency without null checks.
        frequency.getClass();
        this.frequency = frequency;
        this.discoveryParams = discoveryParams;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) return z;
        if (!(o instanceof PollingArgs)) return false;
        PollingArgs other = (PollingArgs) o;
        // Frequencies are compared by reference, and parameters by value, with null equal to null.
        return (frequency == other.frequency) && Intrinsics.areEqual(discoveryParams, other.discoveryParams) ? z : false;
    }

    @Override
    public final int hashCode() {
        // Example: a null parameters string adds 0, so the hash is just 31 times the frequency
        // hash.
        int i = frequency.hashCode() * 31;
        String discoveryParams = this.discoveryParams;
        return i + (discoveryParams == null ? 0 : discoveryParams.hashCode());
    }

    @Override
    public final String toString() {
        return "PollingArgs(frequency=" + frequency + ", discoveryParams=" + discoveryParams + ")";
    }
}
