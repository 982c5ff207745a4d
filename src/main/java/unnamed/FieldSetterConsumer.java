/*
 * Implements Consumer with behaviour chosen by the source value given at construction. For source
 * 0, 2, 3 or any other value, the accepted object is written into a field of the protobuf builder
 * held as target, and the matching presence bit is set. For source 1, the accepted PowerManager's
 * power-save state is pushed to the target receiver's listener. andThen keeps the standard
 * Consumer chaining for every source.
 */
package unnamed;

import android.os.PowerManager;


import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class FieldSetterConsumer implements Consumer {

    /**
     * Its type depends on source: a protobuf builder for sources 0, 2, 3 and any other value, or a
     * PowerSaveReceiver for source 1.
     */
    public final Object target;
    /**
     * Selects both the expected type of the accepted object and the field it is written to. A
     * mismatch between source and object types fails with ClassCastException.
     */
    private final int source;

    public FieldSetterConsumer(Object paramObj, int s) {
        super();
        source = s;
        target = paramObj;
    }

    @Override
    public final void accept(Object object) {
        int id = source;
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    if (id != 3) {
                        // Fallback for any source other than 0 to 3: the object is unboxed as a
                        // Boolean, so a null value throws NullPointerException, and it is stored
                        // in the flag message's field b without touching any presence bit.
                        boolean flag = (Boolean)object;
                        GeneratedMessageLite.Builder msg = (GeneratedMessageLite.Builder)target;
                        BuilderAccess.copyOnWrite(msg);
                        FlagMessage instance = (FlagMessage)BuilderAccess.instance(msg);
                        FlagMessage kindDummy = FlagMessage.DEFAULT_INSTANCE;
                        instance.b = flag;
                    } else {
                        // Source 3 stores a TextSettings in meta and sets presence bit 2. getClass
                        // throws for a null value before anything is stored.
                        TextSettings msgSetter = (TextSettings)object;
                        GeneratedMessageLite.Builder msg = (GeneratedMessageLite.Builder)target;
                        BuilderAccess.copyOnWrite(msg);
                        ComplexEntry instance = (ComplexEntry)BuilderAccess.instance(msg);
                        ComplexEntry kindDummy = ComplexEntry.DEFAULT_INSTANCE;
                        msgSetter.getClass();
                        instance.meta = msgSetter;
                        instance.id |= 2;
                    }
                } else {
                    // Source 2 stores a KindValueMessage in config and sets presence bit 1.
                    // Sources 2 and 3 can target the same builder without clearing each other's
                    // bits.
                    KindValueMessage msgSetter = (KindValueMessage)object;
                    GeneratedMessageLite.Builder msg = (GeneratedMessageLite.Builder)target;
                    BuilderAccess.copyOnWrite(msg);
                    ComplexEntry instance = (ComplexEntry)BuilderAccess.instance(msg);
                    ComplexEntry kindDummy = ComplexEntry.DEFAULT_INSTANCE;
                    msgSetter.getClass();
                    instance.config = msgSetter;
                    instance.id |= 1;
                }
            } else {
                // Source 1 reads the current power-save mode and forwards it to the receiver's
                // listener.
                Boolean powerSave = ((PowerManager)object).isPowerSaveMode();
                ((PowerSaveReceiver)target).listener.onNext(powerSave);
            }
        } else {
            // Source 0 stores the payload, after a null check via getClass, and sets presence bit
            // 1.
            ContainerPayload msgSetter = (ContainerPayload)object;
            GeneratedMessageLite.Builder msg = (GeneratedMessageLite.Builder)this.target;
            BuilderAccess.copyOnWrite(msg);
            ContainerRecord2 instance = (ContainerRecord2)BuilderAccess.instance(msg);
            ContainerRecord2 kindDummy = ContainerRecord2.DEFAULT_INSTANCE;
            msgSetter.getClass();
            instance.payload = msgSetter;
            instance.bits |= 1;
        }
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        // Every source leads to the default Consumer.andThen, so the chained consumer runs this
        // one first and then the given one.
        int id = source;
        Consumer chained;
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    return id != 3 ? Consumer.super.andThen(consumer) : Consumer.super.andThen(consumer);
                }
                chained = Consumer.super.andThen(consumer);
                return chained;
            }
            chained = Consumer.super.andThen(consumer);
            return chained;
        }
        chained = Consumer.super.andThen(consumer);
        return chained;
    }
}
