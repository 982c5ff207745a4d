/*
 * Receives the outcome of AdPingHandler's payment client token check; both outcomes first dismiss
 * that handler's progress dialog. On failure the throwable goes to dialogHost. On success the
 * token bytes are wrapped in a TokenPayload inside a DetailsMessage and passed, with the command's
 * token and the response's status, to adManager.requestAdLoad, whose results return through a
 * case-1 ResultDispatcher2.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

final class ResponseCallback3 implements ClientTokenCallback {
    final CommandProto adResponse;
    final AdBreakResponse adBreakResponse;
    final AdPingHandler owner;

    public ResponseCallback3(AdPingHandler owner, CommandProto adResponse, AdBreakResponse adBreakResponse) {
        this.adResponse = adResponse;
        this.adBreakResponse = adBreakResponse;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        AdPingHandler ownerHandler = this.owner;
        ownerHandler.progressDialog.dismissSafely();
        ownerHandler.dialogHost.reportError(throwable);
    }

    @Override
    public final void onSuccess(byte[] tokenBytes) {
        AdPingHandler ownerHandler = this.owner;
        ownerHandler.progressDialog.dismissSafely();
        DetailsMessage dialogHostOuter = DetailsMessage.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder dialogHostInner = dialogHostOuter.newBuilderForType();
        TokenPayload responseOuter = TokenPayload.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder responseInner = responseOuter.newBuilderForType();
        // copyFrom takes a copy, so later changes to tokenBytes do not alter the payload.
        ByteString body = ByteString.copyFrom(tokenBytes);
        BuilderAccess.copyOnWrite(responseInner);
        TokenPayload response = (TokenPayload) BuilderAccess.instance(responseInner);
        body.getClass();
        response.bitField0 |= 1;
        response.payload = body;
        BuilderAccess.copyOnWrite(dialogHostInner);
        DetailsMessage dialogMessage = (DetailsMessage) BuilderAccess.instance(dialogHostInner);
        // The payload is built before it is stored in the details message, and presence bit 1 is
        // set in each, so both fields read as present.
        response = (TokenPayload) responseInner.build();
        response.getClass();
        dialogMessage.response = response;
        dialogMessage.bitField0 |= 1;
        DetailsMessage builtMessage = (DetailsMessage) dialogHostInner.build();
        ByteString token = this.adResponse.token;
        AdBreakResponse adBreakResponse = this.adBreakResponse;
        StatusInfo statusInfo = adBreakResponse.statusInfo;
        if (statusInfo == null) {
            statusInfo = StatusInfo.DEFAULT_INSTANCE;
        }

        // Case 1 makes the dispatcher treat this object as its owner and the AdBreakResponse as
        // its source.
        ResultDispatcher2 dispatcher = new ResultDispatcher2(this, adBreakResponse, 1);
        ownerHandler.adManager.requestAdLoad(token, statusInfo, builtMessage, dispatcher);
    }
}
