/*
 * Maps a response message to the ResponseContext it carries, choosing which message type to read
 * by the integer id given at construction. Each id casts the input to one response type and reads
 * one field. When that field is null, the shared ResponseContext.DEFAULT_INSTANCE is returned
 * instead, so map never returns null. Service classes pass the id that matches their response
 * prototype: 0 for search, 1 for URL resolution, and 2 to 4 for settings.
 */
package unnamed;

public final class ResponseFieldExtractor implements Mapper {
    /**
     * Fixed at construction; it selects the switch case used by every map call.
     */
    private final int $r8$classId;

    public ResponseFieldExtractor(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object map(Object obj) {
        ResponseContext responseContext;
        // An input of any type other than the one the id expects throws ClassCastException, and a
        // null input throws NullPointerException.
        switch (this.$r8$classId) {
            case 0:
                responseContext = ((SearchResponseMessage) obj).responseContext;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 1:
                responseContext = ((ResolveUrlResponse) obj).responseContext;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 2:
                responseContext = ((SetSettingResponse) obj).responseContext;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 3:
                // Example: id 3 with a GetSettingResponse whose responseContext is null returns
                // DEFAULT_INSTANCE; otherwise it returns that context.
                responseContext = ((GetSettingResponse) obj).responseContext;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 4:
                responseContext = ((SettingActionResponse) obj).responseContext;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 5:
                responseContext = ((AccountActionResponse) obj).responseContext;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 6:
                responseContext = ((AccountEditResponse) obj).responseContext;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 7:
                // Several cases read a field other than responseContext, such as target, metadata,
                // header, config or session, each typed as ResponseContext.
                responseContext = ((TargetResponse) obj).target;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 8:
                responseContext = ((MetadataResponse) obj).metadata;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 9:
                responseContext = ((FeedbackResponse) obj).responseContext;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 10:
                responseContext = ((ShareResponse) obj).responseContext;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 11:
                responseContext = ((SuggestionsResponse) obj).responseContext;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 12:
                responseContext = ((PanelResponse) obj).header;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 13:
                responseContext = ((PlaylistResponse) obj).header;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 14:
                responseContext = ((ConfigResponse) obj).config;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 15:
                responseContext = ((SessionResponse) obj).session;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 16:
                responseContext = ((SectionResponse) obj).header;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 17:
                responseContext = ((LibraryResponse) obj).header;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 18:
                responseContext = ((ChannelResponse) obj).header;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            case 19:
                responseContext = ((PageResponse) obj).header;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
            // Any id outside 0 to 19, including negative ids, falls through to UpdateResponse.
            default:
                responseContext = ((UpdateResponse) obj).responseContext;
                if (responseContext == null) {
                    return ResponseContext.DEFAULT_INSTANCE;
                }
                break;
        }
        // Reached only when the selected field was non-null.
        return responseContext;
    }
}
