/*
 * Declares a singular extension on ExtensionContainer that holds a StatusMessage and defaults to
 * the empty StatusMessage instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class StatusMessageExtensions {

	private StatusMessageExtensions() {}

	/**
	 * The enum map is null because the field type is MESSAGE.
	 */
	public static final GeneratedMessageLite.GeneratedExtension statusMessageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
			ExtensionContainer.DEFAULT_INSTANCE,
			StatusMessage.defaultInstance, StatusMessage.defaultInstance, null, 88254013,
			FieldType.MESSAGE, StatusMessage.class);
}
