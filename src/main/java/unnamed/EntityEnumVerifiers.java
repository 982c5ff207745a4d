package unnamed;
import com.google.protobuf.Internal;

/**
 * Checks the enum fields of entity protos, picked by the id given at construction: id 0 is the
 * lock mode state (d) of LockModeEntity, id 1 the cast icon awareness state (f) of
 * CastIconAwarenessEntityProto.
 */
final class EntityEnumVerifiers implements Internal.EnumVerifier {
    // The enums of these fields are not shown in the code: each verifier keeps every number.
    static final Internal.EnumVerifier COMMAND_EXTENSION_VERIFIER = number -> true;
    static final Internal.EnumVerifier LOCK_MODE_STATE_VERIFIER = new EntityEnumVerifiers(0);
    static final Internal.EnumVerifier CAST_ICON_AWARENESS_STATE_VERIFIER = new EntityEnumVerifiers(1);
    private final int verifierId;

    private EntityEnumVerifiers(int verifierId) {
        this.verifierId = verifierId;
    }

    @Override
    public final boolean isInRange(int number) {
        switch (this.verifierId) {
            case 0:
                return LockModeStateEnum.forNumber(number) != null;
            default:
                return CastIconAwarenessState.forNumber(number) != null;
        }
    }
}
