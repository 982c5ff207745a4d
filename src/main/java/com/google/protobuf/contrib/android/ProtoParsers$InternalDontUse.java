package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import unnamed.ParcelCreator;

/**
 * A proto carried through a Parcel: it holds either the serialized bytes (when read from a
 * parcel) or the message itself (when built to be written). The parcel form is the byte count
 * followed by the byte array, as ParcelCreator's id 7 reads it back.
 */
public final class ProtoParsers$InternalDontUse implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);
    private byte[] bytes;
    private final MessageLite message;

    public ProtoParsers$InternalDontUse(byte[] bytes, MessageLite message) {
        this.bytes = bytes;
        this.message = message;
    }

    private byte[] bytes() {
        if (bytes == null) {
            bytes = message.toByteArray();
        }
        return bytes;
    }

    /**
     * Parses the carried proto with the default instance's parser.
     */
    public final MessageLite a(MessageLite defaultInstance, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return defaultInstance.getParserForType().parseFrom(bytes(), registry);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        byte[] data = bytes();
        parcel.writeInt(data.length);
        parcel.writeByteArray(data);
    }
}
