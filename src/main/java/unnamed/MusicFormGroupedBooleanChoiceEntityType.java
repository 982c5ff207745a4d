/*
 * Recreates a MusicFormGroupedBooleanChoiceEntityBuilder from a storage key and serialized proto
 * bytes. Parsing uses the generated extension registry, and a parse failure is rethrown as
 * IllegalArgumentException. The parsed key in c is checked against the storage key when its
 * presence bit is set, and is filled in from the storage key when it is missing.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

final class MusicFormGroupedBooleanChoiceEntityType extends BuilderTypeDescriptor {

    public MusicFormGroupedBooleanChoiceEntityType() {
        super(0);
    }

    @Override
    public final EntityModelBuilder createBuilder(String str, byte[] bArr) {
        MusicFormGroupedBooleanChoiceEntityBuilder musicFormGroupedBooleanChoiceEntityBuilder;
        try {
            GeneratedMessageLite.Builder builderFrom    = ((MusicFormGroupedBooleanChoiceEntityProto) MessageAccess.parseFrom(MusicFormGroupedBooleanChoiceEntityProto.defaultInstance, bArr, ExtensionAccess.generatedRegistry())).toBuilder();
            // Bit 1 of b is the presence flag for key c; it separates a stored empty key from an
            // absent one.
            if ((((MusicFormGroupedBooleanChoiceEntityProto)BuilderAccess.instance(builderFrom)).b & 1) != 0) {
                // For example, storage key "k1" with parsed key "k2" throws, and the message names
                // both keys.
                if (!((MusicFormGroupedBooleanChoiceEntityProto)BuilderAccess.instance(builderFrom)).c.equals(str)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + str + ", got: " + ((MusicFormGroupedBooleanChoiceEntityProto)BuilderAccess.instance(builderFrom)).c + ")");
                }
            } else {
                // Logs a warning instead of failing, so an entity saved without a key can still
                // load under the key it was stored with.
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(str, "Stored id entity lacked key; using the key it was stored under: "));
                // Required before the instance is changed in place, so the builder edits its own
                // copy.
                BuilderAccess.copyOnWrite(builderFrom);
                MusicFormGroupedBooleanChoiceEntityProto musicFormGroupedBooleanChoiceEntityProto = (MusicFormGroupedBooleanChoiceEntityProto)BuilderAccess.instance(builderFrom);
                // Rejects a null key.
                str.getClass();
                // Setting bit 1 with the key makes later serialization keep c, so the next load
                // takes the matching-key branch.
                musicFormGroupedBooleanChoiceEntityProto.b |= 1;
                musicFormGroupedBooleanChoiceEntityProto.c = str;
            }
            musicFormGroupedBooleanChoiceEntityBuilder = new MusicFormGroupedBooleanChoiceEntityBuilder(builderFrom);
            return musicFormGroupedBooleanChoiceEntityBuilder;
        }
        catch (InvalidProtocolBufferException exception) {
            // Keeps the parse error as the cause, so callers get one unchecked exception type for
            // both bad bytes and key mismatches.
            throw new IllegalArgumentException(exception);
        }
    }

    @Override
    public final int getTypeId() {
        // Returns the same id, 1, as MusicFormEntityType.getTypeId.
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return MusicFormGroupedBooleanChoiceEntityModel.class;
    }
}
