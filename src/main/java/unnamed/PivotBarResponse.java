/*
 * Carries a guide result, its tab list and a forceRefresh flag from the fetch paths to
 * PivotBarResponseHandler. The type held in response depends on which constructor or setter last
 * wrote it.
 */
package unnamed;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class PivotBarResponse {
    public Object response;
    public Object tabs;
    public boolean forceRefresh;

    /**
     * Both fields start as Optional.empty rather than null.
     */
    public PivotBarResponse() {
        super();
        Optional destination2 = Optional.empty();
        this.response = destination2;
        Optional destination = Optional.empty();
        this.tabs = destination;
        this.forceRefresh = false;
    }

    public PivotBarResponse(List list) {
        super();
        this.response = null;
        this.forceRefresh = false;
        this.tabs = list;
    }

    /**
     * tabs stays null when the guide has no proto; otherwise it collects every item of type
     * 117501096 from sections whose contentCase is 117866661, while other sections use the default
     * record's items.
     */
    public PivotBarResponse(GuideEntry guideEntry, boolean bl) {
        super();
        List<ContentRecord> destination = null;
        this.tabs = null;
        this.response = guideEntry;
        this.forceRefresh = bl;
        final SectionItems proto = guideEntry.proto;
        if (proto != null) {
            destination = new ArrayList<>();
            for (SectionWrapper sectionWrapper : (Iterable<SectionWrapper>) proto.contents) {
                final ItemListRecord send = sectionWrapper.contentCase == 117866661 ? (ItemListRecord) sectionWrapper.content : ItemListRecord.DEFAULT_INSTANCE;
                for (ItemWrapper type3 : (Iterable<ItemWrapper>) send.items) {
                    int type = type3.type;
                    if (type == 117501096) {
                        destination.add(type == 117501096 ? (ContentRecord) type3.payload : ContentRecord.DEFAULT_INSTANCE);
                    }
                }
            }
        }
        this.tabs = destination;
    }

    /**
     * Overwrites response with an Optional wrapping the token.
     */
    public final void setToken(String token) {
        Optional optional = Optional.of(token);
        response =  optional;
    }
}
