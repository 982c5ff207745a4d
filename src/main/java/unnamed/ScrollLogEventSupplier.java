/*
 * Lazily builds the ScrollEventEnvelope handed to the jank capturer for one finished scroll. get()
 * builds three small messages: sequence info, interaction info carrying the scroll name, and a
 * timestamp. It sets each into a ScrollEventData with its presence bit, then attaches that data to
 * an empty envelope as an extension. The sequence number and timestamp are fixed at construction,
 * but the scroll name is read from the shared session state only when get() runs.
 */
package unnamed;

import java.util.function.Supplier;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ScrollLogEventSupplier implements Supplier {
    public final ScrollSessionState scrollState;
    public final int sequenceNumber;
    public final long timestamp;

    public ScrollLogEventSupplier(ScrollSessionState scrollState, int sequenceNumber, long timestamp) {
        this.scrollState = scrollState;
        this.sequenceNumber = sequenceNumber;
        this.timestamp = timestamp;
    }

    @Override
    public final Object get() {
        // Each sub-message is built before it is set on its parent, and copyOnWrite comes before
        // every direct write to a builder's instance.
        GeneratedMessageLite.Builder createBuilder = ScrollEventData.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder createBuilder2 = SequenceInfo.DEFAULT_INSTANCE.newBuilderForType();
        int i = this.sequenceNumber;
        BuilderAccess.copyOnWrite(createBuilder2);
        SequenceInfo sequenceInfo = (SequenceInfo) BuilderAccess.instance(createBuilder2);
        sequenceInfo.bitField0 |= 1;
        sequenceInfo.sequenceNumber = i;
        SequenceInfo sequenceInfo2 = (SequenceInfo) createBuilder2.build();
        BuilderAccess.copyOnWrite(createBuilder);
        ScrollEventData eventData = (ScrollEventData) BuilderAccess.instance(createBuilder);
        // The getClass calls act as null checks before each message is stored.
        sequenceInfo2.getClass();
        eventData.sequenceInfo = sequenceInfo2;
        eventData.bitField0 |= 2;
        GeneratedMessageLite.Builder createBuilder3 = InteractionInfo.DEFAULT_INSTANCE.newBuilderForType();
        // Read from the shared session state at call time, unlike the two values captured at
        // construction.
        String str = this.scrollState.scrollName;
        BuilderAccess.copyOnWrite(createBuilder3);
        InteractionInfo interactionInfo = (InteractionInfo) BuilderAccess.instance(createBuilder3);
        str.getClass();
        interactionInfo.bitField0 |= 0x1000000;
        interactionInfo.scrollName = str;
        BuilderAccess.copyOnWrite(createBuilder);
        ScrollEventData eventData2 = (ScrollEventData) BuilderAccess.instance(createBuilder);
        InteractionInfo interactionInfo2 = (InteractionInfo) createBuilder3.build();
        interactionInfo2.getClass();
        eventData2.interactionInfo = interactionInfo2;
        eventData2.bitField0 |= 1;
        GeneratedMessageLite.Builder createBuilder4 = TimestampValue.DEFAULT_INSTANCE.newBuilderForType();
        long j = this.timestamp;
        BuilderAccess.copyOnWrite(createBuilder4);
        ((TimestampValue) BuilderAccess.instance(createBuilder4)).value = j;
        BuilderAccess.copyOnWrite(createBuilder);
        ScrollEventData eventData3 = (ScrollEventData) BuilderAccess.instance(createBuilder);
        TimestampValue timestampValue = (TimestampValue) createBuilder4.build();
        timestampValue.getClass();
        eventData3.timestamp = timestampValue;
        eventData3.bitField0 |= 4;
        ScrollEventData eventData4 = (ScrollEventData) createBuilder.build();
        GeneratedMessageLite.ExtendableBuilder extendableBuilder = (GeneratedMessageLite.ExtendableBuilder) ScrollEventEnvelope.DEFAULT_INSTANCE.newBuilderForType();
        // The scroll data travels only as an extension of the envelope, under
        // ScrollEventData.EXTENSION.
        extendableBuilder.setExtension(ScrollEventData.EXTENSION, eventData4);
        return (ScrollEventEnvelope) extendableBuilder.build();
    }
}
