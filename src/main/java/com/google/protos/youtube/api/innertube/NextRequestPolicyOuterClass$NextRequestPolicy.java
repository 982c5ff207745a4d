package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The policy the server sends for the next media request, as BufferingLoadControl applies it: c
 * the maximum load duration in ms (presence bit 2), d a forced delay in ms, e a no-load window in
 * ms (bit 8), f the start threshold in ms, and g the scone callback bytes (bit 64). The code shows
 * no field number, nor a presence bit for d and f: those are placeholders.
 */
public final class NextRequestPolicyOuterClass$NextRequestPolicy extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NextRequestPolicyOuterClass$NextRequestPolicy a;
    public int b;
    public int c; // placeholder field number 50001
    public int d; // placeholder field number 50002
    public int e; // placeholder field number 50003
    public int f; // placeholder field number 50004
    public ByteString g = ByteString.EMPTY; // placeholder field number 50005

    static {
        NextRequestPolicyOuterClass$NextRequestPolicy defaultInstance = new NextRequestPolicyOuterClass$NextRequestPolicy();
        a = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NextRequestPolicyOuterClass$NextRequestPolicy.class, defaultInstance);
    }

    private NextRequestPolicyOuterClass$NextRequestPolicy() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(a, "\u0000\u0005\u0000\u0001\uc351\uc355\u0005\u0000\u0000\u0000\uc351\u1004\u0001\uc352\u0004\uc353\u1004\u0003\uc354\u0004\uc355\u100a\u0006", new Object[] {"b", "c", "d", "e", "f", "g"});
            case 3:
                return new NextRequestPolicyOuterClass$NextRequestPolicy();
            case 4:
                return new GeneratedMessageLite.Builder(a) {};
            case 5:
                return a;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(a);
            default:
                return null;
        }
    }
}
