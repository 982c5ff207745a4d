/*
 * Declares a singular ExtensionContainer extension that carries a ShelfMessage. A parser reads it
 * from bytes only when this extension is in the registry it is given.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;

public final class ThumbnailSectionExtensions {

	private ThumbnailSectionExtensions() {}

	public static final GeneratedMessageLite.GeneratedExtension thumbnailSectionExtension = GeneratedMessageLite.newSingularGeneratedExtension(
			ExtensionContainer.DEFAULT_INSTANCE,
			ShelfMessage.defaultInstance, ShelfMessage.defaultInstance, null, 157534306,
			FieldType.MESSAGE, ShelfMessage.class);
}
