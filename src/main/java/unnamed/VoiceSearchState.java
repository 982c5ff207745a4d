/*
 * Voice-search states, each paired with a resource id kept in stringResId.
 */
package unnamed;

public enum VoiceSearchState {
    OPEN(2131951715),
    SUCCESS(2131951745),
    NO_INPUT(2131951714),
    FAILURE(2131951655);

    public final int stringResId;

    VoiceSearchState(int stringResId) {
        this.stringResId = stringResId;
    }
}
