/*
 * Builds entity bundles that each hold one typed flag, then checks the boolean that
 * ExperimentFlagFunction(KEY, 0) reads from them. entityWith assembles the chain from the entity's
 * v field to the flag set's kind map to a FlagValue by writing fields on default-built messages.
 * The tests then vary only the map key, the type code, or whether any flags are present.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.MapFieldLite;
import org.junit.Test;

/**
 * ExperimentFlags.observeBooleanFlag maps each latest entity through ExperimentFlagFunction(key, 0): the entity's
 * typed flag under key is read as a boolean, and anything that is not a boolean flag reads as false.
 */
public class ExperimentFlagFunctionTest {
    private static final long KEY = 45381L;

    /**
     * Fields are written directly on built messages. The map is a mutable copy because the shared
     * empty MapFieldLite is immutable and would reject the put.
     */
    private static EntityBundleProto entityWith(long key, int type, Object value) {
        FlagValue flag = (FlagValue) FlagValue.DEFAULT_INSTANCE.toBuilder().build();
        flag.type = type;
        flag.value = value;
        ExperimentFlagSet flags = (ExperimentFlagSet) ExperimentFlagSet.DEFAULT_INSTANCE.toBuilder().build();
        MapFieldLite kind = MapFieldLite.emptyMapField().mutableCopy();
        kind.put(key, flag);
        flags.kind = kind;
        EntityBundleProto entity = (EntityBundleProto) EntityBundleProto.DEFAULT_INSTANCE.toBuilder().build();
        entity.v = flags;
        return entity;
    }

    @Test
    public void aBooleanFlagUnderTheKeyGivesItsValue() throws Exception {
        assertEquals(true, new ExperimentFlagFunction(KEY, 0).apply(entityWith(KEY, 1, true)));
        assertEquals(false, new ExperimentFlagFunction(KEY, 0).apply(entityWith(KEY, 1, false)));
    }

    @Test
    public void aFlagUnderAnotherKeyReadsAsFalse() throws Exception {
        // KEY + 1 is 45382, so a boolean true is stored, but not under the key being looked up.
        assertEquals(false, new ExperimentFlagFunction(KEY, 0).apply(entityWith(KEY + 1, 1, true)));
    }

    @Test
    public void aFlagOfAnotherTypeReadsAsFalse() throws Exception {
        // Type code 2 carries a long, so even a non-zero value reads as false; only type 1 is read
        // as a boolean.
        assertEquals(false, new ExperimentFlagFunction(KEY, 0).apply(entityWith(KEY, 2, 7L)));
    }

    @Test
    public void anEntityWithoutFlagsReadsAsFalse() throws Exception {
        // A default instance leaves v unset, so there is no flag map to look in.
        EntityBundleProto entity = (EntityBundleProto) EntityBundleProto.DEFAULT_INSTANCE.toBuilder().build();

        assertEquals(false, new ExperimentFlagFunction(KEY, 0).apply(entity));
    }
}
