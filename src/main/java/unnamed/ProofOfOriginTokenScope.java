/*
 * Maps the wire numbers 0, 1 and 2 to the three token scopes and back, so protobuf code can read
 * and write this enum as an integer.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum ProofOfOriginTokenScope implements Internal.EnumLite {
    PROOF_OF_ORIGIN_TOKEN_SCOPE_UNKNOWN(0),
    PROOF_OF_ORIGIN_TOKEN_SCOPE_SESSION(1),
    PROOF_OF_ORIGIN_TOKEN_SCOPE_VIDEO(2);

    public final int value;

    ProofOfOriginTokenScope(int value) {
        this.value = value;
    }

    /**
     * Any number outside 0 to 2 yields null rather than an exception, so callers must handle an
     * unrecognised scope.
     */
    public static ProofOfOriginTokenScope forNumber(int number) {
        switch(number) {
            case 0: {
                return ProofOfOriginTokenScope.PROOF_OF_ORIGIN_TOKEN_SCOPE_UNKNOWN;
            }
            case 1: {
                return ProofOfOriginTokenScope.PROOF_OF_ORIGIN_TOKEN_SCOPE_SESSION;
            }
            case 2: {
                return ProofOfOriginTokenScope.PROOF_OF_ORIGIN_TOKEN_SCOPE_VIDEO;
            }
            default: {
                return null;
            }
        }
    }

    @Override  // unnamed.aiov
    public final int getNumber() {
        return this.value;
    }

    /**
     * Prints the wire number, for example "2" for the video scope, not the constant name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
