/*
 * Value object holding the parts of one heartbeat response that the handlers read: playability
 * status, transition endpoint, cue range sets, attestation data, ad-break params and live status
 * tokens. All fields are final, and handlers read the public ones directly. The dead-provider flag
 * is fetched from its provider on each isDeadProvider call. equals, hashCode and toString cover
 * all eleven constructor values, so contexts built from equal inputs compare equal and hash alike.
 */
package unnamed;
import com.google.protobuf.ByteString;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

public final class HeartbeatResponseContext {

    /**
     * The provider is called every time rather than cached, so the answer can change between
     * calls. The cast throws ClassCastException if the provider yields a non-Boolean, and unboxing
     * throws NullPointerException if it yields null.
     */
    public final boolean isDeadProvider() {
        return ((Boolean) deadProvider.get()).booleanValue();
    }

    /**
     * Private and used only by equals, hashCode and toString, which dereference it without a null
     * check, so it must be non-null.
     */
    private final String videoId;

    public final PlayabilityStatusProto playabilityStatus;

    /**
     * BasicHeartbeatHandler.onHeartbeat acts only when this is non-null.
     */
    public final CommandProto videoTransitionEndpoint;

    /**
     * Raw ImmutableList. equals compares it element by element, in order, with
     * Iterables.elementsEqual, and hashCode calls its hashCode directly, so it must be non-null.
     */
    public final ImmutableList cueRangeSets;

    public final HeartbeatAttestationConfig heartbeatAttestationConfig;

    public final aoya playerAttestation;

    public final ByteString adBreakHeartbeatParams;

    public final String compositeLiveStatusToken;

    public final String compositeLiveIngestionOffsetToken;

    public final ByteString heartbeatLoggingToken;

    public HeartbeatResponseContext(
            Provider4 isDeadProvider,
            String videoId,
            PlayabilityStatusProto playabilityStatus,
            CommandProto videoTransitionEndpoint,
            ImmutableList cueRangeSets,
            HeartbeatAttestationConfig heartbeatAttestationConfig,
            aoya playerAttestation,
            ByteString adBreakHeartbeatParams,
            String compositeLiveStatusToken,
            String compositeLiveIngestionOffsetToken,
            ByteString heartbeatLoggingToken) {
        this.deadProvider = isDeadProvider;
        this.videoId = videoId;
        this.playabilityStatus = playabilityStatus;
        this.videoTransitionEndpoint = videoTransitionEndpoint;
        this.cueRangeSets = cueRangeSets;
        this.heartbeatAttestationConfig = heartbeatAttestationConfig;
        this.playerAttestation = playerAttestation;
        this.adBreakHeartbeatParams = adBreakHeartbeatParams;
        this.compositeLiveStatusToken = compositeLiveStatusToken;
        this.compositeLiveIngestionOffsetToken = compositeLiveIngestionOffsetToken;
        this.heartbeatLoggingToken = heartbeatLoggingToken;
    }

