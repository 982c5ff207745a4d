/*
 * Holds one singular extension that attaches an ExtendedRendererProto to ExtensionContainer
 * messages, built once when the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendedRendererExtension
{

		/**
		 * Extension of {@link ExtendableProto} carrying an {@link ExtendedRendererProto} as field 116824375.
		 */
		public static final GeneratedMessageLite.GeneratedExtension EXTENSION;

		static
		{
				// The default-value argument is ExtendedRendererProto's default instance, so
				// reading the extension when it is unset yields that empty message.
				EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, ExtendedRendererProto.DEFAULT_INSTANCE,
				                                               ExtendedRendererProto.DEFAULT_INSTANCE, null, 116824375, FieldType.MESSAGE, ExtendedRendererProto.class);
		}

		private ExtendedRendererExtension()
		{
		}
}
