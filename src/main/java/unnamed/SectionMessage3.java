/*
 * Wrapper over TableSet.table. ListMessage5.getSection creates it over a native submessage, and
 * the no-arg form backs DefaultSection.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class SectionMessage3 extends UpbMessageWrapper implements MessageInterface2 {
    public volatile SharedMessage sectionA;
    public volatile SharedMessage sectionB;

    @Override
    public final void prepare() {
    }

    public SectionMessage3() {
        super(TableSet.table);
    }

    public SectionMessage3(UpbMessage a) {
        super(a);
    }
}
