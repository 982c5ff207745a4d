/*
 * Declares a singular extension of ExtensionContainer whose value is a ListMessage, defaulting to
 * ListMessage's empty instance.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;

public final class ListMessageExtensions {

	private ListMessageExtensions() {}

	/**
	 * The null argument is the enum map, which a message-typed field does not need.
	 */
	public static final GeneratedMessageLite.GeneratedExtension listMessageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
			ExtensionContainer.DEFAULT_INSTANCE,
			ListMessage.defaultInstance, ListMessage.defaultInstance, null, 361256913,
			FieldType.MESSAGE, ListMessage.class);
}
