package unnamed;
import com.google.protobuf.Internal;

/** Checks the icon type (height) field of Dimensions3 against IconType. */
final class DimensionEnumVerifiers implements Internal.EnumVerifier {
    static final Internal.EnumVerifier DIMENSIONS_VERIFIER = new DimensionEnumVerifiers();

    private DimensionEnumVerifiers() {
    }

    @Override
    public final boolean isInRange(int number) {
        return IconType.forNumber(number) != null;
    }
}
