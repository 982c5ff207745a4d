/*
 * Reads the action number from a playback-action command and applies it to a lazily obtained
 * PlaybackService, throwing UnsupportedOperationException for any action it does not handle.
 */
package unnamed;
import com.google.protobuf.ExtensionAccess;

import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackActionCommandResolver extends CommandHandler3

	{
	private final Lazy playerSupplier;

    public PlaybackActionCommandResolver(Lazy playerSupplier) { super();
        playerSupplier.getClass();
        this.playerSupplier = playerSupplier;
	}
	
	@Override
	public final void prepare(CommandProto command) {
		command.getClass();
		GeneratedMessageLite.GeneratedExtension info = ExtensionAccess.checkIsLite(PlaybackActionCommand.extension);
		ExtensionAccess.verifyExtensionContainingType(command, info);
		Object value = ExtensionAccess.getField(command, info);
		if (value == null) {
            value = info.getDefaultValue();
        } else {
            value = ExtensionAccess.fromFieldSetType(info, value);
        }
		value.getClass();
		int action = ((PlaybackActionCommand) value).action;
        int mapInt16 = EnumNumberHelpers.mapInt16(action);
        // A mapped value of 0 is treated as 1, and the switch uses the mapped value minus one:
        // mapped 2 selects case 1, and mapped 3 selects case 2.
        if (mapInt16 == 0) {
            mapInt16 = 1;
        }
        switch (mapInt16 - 1) {
            case 1:
                // Calls play only while the service is not buffering; otherwise the command does
                // nothing.
                if (!((PlaybackService) this.playerSupplier.get()).isBuffering()) {
                    ((PlaybackService) this.playerSupplier.get()).play();
                    return;
                }
                return;
            case 2:
                // Requests playback with false and 19 only while the service reports buffering;
                // otherwise nothing happens.
                if (((PlaybackService) this.playerSupplier.get()).isBuffering()) {
                    ((PlaybackService) this.playerSupplier.get()).requestPlayback(false, 19);
                    return;
                }
                return;
            default:
                // The message repeats the same zero-to-one mapping, so an unhandled mapped value
                // of 0 reports "not supported: 0".
                int f = EnumNumberHelpers.mapInt16(action);
                if (f == 0) {
                	f = 1;
                }
                StringBuilder append = new StringBuilder().append("Playback action not supported: ");
                int i = f - 1;
                throw new UnsupportedOperationException(append.append(i).toString());
        }
    }
	
}
