/*
 * Converts a ResultSpecMessage into a ConfigBundle2 protobuf by converting up to two nested
 * messages through ConverterSetM. Bit 1 sends mode to the first converter and stores the
 * PlaybackState result; bit 2 sends entries to the second converter and stores the FormatCatalog
 * result. Each stored field sets its matching bit, and a null nested message is replaced by its
 * default instance, so a set bit always yields a present field.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class ResultSpecConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        ResultSpecMessage resultSpecMessage = (ResultSpecMessage) obj;
        GeneratedMessageLite.Builder createBuilder = ConfigBundle2.DEFAULT_INSTANCE.newBuilderForType();
        // With bits = 2 only formatCatalog is filled; playbackState keeps its default and bit 1
        // stays clear on the result.
        if ((resultSpecMessage.bits & 1) != 0) {
            BaseConverter baseConverter = ConverterSetM.firstConverter;
            TripleIntModeMessage modeMessage = resultSpecMessage.mode;
            TripleIntModeMessage modeMessage2 = modeMessage;
            if (modeMessage == null) {
                modeMessage2 = TripleIntModeMessage.DEFAULT_INSTANCE;
            }
            PlaybackState playbackState2 = (PlaybackState) baseConverter.apply(modeMessage2);
            BuilderAccess.copyOnWrite(createBuilder);
            ConfigBundle2 configBundle2 = (ConfigBundle2) BuilderAccess.instance(createBuilder);
            playbackState2.getClass();
            configBundle2.playbackState = playbackState2;
            configBundle2.bits |= 1;
        }
        if ((resultSpecMessage.bits & 2) != 0) {
            BaseConverter baseConverter2 = ConverterSetM.secondConverter;
            RepeatedEntryMessage repeatedEntryMessage = resultSpecMessage.entries;
            RepeatedEntryMessage repeatedEntryMessage2 = repeatedEntryMessage;
            if (repeatedEntryMessage == null) {
                repeatedEntryMessage2 = RepeatedEntryMessage.DEFAULT_INSTANCE;
            }
            FormatCatalog formatCatalog2 = (FormatCatalog) baseConverter2.apply(repeatedEntryMessage2);
            BuilderAccess.copyOnWrite(createBuilder);
            ConfigBundle2 configBundle22 = (ConfigBundle2) BuilderAccess.instance(createBuilder);
            // If the converter returned null, this throws NullPointerException before the field is
            // assigned.
            formatCatalog2.getClass();
            configBundle22.formatCatalog = formatCatalog2;
            configBundle22.bits |= 2;
        }
        return (ConfigBundle2) createBuilder.build();
    }

    public ResultSpecConverter() {
        super(0);
    }
}
