/*
 * Holds one singular extension that attaches a RendererExtensionProto to ExtensionContainer
 * messages, built once when the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

public final class RendererExtension
{

		/**
		 * Extension of {@link ExtendableProto} carrying a {@link RendererExtensionProto} as field 116781403.
		 */
		public static final GeneratedMessageLite.GeneratedExtension EXTENSION;

		static
		{
				// The default-value argument is RendererExtensionProto's default instance, so
				// reading the extension when it is unset yields that empty message.
				EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, RendererExtensionProto.DEFAULT_INSTANCE,
				                                               RendererExtensionProto.DEFAULT_INSTANCE, null, 116781403, WireFormat.FieldType.MESSAGE, RendererExtensionProto.class);
		}

		private RendererExtension()
		{
		}
}
