/*
 * Protobuf enum of survey display trigger UI events that maps each constant to its wire number.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum SurveyDisplayTriggerUiEvent implements Internal.EnumLite {
    SURVEY_DISPLAY_TRIGGER_UI_EVENT_UNSPECIFIED(0),
    SURVEY_DISPLAY_TRIGGER_UI_EVENT_APP_FOREGROUNDED(1),
    ;

    private final int number;

    SurveyDisplayTriggerUiEvent(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

            /**
             * Maps a wire number back to its constant; any number other than 0 or 1 gives null, so
             * callers must handle unknown values.
             */
            public static SurveyDisplayTriggerUiEvent fromNumber(int i) {
                switch (i) {
                    case 0:
                        return SURVEY_DISPLAY_TRIGGER_UI_EVENT_UNSPECIFIED;
                    case 1:
                        return SURVEY_DISPLAY_TRIGGER_UI_EVENT_APP_FOREGROUNDED;
                    default:
                        return null;
                }
            }

            @Override // java.lang.Object
            public final String toString() {
                // Prints the wire number, not the constant name; for example,
                // SURVEY_DISPLAY_TRIGGER_UI_EVENT_APP_FOREGROUNDED prints as 1.
                return java.lang.Integer.toString(this.number);
            }
}
