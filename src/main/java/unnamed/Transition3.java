/*
 * Wraps a transition message built on the transition mini-table. It maps the raw int at offset 12
 * to a TransitionValueType.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class Transition3 extends UpbMessageWrapper implements MessageInterface2 {
    public Transition3() {
        super(TransitionTables.table);
    }

    public final TransitionValueType getValueType() {
        TransitionValueType transitionValueType;
        // Reads the stored enum number directly from the message memory.
        int enumValue = Memory.peekInt(this.address + 12, false);
        switch (enumValue) {
            // Zero is the unset value. It and any number outside 1 to 7, such as 9, fall through
            // to the NONE result below.
            case 0: transitionValueType = null; break;
            case 1: transitionValueType = TransitionValueType.TRANSITION_VALUE_TYPE_X_Y; break;
            case 2: transitionValueType = TransitionValueType.TRANSITION_VALUE_TYPE_WIDTH_HEIGHT; break;
            case 3: transitionValueType = TransitionValueType.TRANSITION_VALUE_TYPE_SCALE; break;
            case 4: transitionValueType = TransitionValueType.TRANSITION_VALUE_TYPE_ALPHA; break;
            case 5: transitionValueType = TransitionValueType.TRANSITION_VALUE_TYPE_ROTATION; break;
            case 6: transitionValueType = TransitionValueType.TRANSITION_VALUE_TYPE_TRANSLATION; break;
            case 7: transitionValueType = TransitionValueType.TRANSITION_VALUE_TYPE_TRANSFORM; break;
            default: transitionValueType = null; break;
        }

        // NONE is returned instead of null, so callers never see a null type.
        return transitionValueType == null ? TransitionValueType.TRANSITION_VALUE_TYPE_NONE : transitionValueType;
    }

    public volatile FloatListHolder easing;
    public volatile RatioMessage endValue;
    public volatile RatioMessage startValue;

    @Override
    public final void prepare() {

    }

    /**
     * Wraps an existing message that has been read from a parent, such as a TransitionList entry.
     */
    public Transition3(UpbMessage childMessage) {
        super(childMessage);
    }
}
