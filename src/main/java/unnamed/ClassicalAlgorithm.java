/*
 * Protobuf lite enum that maps the wire numbers 0 to 8 to classical signature algorithms, with
 * UNRECOGNIZED for any other value. fromNumber looks up the constant for a number, and getNumber
 * gives the number back.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ClassicalAlgorithm implements Internal.EnumLite {
    CLASSICAL_ALGORITHM_UNKNOWN(0),
    CLASSICAL_ALGORITHM_ED25519(1),
    CLASSICAL_ALGORITHM_ECDSA_P256(2),
    CLASSICAL_ALGORITHM_ECDSA_P384(3),
    CLASSICAL_ALGORITHM_ECDSA_P521(4),
    CLASSICAL_ALGORITHM_RSA3072_PSS(5),
    CLASSICAL_ALGORITHM_RSA4096_PSS(6),
    CLASSICAL_ALGORITHM_RSA3072_PKCS1(7),
    CLASSICAL_ALGORITHM_RSA4096_PKCS1(8),
    UNRECOGNIZED(-1),
    ;

    private final int number;

    ClassicalAlgorithm(int value) {
        this.number = value;
    }
    
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     */
    public static ClassicalAlgorithm fromNumber(int value) {
        // Only 0 through 8 resolve, so any other number, -1 included, yields null. UNRECOGNIZED is
        // never returned here, and callers must handle null. For example, 3 gives
        // CLASSICAL_ALGORITHM_ECDSA_P384.
        switch(value) {
        case 0: return CLASSICAL_ALGORITHM_UNKNOWN;
        case 1: return CLASSICAL_ALGORITHM_ED25519;
        case 2: return CLASSICAL_ALGORITHM_ECDSA_P256;
        case 3: return CLASSICAL_ALGORITHM_ECDSA_P384;
        case 4: return CLASSICAL_ALGORITHM_ECDSA_P521;
        case 5: return CLASSICAL_ALGORITHM_RSA3072_PSS;
        case 6: return CLASSICAL_ALGORITHM_RSA4096_PSS;
        case 7: return CLASSICAL_ALGORITHM_RSA3072_PKCS1;
        case 8: return CLASSICAL_ALGORITHM_RSA4096_PKCS1;
        default: return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED takes its number from ProtoEnumUtil instead of returning its stored -1.
        if (this == UNRECOGNIZED) {
            return ProtoEnumUtil.unrecognizedNumber();
        }
        return number;
    }

    @Override
    public final String toString() {
        // Prints the stored number, so UNRECOGNIZED prints -1 even though getNumber may report a
        // different value.
        return Integer.toString(number);
    }

}
