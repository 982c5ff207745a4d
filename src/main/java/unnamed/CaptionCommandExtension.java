/*
 * Holds one singular extension that lets a CommandProto message carry a CaptionCommandProto, built
 * once when the class loads.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;

public final class CaptionCommandExtension
{

		/**
		 * Extension of {@link CommandProto} carrying a {@link CaptionCommandProto} as field 217920830.
		 */
		public static final GeneratedMessageLite.GeneratedExtension EXTENSION;

		static
		{
				// The default-value argument is CaptionCommandProto's default instance, so reading
				// the extension when it is unset yields that empty message.
				EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, CaptionCommandProto.DEFAULT_INSTANCE,
				                                               CaptionCommandProto.DEFAULT_INSTANCE, null, 217920830, FieldType.MESSAGE, CaptionCommandProto.class);
		}

		private CaptionCommandExtension()
		{
		}
}
