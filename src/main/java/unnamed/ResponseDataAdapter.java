/*
 * Adapts one of three response message types to ContinuationHolder, with the variant set at
 * construction deciding how source is cast. Request data and tracking bytes come from the fields
 * of that type. Every variant shares the same continuation slot.
 */
package unnamed;

public final class ResponseDataAdapter implements ContinuationHolder {
    /**
     * 0 reads source as LiveChatResponseMessage, 1 as SecondaryResponseMessage, and any other
     * value as TertiaryResponseMessage; a source of another type throws ClassCastException on the
     * first read.
     */
    private final int variant;
    private Object cachedValue;
    private final LiteMessage source;

    public ResponseDataAdapter(LiveChatResponseMessage source, int variant) {
        this.variant = variant;
        // This overload rejects a null source with NullPointerException; the LiteMessage overload
        // below performs no such check.
        source.getClass();
        this.source = source;
    }

    @Override
    public final RequestDataMessage getRequestData() {
        int i = this.variant;
        if (i != 0) {
            LiteMessage message = this.source;
            // Variant 1 checks no presence bit and never returns null; variants 0 and 2 or higher
            // return null when bit 4 of their presence word is clear.
            if (i != 1) {
                TertiaryResponseMessage liteItem = (TertiaryResponseMessage) message;
                if ((liteItem.bitField0 & 4) != 0) {
                    RequestDataMessage requestData = liteItem.config;
                    return requestData == null ? RequestDataMessage.DEFAULT_INSTANCE : requestData;
                }
                return null;
            }
            SecondaryResponseMessage liteItem = (SecondaryResponseMessage) message;
            RequestDataMessage requestData = liteItem.config;
            return requestData == null ? RequestDataMessage.DEFAULT_INSTANCE : requestData;
        }
        LiveChatResponseMessage liteItem = (LiveChatResponseMessage) this.source;
        // Bit 4 of liteId guards the read; when it is set but liteTarget is null, the default
        // instance is returned.
        if ((liteItem.liteId & 4) != 0) {
            RequestDataMessage requestData = liteItem.liteTarget;
            return requestData == null ? RequestDataMessage.DEFAULT_INSTANCE : requestData;
        }
        return null;
    }

    @Override
    public final Object getContinuation() {
        switch (this.variant) {
            case 0:
            case 1:
                return this.cachedValue;
            default:
                return this.cachedValue;
        }
    }

    @Override
    public final void setContinuation(Object obj) {
        switch (this.variant) {
            case 0:
            case 1:
        }
        // The stored value does not depend on the variant; getContinuation returns it for every
        // variant.
        this.cachedValue = obj;
    }

    @Override
    public final byte[] getRequestTrackingParams() {
        // Picks the byte field by the same variant rule as getRequestData, with no presence check
        // on any branch.
        int i = this.variant;
        if (i != 0) {
            LiteMessage message = this.source;
            if (i != 1) {
                TertiaryResponseMessage liteItem = (TertiaryResponseMessage) message;
                return liteItem.bytes.toByteArray();
            }
            SecondaryResponseMessage liteItem = (SecondaryResponseMessage) message;
            return liteItem.bytes.toByteArray();
        }
        LiveChatResponseMessage liteItem = (LiveChatResponseMessage) this.source;
        return liteItem.liteExtras.toByteArray();
    }

    /**
     * Java chooses the LiveChatResponseMessage overload for arguments of that static type, so this
     * one serves other LiteMessage types such as the secondary and tertiary messages.
     */
    public ResponseDataAdapter(LiteMessage source, int variant) {
        this.variant = variant;
        this.source = source;
    }
}
