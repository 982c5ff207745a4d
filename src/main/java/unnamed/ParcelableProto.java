package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/**
 * A proto carried through a Parcel as its serialized bytes. Built with a message to be written, or
 * read from a parcel and parsed on demand by getMessage with the caller's default instance.
 */
public final class ParcelableProto implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator2(11);
    private byte[] bytes;
    private final MessageLite message;

    public ParcelableProto(MessageLite message) {
        this.message = message;
    }

    public ParcelableProto(Parcel parcel) {
        this.bytes = parcel.createByteArray();
        this.message = null;
    }

    private byte[] bytes() {
        if (this.bytes == null) {
            this.bytes = this.message.toByteArray();
        }
        return this.bytes;
    }

    /**
     * Parses the carried bytes with the default instance's parser; bytes that do not parse throw
     * IllegalStateException.
     */
    public final MessageLite getMessage(MessageLite defaultInstance) {
        try {
            return defaultInstance.getParserForType().parseFrom(bytes(), ExtensionAccess.generatedRegistry());
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(bytes());
    }
}
