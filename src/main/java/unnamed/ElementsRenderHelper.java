/*
 * Bundles the ElementPresenter, model converter, logger provider, context and image holder used
 * for rendering, with retainedState starting empty. isPlayerEnabled walks a chain of protobuf
 * messages: the row must carry a command, that command the NESTED_COMMAND extension, the nested
 * message its own command, and that command the ANIMATION_EXTENSION. If any link is missing, the
 * result is false.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;

public final class ElementsRenderHelper {
	public final ElementPresenter playerView;
	public final ElementsModelConverter playerConfig;
	public final LayersInteractionLoggerProvider eventBus;
	public final Context context;
	public Optional retainedState;
	public final ImageHolder playerCallbacks;

	public ElementsRenderHelper(
		Provider playerViewProvider,
		ElementsModelConverter playerConfig,
		LayersInteractionLoggerProvider eventBus,
		Context context,
		ImageHolder playerCallbacks)
	{
		this.playerView = (ElementPresenter) playerViewProvider.get();
		this.playerConfig = playerConfig;
		this.eventBus = eventBus;
		this.context = context;
		this.retainedState = Optional.empty();
		this.playerCallbacks = playerCallbacks;
	}

	public static boolean isPlayerEnabled(TableRowItem tableRow) {
		// Bit 1 marks the row's command as set; a null command is still replaced by
		// ExtensionContainer.DEFAULT_INSTANCE, so the extension calls never receive null.
		if ((tableRow.bitField0 & 1) != 0) {
			GeneratedMessageLite.ExtendableMessage command = tableRow.command;
			if (command == null) {
				command = ExtensionContainer.DEFAULT_INSTANCE;
			}

			GeneratedMessageLite.GeneratedExtension nestedExtension = NestedCommandExtensions.NESTED_COMMAND;
			GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(nestedExtension);
			ExtensionAccess.verifyExtensionContainingType(command, extension);
			if (ExtensionAccess.hasField(command, extension)) {
				command = tableRow.command;
				if (command == null) {
					command = ExtensionContainer.DEFAULT_INSTANCE;
				}

				extension = ExtensionAccess.checkIsLite(nestedExtension);
				ExtensionAccess.verifyExtensionContainingType(command, extension);
				Object value = ExtensionAccess.getField(command, extension);
				// An unset extension value reads as the extension's default NestedCommand, whose
				// bits are then tested.
				NestedCommand nested = (NestedCommand)(value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
				// Bit 16 marks the nested command as set; only then is the animation extension
				// checked.
				if ((nested.bitField0 & 16) != 0) {
					command = nested.command;
					if (command == null) {
						command = ExtensionContainer.DEFAULT_INSTANCE;
					}

					extension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
					ExtensionAccess.verifyExtensionContainingType(command, extension);
					return ExtensionAccess.hasField(command, extension);
				}
			}
		}

		return false;
	}
}
