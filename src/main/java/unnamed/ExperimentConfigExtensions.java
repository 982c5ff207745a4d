/*
 * Declares one singular extension on CommandProto whose value is an ExperimentConfig2 message
 * under field number 49706687.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ExperimentConfigExtensions {
  /**
   * Private constructor, so this holder of static constants is never instantiated.
   */
  private ExperimentConfigExtensions() {}

  public static final GeneratedMessageLite.GeneratedExtension experimentConfigExtension =
      GeneratedMessageLite.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE,
        ExperimentConfig2.DEFAULT_INSTANCE,
        ExperimentConfig2.DEFAULT_INSTANCE,
        null,
        49706687,
        WireFormat.FieldType.MESSAGE,
        ExperimentConfig2.class);
}
