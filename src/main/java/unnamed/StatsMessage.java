package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StatsMessage DEFAULT_INSTANCE;
    // Field numbers from 50000 up are placeholders: the code shows none of this message's numbers.
    public int presenceBits0;
    public int presenceBits1;
    public int presenceBits2;
    public long acceptedCount;
    public long retrySendCount;
    public long retrySendOverdueCount;
    public long retrySendImmediateCount;
    public int retrySendBackoffCount;
    public int retrySendUnattemptedCount;
    public long tryAgainImmediateCount;
    public long tryAgainOverdueCount;
    public int tryAgainBackoffCount;
    public int tryAgainUnattemptedCount;
    public long inFlightTimeoutCount;
    public long sendAttemptCount;
    public long timedSendCount;
    public long acceptedSendCount;
    public long sendTimeTotal;
    public long batchBuildAttemptCount;
    public long batchCreatedCount;
    public long lowSpaceSkipCount;
    public long batchStoreFullCount;
    public long batchStoreFailureCount;
    public long expiredEventCount;
    public long emptyEventCount;
    public long batchedEventCount;
    public Internal.IntList retryAttemptHistogram = GeneratedMessageLite.emptyIntList();
    public Internal.IntList retryDelayHistogram = GeneratedMessageLite.emptyIntList();
    public Internal.IntList retryItemHistogram = GeneratedMessageLite.emptyIntList();
    public Internal.IntList retrySequenceHistogram = GeneratedMessageLite.emptyIntList();
    public Internal.IntList firstTryItemHistogram = GeneratedMessageLite.emptyIntList();
    public Internal.IntList firstTrySequenceHistogram = GeneratedMessageLite.emptyIntList();
    private byte memoizedIsInitialized = 2;

    private StatsMessage() {
    }

    public final void ensureRetryAttemptHistogramIsMutable() {
        Internal.IntList list = this.retryAttemptHistogram;
        if (!list.isModifiable()) {
            this.retryAttemptHistogram = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void ensureRetryDelayHistogramIsMutable() {
        Internal.IntList list = this.retryDelayHistogram;
        if (!list.isModifiable()) {
            this.retryDelayHistogram = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void ensureRetryItemHistogramIsMutable() {
        Internal.IntList list = this.retryItemHistogram;
        if (!list.isModifiable()) {
            this.retryItemHistogram = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void ensureRetrySequenceHistogramIsMutable() {
        Internal.IntList list = this.retrySequenceHistogram;
        if (!list.isModifiable()) {
            this.retrySequenceHistogram = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void ensureFirstTryItemHistogramIsMutable() {
        Internal.IntList list = this.firstTryItemHistogram;
        if (!list.isModifiable()) {
            this.firstTryItemHistogram = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public final void ensureFirstTrySequenceHistogramIsMutable() {
        Internal.IntList list = this.firstTrySequenceHistogram;
        if (!list.isModifiable()) {
            this.firstTrySequenceHistogram = GeneratedMessageLite.mutableCopy(list);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001d\u0000\u0003\uc350\uc36c\u001d\u0000\u0006\u0000\uc350\u1002\u0001\uc351\u1002\u0005\uc352\u1002\u0009\uc353\u1002\012\uc354\u1004\u000b\uc355\u1004\u000c\uc356\u1002\015\uc357\u1002\u000e\uc358\u1004\u000f\uc359\u1004\u0010\uc35a\u1002\u002a\uc35b\u1002\u002d\uc35c\u1002\u002e\uc35d\u1002\u002f\uc35e\u1002\u0030\uc35f\u1002\u004a\uc360\u1002\u004b\uc361\u1002\u004c\uc362\u1002\u004d\uc363\u1002\u004e\uc364\u1002\u004f\uc365\u1002\u0050\uc366\u1002\u0051\uc367\u0016\uc368\u0016\uc369\u0016\uc36a\u0016\uc36b\u0016\uc36c\u0016", new Object[]{"presenceBits0", "presenceBits1", "presenceBits2", "acceptedCount", "retrySendCount", "retrySendOverdueCount", "retrySendImmediateCount", "retrySendBackoffCount", "retrySendUnattemptedCount", "tryAgainImmediateCount", "tryAgainOverdueCount", "tryAgainBackoffCount", "tryAgainUnattemptedCount", "inFlightTimeoutCount", "sendAttemptCount", "timedSendCount", "acceptedSendCount", "sendTimeTotal", "batchBuildAttemptCount", "batchCreatedCount", "lowSpaceSkipCount", "batchStoreFullCount", "batchStoreFailureCount", "expiredEventCount", "emptyEventCount", "batchedEventCount", "retryAttemptHistogram", "retryDelayHistogram", "retryItemHistogram", "retrySequenceHistogram", "firstTryItemHistogram", "firstTrySequenceHistogram"});
            case 3:
                return new StatsMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        StatsMessage defaultInstance = new StatsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StatsMessage.class, defaultInstance);
    }
}
