package unnamed;

/**
 * Keeps one ConverterSetQ in a static field, created at class initialization.
 */
public final class ConverterFieldX extends AudioTrackConverterBase {
    static final BaseConverter converter = new ConverterSetQ();
}
