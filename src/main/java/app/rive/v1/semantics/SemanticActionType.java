package app.rive.v1.semantics;

/**
 * An action that accessibility services can fire on a semantic node: a tap, or a step up or down
 * for adjustable nodes such as sliders. value is the number the native runtime takes.
 */
public enum SemanticActionType {
    Tap(0),
    Increase(1),
    Decrease(2);

    private final int value;

    SemanticActionType(int value) {
        this.value = value;
    }

    /** The number passed to the native runtime's fire call. */
    public final int getValue$third_party_java_android_libs_rive_v1_rive_android() {
        return value;
    }
}
