/*
 * Guava Function whose apply behaviour is chosen by caseId, with each case reading value and flag.
 * Case 0 builds an InitMediaEngineResult, case 1 sets a flag in file storage, and cases 2 to 4
 * route a load request. Any other id updates one timing record inside a map message.
 */
package unnamed;
import com.google.common.base.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchingMapper implements Function {
    /**
     * Fixed at construction; any value outside 0 to 4 runs the default branch.
     */
    private final int caseId;
    public final Object value;
    public final boolean flag;

    public SwitchingMapper(Object value, boolean flag, int caseId) {
        this.caseId = caseId;
        this.value = value;
        this.flag = flag;
    }

    // Runs one of several merged functions, selected by caseId.
    @Override
    public final Object apply(Object input) {
        switch (this.caseId) {
            case 0:
                EditSessionRepository creationMediaCompositionManager = (EditSessionRepository) input;
                // value must be a Composition here, or the cast throws ClassCastException.
                Composition composition = (Composition) this.value;
                return new InitMediaEngineResult(creationMediaCompositionManager, composition, this.flag);
            case 1:
                // The input is ignored; only value and flag matter.
                Void ignored1 = (Void) input;
                return ((FlagStorage) this.value).setFlag(this.flag, StorageKind.FILE);
            case 2:
                LoadRequest parameters1 = (LoadRequest) input;
                return ((PlayerRequestRouter) this.value).requestFromTask(parameters1, this.flag);
            // Cases 2, 3 and 4 behave identically.
            case 3:
                LoadRequest parameters2 = (LoadRequest) input;
                return ((PlayerRequestRouter) this.value).requestFromTask(parameters2, this.flag);
            case 4:
                LoadRequest parameters3 = (LoadRequest) input;
                return ((PlayerRequestRouter) this.value).requestFromTask(parameters3, this.flag);
            default:
                TimedRecord4 timingRecordMap1 = (TimedRecord4) input;
                // Copies the map message, takes the record stored under key value or a default,
                // sets its flag, and puts it back under the same key. The input message itself is
                // not modified.
                Store builder1 = (Store) timingRecordMap1.toBuilder();
                String s1 = (String) this.value;
                GeneratedMessageLite.Builder recordBuilder1 = PlaybackSession.findOrDefault(timingRecordMap1, s1).toBuilder();
                // Makes the record builder own its copy before the instance is mutated.
                BuilderAccess.copyOnWrite(recordBuilder1);
                TimingRecord4 timedRecord4 = (TimingRecord4) BuilderAccess.instance(recordBuilder1);
                // OR-ing 2 marks the flag as set.
                timedRecord4.kind |= 2;
                timedRecord4.flag = this.flag;
                builder1.put(s1, (TimingRecord4) recordBuilder1.build());
                return (TimedRecord4) builder1.build();
        }
    }
}
