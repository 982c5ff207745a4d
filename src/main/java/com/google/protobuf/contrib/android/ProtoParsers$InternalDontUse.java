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
     * Parses the carried proto with the default instance's parser. Bytes that do not parse throw
     * the InvalidProtocolBufferException unchecked, as callers do not declare it.
     */
    public final MessageLite a(MessageLite defaultInstance, ExtensionRegistryLite registry) {
        try {
            return defaultInstance.getParserForType().parseFrom(bytes(), registry);
        } catch (InvalidProtocolBufferException e) {
            throw ProtoParsers$InternalDontUse.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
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
