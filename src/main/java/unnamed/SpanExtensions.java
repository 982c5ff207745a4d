package unnamed;

public final class SpanExtensions {
  /**
   * Singular JankSpanMessage extension on CommandProto, field number 1045.
   */
  public static final aiop SPAN_EXTENSION =
          aior.newSingularGeneratedExtension(unnamed.CommandProto.DEFAULT_INSTANCE, unnamed.JankSpanMessage.DEFAULT_INSTANCE, unnamed.JankSpanMessage.DEFAULT_INSTANCE, null, 1045,
                  aird.MESSAGE, unnamed.JankSpanMessage.class);
}
