package unnamed;
import com.google.protobuf.Internal;

/** Checks the lock mode state field (d) of LockModeEntity against LockModeStateEnum. */
final class EntityEnumVerifiers implements Internal.EnumVerifier {
    static final Internal.EnumVerifier LOCK_MODE_STATE_VERIFIER = new EntityEnumVerifiers();

    private EntityEnumVerifiers() {
    }

    @Override
    public final boolean isInRange(int number) {
        return LockModeStateEnum.forNumber(number) != null;
    }
}
