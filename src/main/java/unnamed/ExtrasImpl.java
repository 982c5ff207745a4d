/*
 * Implements an extras map that can be frozen. put rejects any change after freezing, null values,
 * and keys already present. Class setup creates two shared instances: an empty one frozen in
 * place, and one holding only FLAG_KEY mapped to true, produced through the builder and freeze.
 */
package unnamed;
import androidx.collection.SimpleArrayMap;

public final class ExtrasImpl extends Extras implements ExtrasSetter {
    public static final Extras EMPTY;
    static final Extras FROZEN_EMPTY;

    static {
        ExtrasImpl extrasImpl = new ExtrasImpl(null, new SimpleArrayMap(0));
        EMPTY = extrasImpl;
        // EMPTY is frozen right after creation, so any put on it fails the first check.
        extrasImpl.frozen = true;
        ExtrasSetter builder = Extras.builder();
        builder.put(Extras.FLAG_KEY, Boolean.TRUE);
        FROZEN_EMPTY = ((Extras) builder).freeze();
    }

    @Override
    public final void put(ExtraKey<?> extraKey, Object obj) {
        ExtraKey.checkArgument(!this.frozen, "Can't mutate after handing to trace");
        // A null value throws NullPointerException here, before anything is stored.
        obj.getClass();
        ExtraKey.checkArgument(!containsKey(extraKey), "Key already present");
        this.values.put(extraKey, obj);
    }

    public ExtrasImpl(Extras extras, SimpleArrayMap<ExtraKey<?>, Object> arrayMap2) {
        super(extras, arrayMap2);
    }
}
