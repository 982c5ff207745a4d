/*
 * Enum of three like states, each with a wire number; internalValueMap hands forNumber to protobuf
 * code that maps numbers to constants.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum LikeStatus implements Internal.EnumLite {
    LIKE(0),
    DISLIKE(1),
    INDIFFERENT(2);

    public final int number;

    LikeStatus(int number) {
        this.number = number;
    }

    public static LikeStatus forNumber(int number) {
        for (LikeStatus constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * An unknown number such as 5 finds no constant, so this map yields null.
     */
    public static final Internal.EnumLiteMap<LikeStatus> internalValueMap = LikeStatus::forNumber;
}