    /**
     * Declared after the constructor but assigned in it. equals and hashCode use the provider
     * object's own equals and hashCode, not the Boolean it currently returns.
     */
    private final Provider4 deadProvider;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeartbeatResponseContext)) {
            return false;
        }
        final HeartbeatResponseContext responseContext = (HeartbeatResponseContext) o;
        // Fields are compared in constructor-parameter order and the chain stops at the first
        // mismatch. Nullable fields use the ternary, which treats two nulls as equal.
        // deadProvider, videoId and cueRangeSets are dereferenced directly.
        return this.deadProvider.equals(responseContext.deadProvider)
               && this.videoId.equals(responseContext.videoId)
               && (this.playabilityStatus == null
                 ? responseContext.playabilityStatus == null
                 : this.playabilityStatus.equals(responseContext.playabilityStatus))
                   && (this.videoTransitionEndpoint == null
                     ? responseContext.videoTransitionEndpoint == null
                     : this.videoTransitionEndpoint.equals(responseContext.videoTransitionEndpoint))
                       && (Iterables.elementsEqual(this.cueRangeSets, responseContext.cueRangeSets))
                       && (this.heartbeatAttestationConfig == null
                         ? responseContext.heartbeatAttestationConfig == null
                         : this.heartbeatAttestationConfig.equals(responseContext.heartbeatAttestationConfig))
                           && (this.playerAttestation == null
                             ? responseContext.playerAttestation == null
                             : this.playerAttestation.equals(responseContext.playerAttestation))
                               && (this.adBreakHeartbeatParams == null
                                 ? responseContext.adBreakHeartbeatParams == null
                                 : this.adBreakHeartbeatParams.equals(responseContext.adBreakHeartbeatParams))
                                   && (this.compositeLiveStatusToken == null
                                     ? responseContext.compositeLiveStatusToken == null
                                     : this.compositeLiveStatusToken.equals(responseContext.compositeLiveStatusToken))
                                       && (this.compositeLiveIngestionOffsetToken == null
                                         ? responseContext.compositeLiveIngestionOffsetToken == null
                                         : this.compositeLiveIngestionOffsetToken.equals(
                                           responseContext.compositeLiveIngestionOffsetToken))
                                           && (this.heartbeatLoggingToken == null
                                             ? responseContext.heartbeatLoggingToken == null
                                             : this.heartbeatLoggingToken.equals(responseContext.heartbeatLoggingToken));
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash, using 0 for a null
        // field, so field order changes the result. After the first field, h is 1000003 ^
        // deadProvider.hashCode(). Int overflow wraps, as Java defines, so the value stays
        // deterministic.
        int h = 1;
        h *= 1000003;
        h ^= deadProvider.hashCode();
        h *= 1000003;
        h ^= videoId.hashCode();
        h *= 1000003;
        h ^= playabilityStatus == null ? 0 : playabilityStatus.hashCode();
        h *= 1000003;
        h ^= videoTransitionEndpoint == null ? 0 : videoTransitionEndpoint.hashCode();
        h *= 1000003;
        h ^= cueRangeSets.hashCode();
        h *= 1000003;
        h ^= heartbeatAttestationConfig == null ? 0 : heartbeatAttestationConfig.hashCode();
        h *= 1000003;
        h ^= playerAttestation == null ? 0 : playerAttestation.hashCode();
        h *= 1000003;
        h ^= adBreakHeartbeatParams == null ? 0 : adBreakHeartbeatParams.hashCode();
        h *= 1000003;
        h ^= compositeLiveStatusToken == null ? 0 : compositeLiveStatusToken.hashCode();
        h *= 1000003;
        h ^= compositeLiveIngestionOffsetToken == null ? 0 : compositeLiveIngestionOffsetToken.hashCode();
        h *= 1000003;
        h ^= heartbeatLoggingToken == null ? 0 : heartbeatLoggingToken.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // Non-String fields are copied to locals and converted with String.valueOf, which renders
        // a null as "null".
        final ByteString loggingToken = this.heartbeatLoggingToken;
        final ByteString adBreakParams = this.adBreakHeartbeatParams;
        final aoya attestation = this.playerAttestation;
        final HeartbeatAttestationConfig attestationConfig = this.heartbeatAttestationConfig;
        final ImmutableList list = this.cueRangeSets;
        final CommandProto transitionEndpoint = this.videoTransitionEndpoint;
        final PlayabilityStatusProto status = this.playabilityStatus;
        final String value = String.valueOf(this.deadProvider);
        final String value2 = String.valueOf(status);
        final String value3 = String.valueOf(transitionEndpoint);
        final String value4 = String.valueOf(list);
        final String value5 = String.valueOf(attestationConfig);
        final String value6 = String.valueOf(attestation);
        final String value7 = String.valueOf(adBreakParams);
        final String value8 = String.valueOf(loggingToken);
        // The capacity is only a presizing hint: a fixed count plus the converted lengths. The two
        // composite token strings are not in the sum, but StringBuilder grows as needed, so a low
        // estimate costs only a reallocation. videoId.length() throws if videoId is null.
        final StringBuilder sb = new StringBuilder(
                91
             + value.length()
               + value2.length()
               + value3.length()
               + this.videoId.length()
               + value4.length()
               + value5.length()
               + value6.length()
               + value7.length()
               + value8.length()
        );
        // The prefix reads ModularHeartbeatResponseContext, not this class's name, which matters
        // when searching logs for these strings.
        sb.append("ModularHeartbeatResponseContext{isDeadProvider=");
        sb.append(value);
        sb.append(", videoId=");
        sb.append(this.videoId);
        sb.append(", playabilityStatus=");
        sb.append(value2);
        sb.append(", videoTransitionEndpoint=");
        sb.append(value3);
        sb.append(", cueRangeSets=");
        sb.append(value4);
        sb.append(", heartbeatAttestationConfig=");
        sb.append(value5);
        sb.append(", playerAttestation=");
        sb.append(value6);
        sb.append(", adBreakHeartbeatParams=");
        sb.append(value7);
        sb.append(", compositeLiveStatusToken=");
        // The composite tokens are appended as Strings, and StringBuilder.append writes "null" for
        // a null String, matching how the other fields render.
        sb.append(this.compositeLiveStatusToken);
        sb.append(", compositeLiveIngestionOffsetToken=");
        sb.append(this.compositeLiveIngestionOffsetToken);
        sb.append(", heartbeatLoggingToken=");
        sb.append(value8);
        sb.append("}");
        return sb.toString();
    }

    // Unusable default constructor; it always throws.
    public HeartbeatResponseContext() {
        throw null;
    }
}
