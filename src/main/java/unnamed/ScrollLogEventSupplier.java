package unnamed;

import java.util.function.Supplier;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds the scroll envelope when asked. The sequence number and timestamp are fixed at
 * construction, but the scroll name is read from the shared state when get() runs.
 */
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
        GeneratedMessageLite.Builder createBuilder = ScrollEventData.DEFAULT_INSTANCE.createBuilder();
        GeneratedMessageLite.Builder createBuilder2 = SequenceInfo.DEFAULT_INSTANCE.createBuilder();
        int i = this.sequenceNumber;
        // The builder's instance is written only after copyOnWrite, so earlier built messages are
        // not changed.
        createBuilder2.copyOnWrite();
        SequenceInfo sequenceInfo = (SequenceInfo) createBuilder2.instance;
        // Setting the bit marks the field as present.
        sequenceInfo.bitField0 |= 1;
        sequenceInfo.sequenceNumber = i;
        SequenceInfo sequenceInfo2 = (SequenceInfo) createBuilder2.build();
        createBuilder.copyOnWrite();
        ScrollEventData eventData = (ScrollEventData) createBuilder.instance;
        // getClass() throws NullPointerException on null, so this works as a null check.
        sequenceInfo2.getClass();
        eventData.sequenceInfo = sequenceInfo2;
        eventData.bitField0 |= 2;
        GeneratedMessageLite.Builder createBuilder3 = InteractionInfo.DEFAULT_INSTANCE.createBuilder();
        String str = this.scrollState.scrollName;
        createBuilder3.copyOnWrite();
        InteractionInfo interactionInfo = (InteractionInfo) createBuilder3.instance;
        str.getClass();
        interactionInfo.bitField0 |= 0x1000000;
        interactionInfo.scrollName = str;
        createBuilder.copyOnWrite();
        ScrollEventData eventData2 = (ScrollEventData) createBuilder.instance;
        InteractionInfo interactionInfo2 = (InteractionInfo) createBuilder3.build();
        interactionInfo2.getClass();
        eventData2.interactionInfo = interactionInfo2;
        eventData2.bitField0 |= 1;
        GeneratedMessageLite.Builder createBuilder4 = TimestampValue.DEFAULT_INSTANCE.createBuilder();
        long j = this.timestamp;
        createBuilder4.copyOnWrite();
        ((TimestampValue) createBuilder4.instance).value = j;
        createBuilder.copyOnWrite();
        ScrollEventData eventData3 = (ScrollEventData) createBuilder.instance;
        TimestampValue timestampValue = (TimestampValue) createBuilder4.build();
        timestampValue.getClass();
        eventData3.timestamp = timestampValue;
        eventData3.bitField0 |= 4;
        ScrollEventData eventData4 = (ScrollEventData) createBuilder.build();
        ExtendableMessageBuilder extendableBuilder = (ExtendableMessageBuilder) ScrollEventEnvelope.DEFAULT_INSTANCE.createBuilder();
        // The data is carried as an extension of the envelope, not as a plain field.
        extendableBuilder.setExtension(ScrollEventData.EXTENSION, eventData4);
        return (ScrollEventEnvelope) extendableBuilder.build();
    }
}
