/*
 * Maps the animation-type numbers used on the wire to enum constants and back: forNumber looks up
 * a constant by number, and getNumber returns the number each constant was built with.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum InteractivityWidgetAnimationType implements Internal.EnumLite {
    INTERACTIVITY_WIDGET_ANIMATION_TYPE_UNSPECIFIED(0),
    INTERACTIVITY_WIDGET_ANIMATION_TYPE_FADE_IN(1),
    INTERACTIVITY_WIDGET_ANIMATION_TYPE_FADE_OUT(2),
    INTERACTIVITY_WIDGET_ANIMATION_TYPE_SLIDE_UP(3),
    INTERACTIVITY_WIDGET_ANIMATION_TYPE_SLIDE_UP_AND_FADE_OUT(4),
    /**
     * Declared before the entry numbered 5, so ordinal and number differ here (ordinal 5, number
     * 6, and the reverse for the next entry); code must rely on getNumber.
     */
    INTERACTIVITY_WIDGET_ANIMATION_TYPE_SLIDE_UP_AND_FADE_OUT_CLIPPED(6),
    INTERACTIVITY_WIDGET_ANIMATION_TYPE_SLIDE_UP_NOT_COVER_CHAT(5),
    INTERACTIVITY_WIDGET_ANIMATION_TYPE_SLIDE_DOWN_AND_FADE_IN_CLIPPED(7);
    
    private final int value;

    private InteractivityWidgetAnimationType(int value) {
        this.value = value;
    }

    public static InteractivityWidgetAnimationType forNumber(int value) {
        switch (value) {
            case 0:
                return INTERACTIVITY_WIDGET_ANIMATION_TYPE_UNSPECIFIED;
            case 1:
                return INTERACTIVITY_WIDGET_ANIMATION_TYPE_FADE_IN;
            case 2:
                return INTERACTIVITY_WIDGET_ANIMATION_TYPE_FADE_OUT;
            case 3:
                return INTERACTIVITY_WIDGET_ANIMATION_TYPE_SLIDE_UP;
            case 4:
                return INTERACTIVITY_WIDGET_ANIMATION_TYPE_SLIDE_UP_AND_FADE_OUT;
            case 5:
                return INTERACTIVITY_WIDGET_ANIMATION_TYPE_SLIDE_UP_NOT_COVER_CHAT;
            case 6:
                return INTERACTIVITY_WIDGET_ANIMATION_TYPE_SLIDE_UP_AND_FADE_OUT_CLIPPED;
            case 7:
                return INTERACTIVITY_WIDGET_ANIMATION_TYPE_SLIDE_DOWN_AND_FADE_IN_CLIPPED;
            // Any number outside 0 to 7, such as 8 or -1, yields null rather than an exception.
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Prints the number, not the name: this constant prints as 6.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
