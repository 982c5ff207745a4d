/*
 * Reads one header-typed field from a response message, with the response type and field chosen by
 * the caseId fixed at construction, and substitutes ResponseHeader.DEFAULT_INSTANCE when that
 * field is null. Checked branch by branch, map never returns null when given a non-null argument
 * of the expected type.
 */
package unnamed;

/**
 * Each branch casts data without checking it: a response of the wrong type throws
 * ClassCastException, and a null data throws NullPointerException at the field read.
 */
public final class DefaultingAccessor implements Mapper {
    /**
     * Values 0 to 19 pick a specific response type, and any other value expects a
     * FallbackResponse.
     */
    private final int caseId;

    public DefaultingAccessor(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object map(Object data) {
        ResponseHeader dataOrDefault;
        switch (this.caseId) {
            case 0:
                DetailsResponse presorted = (DetailsResponse) data;
                dataOrDefault = presorted.detailsInfo;
                // A null field is replaced only in the returned value; the response's field itself
                // stays null.
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 1:
                KeyedResponse keyedResponse = (KeyedResponse) data;
                dataOrDefault = keyedResponse.key;
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 2:
                CompositeDetailsResponse message = (CompositeDetailsResponse) data;
                dataOrDefault = message.compositeDetails;
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 3:
                dataOrDefault = ((InteractionResponse) data).header;
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 4:
                dataOrDefault = ((BitFieldResponse) data).header;
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 5:
                dataOrDefault = ((SequencedResponse) data).header;
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 6:
                dataOrDefault = ((FlagsResponse) data).header;
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 7:
                dataOrDefault = ((FlaggedResponse) data).header;
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 8:
                // This branch reads the items field of ItemsResponse instead of a header field,
                // but it applies the same null fallback.
                dataOrDefault = ((ItemsResponse) data).items;
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 9:
                // Cases 9 and 10 run the same code on ExtendableResponse and so return identical
                // results.
                dataOrDefault = ((ExtendableResponse) data).header;
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 10:
                dataOrDefault = ((ExtendableResponse) data).header;
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 11:
                dataOrDefault = ((SecondBitResponse) data).header;
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 12:
                dataOrDefault = ((ContextResponse) data).header;
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 13:
                dataOrDefault = ((FlagSetResponse) data).header;
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 14:
                // This branch reads the alpha field of BitsResponse, with the same fallback.
                dataOrDefault = ((BitsResponse) data).alpha;
                if (dataOrDefault == null) {
                    dataOrDefault = ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 15:
                HeaderResponse headerResponse = (HeaderResponse) data;
                dataOrDefault = headerResponse.header;
                if (dataOrDefault == null) {
                    // From this case on, the fallback returns at once instead of breaking, which
                    // gives the caller the same value as the earlier cases.
                    return ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 16:
                VersionedResponse versionedResponse = (VersionedResponse) data;
                dataOrDefault = versionedResponse.header;
                if (dataOrDefault == null) {
                    return ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 17:
                SharedHeaderResponse sharedHeaderResponse = (SharedHeaderResponse) data;
                // Cases 17 and 18 run identical reads of SharedHeaderResponse.header.
                dataOrDefault = sharedHeaderResponse.header;
                if (dataOrDefault == null) {
                    return ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 18:
                SharedHeaderResponse sharedHeaderResponse2 = (SharedHeaderResponse) data;
                dataOrDefault = sharedHeaderResponse2.header;
                if (dataOrDefault == null) {
                    return ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            case 19:
                TrailingHeaderResponse trailingHeaderResponse = (TrailingHeaderResponse) data;
                dataOrDefault = trailingHeaderResponse.header;
                if (dataOrDefault == null) {
                    return ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
            default:
                // Every caseId outside 0 to 19, negatives included, reaches this branch.
                FallbackResponse fallbackResponse = (FallbackResponse) data;
                dataOrDefault = fallbackResponse.header;
                if (dataOrDefault == null) {
                    return ResponseHeader.DEFAULT_INSTANCE;
                }
                break;
        }
        // This line is reached with either a non-null field value or, for cases 0 to 14, the
        // default set inside the branch.
        return dataOrDefault;
    }
}
