/*
 * Converter that maps one SectionItem to at most one message for a ResultSink. It uses an
 * accept-all filter and keeps no state between calls.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class EventDispatcher2 implements ItemConverter {
    private static final ItemFilter filter = new AcceptAllFilter();

    public EventDispatcher2() {
    }

    @Override
    public final ItemFilter getFilter() {
        return this.filter;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void onEvent(Object item, ResultSink sink) {
        // Items that are not SectionItems fail this cast with ClassCastException.
        SectionItem event = (SectionItem) item;
        SearchResponseHeader sr;
        ServiceRefsMessage serviceRefs;
        // Items with bit 2 carry a request header. Its service refs select the parser when bit 4
        // is set, the checker when only bit 8 is set, and nothing when neither is set.
        if ((event.bits & 2) != 0) {

            sr = event.complexRequest;
            if (sr == null) {
                sr = SearchResponseHeader.defaultInstance;
            }

            serviceRefs = sr.serviceRefs;
            if (((serviceRefs == null ? ServiceRefsMessage.defaultInstance : serviceRefs).b & 4) == 0) {
                serviceRefs = sr.serviceRefs;
                if (((serviceRefs == null ? ServiceRefsMessage.defaultInstance : serviceRefs).b & 8) == 0) {
                    return;
                }

                sink.accept(new PlaylistRequestChecker(sr));
                return;
            }

            sink.accept(new PlaylistRequestParser(sr));
        } else {
            // Other items go through AdStateMapper, and a null result is dropped.
            MessageLite message = AdStateMapper.toMessageLite(event);
            if (message != null) {
                sink.accept(message);
            }

        }
    }
}
