package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import unnamed.Converter;
import unnamed.FormatStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import unnamed.EnumLookup;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.Verifier;
import unnamed.ValueMessage4;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

public final class StreamingDataOuterClass$StreamingData extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final com.google.protobuf.Internal.ListAdapter.Converter converter = new EnumLookup(5);
    public static final StreamingDataOuterClass$StreamingData DEFAULT_INSTANCE;
    // Field names c..m are resolved reflectively from the message info below.
    public int c;
    public long d;
    private byte memoizedIsInitialized = 2;
    public com.google.protobuf.Internal.ProtobufList e;
    public com.google.protobuf.Internal.ProtobufList f;
    public com.google.protobuf.Internal.ProtobufList g;
    public String h;
    public String i;
    public String j;
    public String k;
    public String l;
    public IntList m;

    static {
        StreamingDataOuterClass$StreamingData streamingDataOuterClass$StreamingData = new StreamingDataOuterClass$StreamingData();
        DEFAULT_INSTANCE = streamingDataOuterClass$StreamingData;
        GeneratedMessageLite.registerDefaultInstance(StreamingDataOuterClass$StreamingData.class, streamingDataOuterClass$StreamingData);
    }

    private StreamingDataOuterClass$StreamingData() {
        this.e = GeneratedMessageLite.emptyProtobufList();
        this.f = GeneratedMessageLite.emptyProtobufList();
        emptyProtobufList();
        this.g = GeneratedMessageLite.emptyProtobufList();
        this.h = "";
        this.i = "";
        this.j = "";
        emptyProtobufList();
        this.k = "";
        this.l = "";
        this.m = GeneratedMessageLite.emptyIntList();
    }

    public static StreamingDataOuterClass$StreamingData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StreamingDataOuterClass$StreamingData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StreamingDataOuterClass$StreamingData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public final void ensureFormatsIsMutable() {
        Internal.ProtobufList protobufList = this.f;
        if (protobufList.isModifiable()) {
            return;
        }
        this.f = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public final void ensureAdaptiveFormatsIsMutable() {
        Internal.ProtobufList protobufList = this.e;
        if (protobufList.isModifiable()) {
            return;
        }
        this.e = GeneratedMessageLite.mutableCopy(protobufList);
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return this.memoizedIsInitialized;
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (ordinal == 2) {
            Object[] objArr = new Object[15];
            objArr[0] = "c";
            objArr[1] = "d";
            objArr[2] = "e";
            objArr[3] = FormatStream.class;
            objArr[4] = "f";
            objArr[5] = FormatStream.class;
            objArr[6] = "h";
            objArr[7] = "i";
            objArr[8] = "j";
            objArr[9] = "k";
            objArr[10] = "l";
            objArr[11] = "g";
            objArr[12] = ValueMessage4.class;
            objArr[13] = "m";
            objArr[14] = Verifier.VERIFIER_7;
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\u0011\n\u0000\u0004\u0003\u0001\u1002\u0000\u0002\u041b\u0003\u041b\u0004\u1008\u0001\u0005\u1008\u0002\u0007\u1008\u0004\u000e\u1008\u0005\u000f\u1008\b\u0010\u041b\u0011\u081e", objArr);
        }
        if (ordinal == 3) {
            return new StreamingDataOuterClass$StreamingData();
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
