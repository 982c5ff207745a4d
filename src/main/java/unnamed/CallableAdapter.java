/*
 * Adapts one generic seven-argument call into one of several typed calls, chosen by cid. Four
 * cases forward pointer events (exit, down, move, up) through the receiver CommandQueue's native
 * bridge. The others call a create method on a session factory receiver and return what it builds.
 * invoke casts each Object argument to the type its case needs, so callers must pass values in the
 * order and types that case expects. Each constructor gives BoundFunctionReference the arity 7
 * plus the owning class, name and signature of one target, and stores the id that invoke switches
 * on.
 */
package unnamed;

import app.rive.v1.core.CommandQueue;

public final class CallableAdapter
        extends BoundFunctionReference
        implements SevenArgFunction {
    // Selects which bound method this reference invokes.
    private final int cid;

    /**
     * Pointer cases return UnitResult.INSTANCE; factory cases return the factory's result. A wrong
     * argument type throws ClassCastException, and a null read as a Number or NativeHandle throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object message, Object sessionId, Object requestMetadata, Object requestBytes, Object clientId, Object timestampMs, Object checkpoint) {
        switch (cid) {
            // Reached for every cid outside 0 to 7, so an id that matches no case still creates a
            // session through RemoteSessionFactory.
            default: {
                RemoteRouteMetadata remoteRouteMetadata = (RemoteRouteMetadata) message;
                ClickListener clickListener = (ClickListener) sessionId;
                ClickListener clickListener2 = (ClickListener) requestMetadata;
                MdxSessionSource sessionSource = (MdxSessionSource) requestBytes;
                String string = (String) clientId;
                // Number.intValue accepts any boxed numeric type: a Double 3.9 becomes 3, and a
                // Long outside int range keeps only its low 32 bits.
                int n = ((Number) timestampMs).intValue();
                String string2 = (String) checkpoint;
                return ((RemoteSessionFactory) this.receiver).create(remoteRouteMetadata, clickListener, clickListener2, sessionSource, string, n, string2);
            }
            case 0: {
                // The native call takes the raw long handle, so it is read from the NativeHandle
                // wrapper. Cases 0 to 3 unpack their arguments the same way and differ only in
                // which cpp pointer method they call.
                long l = ((NativeHandle) message).handle;
                FitMode fit = (FitMode) sessionId;
                float f = ((Number) requestMetadata).floatValue();
                float f2 = ((Number) requestBytes).floatValue();
                int n = ((Number) clientId).intValue();
                float f3 = ((Number) timestampMs).floatValue();
                float f4 = ((Number) checkpoint).floatValue();
                CommandQueue commandQueue = (CommandQueue) this.receiver;
                // Arguments go to the native call in this order: the queue's a() value, the
                // handle, constant byte 2, the fit's native alignment value and constant 1.0f,
                // then the caller's values. For example, invoke(h, fit, 10f, 20f, 3, 100f, 200f)
                // passes 10f, 20f, 3, 100f, 200f after those constants.
                commandQueue.p.cppPointerExit(commandQueue.a(), l, (byte) 2, fit.getAlignment().nativeValue, 1.0f, f, f2, n, f3, f4);
                // The native pointer call returns nothing, so the shared unit instance is
                // returned.
                return UnitResult.INSTANCE;
            }
            case 1: {
                long l = ((NativeHandle) message).handle;
                FitMode fit = (FitMode) sessionId;
                float f = ((Number) requestMetadata).floatValue();
                float f5 = ((Number) requestBytes).floatValue();
                int n = ((Number) clientId).intValue();
                float f6 = ((Number) timestampMs).floatValue();
                float f7 = ((Number) checkpoint).floatValue();
                CommandQueue commandQueue = (CommandQueue) this.receiver;
                // Same argument layout as case 0, sent to cppPointerDown instead.
                commandQueue.p.cppPointerDown(commandQueue.a(), l, (byte) 2, fit.getAlignment().nativeValue, 1.0f, f, f5, n, f6, f7);
                return UnitResult.INSTANCE;
            }
            case 2: {
                long l = ((NativeHandle) message).handle;
                FitMode fit = (FitMode) sessionId;
                float f = ((Number) requestMetadata).floatValue();
                float f8 = ((Number) requestBytes).floatValue();
                int n = ((Number) clientId).intValue();
                float f9 = ((Number) timestampMs).floatValue();
                float f10 = ((Number) checkpoint).floatValue();
                CommandQueue commandQueue = (CommandQueue) this.receiver;
                // Same argument layout as case 0, sent to cppPointerMove.
                commandQueue.p.cppPointerMove(commandQueue.a(), l, (byte) 2, fit.getAlignment().nativeValue, 1.0f, f, f8, n, f9, f10);
                return UnitResult.INSTANCE;
            }
            case 3: {
                long l = ((NativeHandle) message).handle;
                FitMode fit = (FitMode) sessionId;
                float f = ((Number) requestMetadata).floatValue();
                float f11 = ((Number) requestBytes).floatValue();
                int n = ((Number) clientId).intValue();
                float f12 = ((Number) timestampMs).floatValue();
                float f13 = ((Number) checkpoint).floatValue();
                CommandQueue commandQueue = (CommandQueue) this.receiver;
                // Same argument layout as case 0, sent to cppPointerUp.
                commandQueue.p.cppPointerUp(commandQueue.a(), l, (byte) 2, fit.getAlignment().nativeValue, 1.0f, f, f11, n, f12, f13);
                return UnitResult.INSTANCE;
            }
            case 4: {
                SessionMetadataA sessionMetadataA = (SessionMetadataA) message;
                ClickListener clickListener = (ClickListener) sessionId;
                ClickListener clickListener3 = (ClickListener) requestMetadata;
                MdxSessionSource sessionSource = (MdxSessionSource) requestBytes;
                String string = (String) clientId;
                int n = ((Number) timestampMs).intValue();
                String string3 = (String) checkpoint;
                // The receiver must be a RecoveryFactory, or this cast throws ClassCastException;
                // the result is returned without wrapping.
                return ((RecoveryFactory) this.receiver).create(sessionMetadataA, clickListener, clickListener3, sessionSource, n, string3);
            }
            case 5: {
                CastScreen castScreen = (CastScreen) message;
                ClickListener clickListener = (ClickListener) sessionId;
                ClickListener clickListener4 = (ClickListener) requestMetadata;
                MdxSessionSource sessionSource = (MdxSessionSource) requestBytes;
                String string = (String) clientId;
                int n = ((Number) timestampMs).intValue();
                String string4 = (String) checkpoint;
                // The receiver cast depends only on cid, so a SessionFactory2 receiver works only
                // when the adapter was built with id 5.
                return ((SessionFactory2) this.receiver).create(castScreen, clickListener, clickListener4, sessionSource, string, n, string4);
            }
            case 6: {
                MetadataRoute metadataRoute = (MetadataRoute) message;
                ClickListener clickListener = (ClickListener) sessionId;
                ClickListener clickListener5 = (ClickListener) requestMetadata;
                MdxSessionSource sessionSource = (MdxSessionSource) requestBytes;
                String string = (String) clientId;
                int n = ((Number) timestampMs).intValue();
                String string5 = (String) checkpoint;
                // Works only when the adapter was built with id 6 and its receiver is a
                // CloudScreenSessionFactory.
                return ((CloudScreenSessionFactory) this.receiver).create(metadataRoute, clickListener, clickListener5, sessionSource, string, n, string5);
            }
            case 7: {
                DialScreen dialScreen = (DialScreen) message;
                ClickListener clickListener = (ClickListener) sessionId;
                ClickListener clickListener6 = (ClickListener) requestMetadata;
                MdxSessionSource sessionSource = (MdxSessionSource) requestBytes;
                String string = (String) clientId;
                int n = ((Number) timestampMs).intValue();
                String string6 = (String) checkpoint;
                // Works only when the adapter was built with id 7 and its receiver is a
                // CloudSessionFactory.
                return ((CloudSessionFactory) this.receiver).create(dialScreen, clickListener, clickListener6, sessionSource, string, n, string6);
            }
        }
    }

    /**
     * The array parameters only tell the overloads apart; no constructor reads their values. This
     * overload records CommandQueue.pointerExit as the target, and arity 7 matches invoke's seven
     * arguments.
     */
    public CallableAdapter(Object receiver, int id) {
        super(7, receiver, CommandQueue.class, "pointerExit", "pointerExit-cMilCH8(JLapp/rive/v1/Fit;FFIFF)V", 0);
        // The id is stored as given and never checked against the target named in super, so a
        // caller using this overload must pass 0 for invoke to match it.
        this.cid = id;
    }

    /**
     * Records pointerDown as the target; pair it with id 1.
     */
    public CallableAdapter(Object receiver, int id, byte[] bytes) {
        super(7, receiver, CommandQueue.class, "pointerDown", "pointerDown-cMilCH8(JLapp/rive/v1/Fit;FFIFF)V", 0);
        this.cid = id;
    }

    /**
     * Records pointerMove as the target; pair it with id 2.
     */
    public CallableAdapter(Object receiver, int id, char[] chars) {
        super(7, receiver, CommandQueue.class, "pointerMove", "pointerMove-cMilCH8(JLapp/rive/v1/Fit;FFIFF)V", 0);
        this.cid = id;
    }

    /**
     * Records CloudScreenSessionFactory.create as the target; pair it with id 6.
     */
    public CallableAdapter(Object receiver, int id, float[] floats) {
        super(7, receiver, CloudScreenSessionFactory.class, "create", "create(Lcom/google/android/libraries/youtube/mdx/model/MdxCloudScreen;Lcom/google/android/libraries/youtube/mdx/remote/internal/MdxSessionStatusListener;Lcom/google/android/libraries/youtube/mdx/remote/MdxSessionConnectionFlowEventLogger;Lcom/google/protos/youtube/api/innertube/MdxEnums$MdxSessionSource;Ljava/lang/String;ILjava/lang/String;)Lcom/google/android/libraries/youtube/mdx/remote/internal/MdxCloudSession;", 0);
        this.cid = id;
    }

    /**
     * Records RecoveryFactory.create as the target; pair it with id 4.
     */
    public CallableAdapter(Object receiver, int id, int[] ints) {
        super(7, receiver, RecoveryFactory.class, "create", "create(Lcom/google/android/libraries/youtube/mdx/model/MdxAutoconnectScreen;Lcom/google/android/libraries/youtube/mdx/remote/internal/MdxSessionStatusListener;Lcom/google/android/libraries/youtube/mdx/remote/MdxSessionConnectionFlowEventLogger;Lcom/google/protos/youtube/api/innertube/MdxEnums$MdxSessionSource;Ljava/lang/String;ILjava/lang/String;)Lcom/google/android/libraries/youtube/mdx/remote/internal/AutoconnectSession;", 0);
        this.cid = id;
    }

    /**
     * Records pointerUp as the target; pair it with id 3.
     */
    public CallableAdapter(Object receiver, int id, short[] shorts) {
        super(7, receiver, CommandQueue.class, "pointerUp", "pointerUp-cMilCH8(JLapp/rive/v1/Fit;FFIFF)V", 0);
        this.cid = id;
    }

    /**
     * Records SessionFactory2.create as the target; pair it with id 5.
     */
    public CallableAdapter(Object receiver, int id, boolean[] bools) {
        super(7, receiver, SessionFactory2.class, "create", "create(Lcom/google/android/libraries/youtube/mdx/model/MdxCastScreen;Lcom/google/android/libraries/youtube/mdx/remote/internal/MdxSessionStatusListener;Lcom/google/android/libraries/youtube/mdx/remote/MdxSessionConnectionFlowEventLogger;Lcom/google/protos/youtube/api/innertube/MdxEnums$MdxSessionSource;Ljava/lang/String;ILjava/lang/String;)Lcom/google/android/libraries/youtube/mdx/remote/internal/CastSession;", 0);
        this.cid = id;
    }

    /**
     * Records CloudSessionFactory.create as the target; pair it with id 7.
     */
    public CallableAdapter(Object receiver, int id, byte[][] byteArrays) {
        super(7, receiver, CloudSessionFactory.class, "create", "create(Lcom/google/android/libraries/youtube/mdx/model/MdxDialScreen;Lcom/google/android/libraries/youtube/mdx/remote/internal/MdxSessionStatusListener;Lcom/google/android/libraries/youtube/mdx/remote/MdxSessionConnectionFlowEventLogger;Lcom/google/protos/youtube/api/innertube/MdxEnums$MdxSessionSource;Ljava/lang/String;ILjava/lang/String;)Lcom/google/android/libraries/youtube/mdx/remote/internal/DialSession;", 0);
        this.cid = id;
    }

    /**
     * Records RemoteSessionFactory.create as the target; any id outside 0 to 7 reaches it through
     * the default branch.
     */
    public CallableAdapter(Object receiver, int id, char[][] charArrays) {
        super(7, receiver, RemoteSessionFactory.class, "create", "create(Lcom/google/android/libraries/youtube/mdx/model/MdxRemoteScreen;Lcom/google/android/libraries/youtube/mdx/remote/internal/MdxSessionStatusListener;Lcom/google/android/libraries/youtube/mdx/remote/MdxSessionConnectionFlowEventLogger;Lcom/google/protos/youtube/api/innertube/MdxEnums$MdxSessionSource;Ljava/lang/String;ILjava/lang/String;)Lcom/google/android/libraries/youtube/mdx/remote/internal/MdxRemoteSession;", 0);
        this.cid = id;
    }
}
