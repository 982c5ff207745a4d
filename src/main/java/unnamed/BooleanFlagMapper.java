/*
 * Guava Function that applies one stored boolean to its input, with a case number fixed at
 * construction choosing which field it sets. Every case except case 1 turns a protobuf message
 * into a builder, writes a presence bit and the matching boolean on the builder's own instance,
 * and returns the built message. Case 1 instead pairs a CompositionSource with the boolean in an
 * InitCompositionResult.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Function;

public final class BooleanFlagMapper implements Function {
    private final int caseId;
    public final boolean enabled;

    public BooleanFlagMapper(boolean enabled, int caseId) {
        this.caseId = caseId;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        // Any caseId outside 0–6 falls through to the default branch. The caller must pass the
        // input type its case expects, or the cast throws ClassCastException.
        switch (this.caseId) {
            case 0: {
                ConfigMessage15 message = (ConfigMessage15) obj;
                int marker = PlayerFlags2.MARKER;
                SamplingInfoBuilder builder = (SamplingInfoBuilder) message.toBuilder();
                // copyOnWrite must run before BuilderAccess.instance is written to, so the change
                // lands on the builder's private copy rather than on an instance that may be
                // shared with the input message.
                BuilderAccess.copyOnWrite(builder);
                ConfigMessage15 updated = (ConfigMessage15) BuilderAccess.instance(builder);
                // Each case pairs one presence bit with one field. On ConfigMessage15, 1024 goes
                // with paused, 512 with active, 65536 with verified and 131072 with locked. On
                // StatusRecord, 16 goes with active, 64 with enabled and 256 with locked.
                updated.bitfield |= 1024;
                updated.paused = this.enabled;
                return (ConfigMessage15) builder.build();
            }
            case 1: {
                CompositionSource source = (CompositionSource) obj;
                boolean value = this.enabled;
                // No message is edited here: the boolean travels alongside the source in a new
                // result object.
                return new InitCompositionResult(source, value);
            }
            case 2: {
                ConfigMessage15 message = (ConfigMessage15) obj;
                int marker = PlayerFlags2.MARKER;
                SamplingInfoBuilder builder = (SamplingInfoBuilder) message.toBuilder();
                BuilderAccess.copyOnWrite(builder);
                ConfigMessage15 updated = (ConfigMessage15) BuilderAccess.instance(builder);
                updated.bitfield |= 512;
                updated.active = this.enabled;
                return (ConfigMessage15) builder.build();
            }
            case 3: {
                SamplingInfoBuilder builder = (SamplingInfoBuilder) ((StatusRecord) obj).toBuilder();
                BuilderAccess.copyOnWrite(builder);
                StatusRecord updated = (StatusRecord) BuilderAccess.instance(builder);
                updated.code |= 16;
                updated.active = this.enabled;
                return (StatusRecord) builder.build();
            }
            case 4: {
                SamplingInfoBuilder builder = (SamplingInfoBuilder) ((StatusRecord) obj).toBuilder();
                BuilderAccess.copyOnWrite(builder);
                StatusRecord updated = (StatusRecord) BuilderAccess.instance(builder);
                updated.code |= 64;
                updated.enabled = this.enabled;
                return (StatusRecord) builder.build();
            }
            case 5: {
                SamplingInfoBuilder builder = (SamplingInfoBuilder) ((StatusRecord) obj).toBuilder();
                BuilderAccess.copyOnWrite(builder);
                StatusRecord updated = (StatusRecord) BuilderAccess.instance(builder);
                updated.code |= 256;
                updated.locked = this.enabled;
                return (StatusRecord) builder.build();
            }
            case 6: {
                SamplingInfoBuilder builder = (SamplingInfoBuilder) ((ConfigMessage15) obj).toBuilder();
                BuilderAccess.copyOnWrite(builder);
                ConfigMessage15 updated = (ConfigMessage15) BuilderAccess.instance(builder);
                updated.bitfield |= 65536;
                updated.verified = this.enabled;
                return (ConfigMessage15) builder.build();
            }
            // Covers caseId 7 and every other value not listed above.
            default: {
                SamplingInfoBuilder builder = (SamplingInfoBuilder) ((ConfigMessage15) obj).toBuilder();
                BuilderAccess.copyOnWrite(builder);
                ConfigMessage15 updated = (ConfigMessage15) BuilderAccess.instance(builder);
                updated.bitfield |= 131072;
                updated.locked = this.enabled;
                return (ConfigMessage15) builder.build();
            }
        }
    }
}
