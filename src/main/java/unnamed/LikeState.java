/*
 * Like states for the widget, each with a stable integer code. byCode maps a code back to its
 * constant, and the codes 0 through 3 equal the ordinals.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

public enum LikeState {
        STATE_INDIFFERENT(0),
        STATE_LIKED(1),
        STATE_DISLIKED(2),
        STATE_HIDDEN(3);
        public static final ImmutableMap byCode;

    public final int code;

        static {
            byCode = ImmutableMap.of(STATE_INDIFFERENT.code, STATE_INDIFFERENT, STATE_LIKED.code, STATE_LIKED, STATE_DISLIKED.code, STATE_DISLIKED, STATE_HIDDEN.code, STATE_HIDDEN);
        }

        private LikeState(int code) {
            this.code = code;
        }
    }
