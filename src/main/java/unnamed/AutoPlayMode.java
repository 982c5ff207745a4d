package unnamed;

/**
 * Whether Rive semantics run: never, always, or only while accessibility services are on.
 */
public enum AutoPlayMode {
    Off,
    On,
    Automatic
}
