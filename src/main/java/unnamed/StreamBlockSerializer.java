/*
 * Turns a response object into an already-completed future of its serialized bytes, with clientId
 * choosing how. Cases 0 to 9, case 18 and the default cast obj to a specific message type and call
 * toByteArray. Cases 10 to 17 and 19 hand obj to CommonUtils.wrapProtoFuture instead. Apart from
 * clientId, an instance holds no state and can be reused across calls.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

// Serializes a response message into a future of its bytes.
public final class StreamBlockSerializer implements AsyncFunction {

    /**
     * Fixed per instance. Any value outside 0 to 19 falls through to the OwnerRef default.
     */
    private final int clientId;

    public StreamBlockSerializer(int id) {
        clientId = id;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // An object of a different type throws ClassCastException before any future is built.
        ListenableFuture future;
        switch (clientId) {
            case 0:
                future = Futures.immediateFuture(
                    ((ReplyMessage) obj).toByteArray()
                );
                break;
            case 1:
                future = Futures.immediateFuture(
                    ((SettingsValue) obj).toByteArray()
                );
                break;
            case 2:
                future = Futures.immediateFuture(
                    ((ListAndTextMessage) obj).toByteArray()
                );
                break;
            case 3:
                future = Futures.immediateFuture(
                    ((com.google.protobuf.Empty) obj).toByteArray()
                );
                break;
            case 4:
                future = Futures.immediateFuture(
                    ((ResultMessage) obj).toByteArray()
                );
                break;
            case 5:
                future = Futures.immediateFuture(
                    ((StatusMessage) obj).toByteArray()
                );
                break;
            // Cases 3, 6 and 18 all serialize Empty, whose encoding is zero bytes.
            case 6:
                future = Futures.immediateFuture(
                    ((com.google.protobuf.Empty) obj).toByteArray()
                );
                break;
            case 7:
                future = Futures.immediateFuture(
                    ((OutcomeMessage) obj).toByteArray()
                );
                break;
            case 8:
                future = Futures.immediateFuture(
                    ((ValueWithFlags) obj).toByteArray()
                );
                break;
            case 9:
                future = Futures.immediateFuture(
                    ((PayloadMessage) obj).toByteArray()
                );
                break;
            case 10:
                // Cases 10 to 17 and 19 return the helper's future directly, skipping the shared
                // return at the end.
                return CommonUtils.wrapProtoFuture(obj);
            case 11:
                return CommonUtils.wrapProtoFuture(obj);
            case 12:
                return CommonUtils.wrapProtoFuture(obj);
            case 13:
                return CommonUtils.wrapProtoFuture(obj);
            case 14:
                return CommonUtils.wrapProtoFuture(obj);
            case 15:
                return CommonUtils.wrapProtoFuture(obj);
            case 16:
                return CommonUtils.wrapProtoFuture(obj);
            case 17:
                return CommonUtils.wrapProtoFuture(obj);
            // Gives the same result as cases 3 and 6; returning here rather than breaking changes
            // nothing.
            case 18:
                return Futures.immediateFuture(
                    ((com.google.protobuf.Empty) obj).toByteArray()
                );
            case 19:
                return CommonUtils.wrapProtoFuture(obj);
            // OwnerRef serialization is the fallback, so an unexpected id paired with another
            // message type fails here with ClassCastException.
            default:
                future = Futures.immediateFuture(
                    ((OwnerRef) obj).toByteArray()
                );
                break;
        }
        return future;
    }
}
