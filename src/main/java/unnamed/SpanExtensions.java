/*
 * Declares one singular message extension that attaches a JankSpanMessage to CommandProto under
 * field number 1045. Reads of an absent extension return the JankSpanMessage default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class SpanExtensions {
  public static final GeneratedMessageLite.GeneratedExtension SPAN_EXTENSION =
          GeneratedMessageLite.newSingularGeneratedExtension(unnamed.CommandProto.DEFAULT_INSTANCE, unnamed.JankSpanMessage.DEFAULT_INSTANCE, unnamed.JankSpanMessage.DEFAULT_INSTANCE, null, 1045,
                  WireFormat.FieldType.MESSAGE, unnamed.JankSpanMessage.class);
}
