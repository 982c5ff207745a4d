/*
 * Parcelable holder for a CommandProto. It writes the proto's serialized bytes with an int length
 * in front and reads them back through CommandUtil.parseCommand. Its CREATOR is case 16 of
 * SwitchingParcelableCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProtoParcelable extends BaseLoadable {
    public static final Parcelable.Creator CREATOR = new SwitchingParcelableCreator(16);

    public ProtoParcelable(CommandProto navigationCommand) {
        setNavigationCommand(navigationCommand);
    }

    public ProtoParcelable(Parcel in) {
        // The leading int sizes the array before reading. readByteArray needs the destination
        // length to match the stored one, so read order must mirror writeToParcel.
        byte[] realByteArray = new byte[in.readInt()];
        in.readByteArray(realByteArray);
        CommandProto parseCommand = CommandUtil.parseCommand(realByteArray);
        setNavigationCommand(parseCommand);
        ((BaseLoadable) this).navigationCommand = parseCommand;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        byte[] realByteArray = ((BaseLoadable) this).navigationCommand.toByteArray();
        int length = realByteArray.length;
        dest.writeInt(length);
        // writeByteArray records its own length as well, so the length appears twice, and the
        // constructor depends on exactly this order.
        dest.writeByteArray(realByteArray, 0, length);
    }
}
