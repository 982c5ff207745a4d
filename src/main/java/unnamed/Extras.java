package unnamed;

import androidx.collection.SimpleArrayMap;
import java.util.Set;

/**
 * The extras of a trace span: values keyed by ExtraKey. Each instance holds its own values and
 * sees those of its parent; a key stands at most once along the chain. An instance is filled
 * through ExtrasSetter.put and then frozen before it is handed to a trace.
 */
public abstract class Extras {
    // placeholder: the key's default value is not shown by the code
    public static final ExtraKey<Boolean> FLAG_KEY = new ExtraKey<>(Boolean.FALSE);

    private final Extras parent;
    public final SimpleArrayMap<ExtraKey<?>, Object> values;
    public boolean frozen;

    protected Extras(Extras parent, SimpleArrayMap<ExtraKey<?>, Object> values) {
        this.parent = parent;
        this.values = values;
    }

    /** A fresh, unfrozen set to fill. */
    public static ExtrasSetter builder() {
        return ExtrasImpl.EMPTY.toBuilder();
    }

    /** An unfrozen set that starts with this set's values. */
    public final ExtrasSetter toBuilder() {
        return new ExtrasImpl(isEmpty() ? null : this, new SimpleArrayMap<>(0));
    }

    /** Freezes this set, so any later put fails, and returns it. */
    public final Extras freeze() {
        this.frozen = true;
        return this;
    }

    public final boolean isEmpty() {
        for (Extras extras = this; extras != null; extras = extras.parent) {
            if (!extras.values.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public final boolean containsKey(ExtraKey<?> extraKey) {
        for (Extras extras = this; extras != null; extras = extras.parent) {
            if (extras.values.containsKey(extraKey)) {
                return true;
            }
        }
        return false;
    }

    /** The value under the key, or null where the key is absent. */
    public final Object get(ExtraKey<?> extraKey) {
        for (Extras extras = this; extras != null; extras = extras.parent) {
            if (extras.values.containsKey(extraKey)) {
                return extras.values.get(extraKey);
            }
        }
        return null;
    }

    /**
     * The values of both sets in one frozen set. Where both hold a key, the first set's value is
     * kept. An empty side gives the other set itself.
     */
    public static Extras merge(Extras first, Extras second) {
        if (second == null || second.isEmpty()) {
            return first == null ? ExtrasImpl.EMPTY : first;
        }
        if (first == null || first.isEmpty()) {
            return second;
        }
        ExtrasSetter setter = first.toBuilder();
        for (Extras extras = second; extras != null; extras = extras.parent) {
            SimpleArrayMap<ExtraKey<?>, Object> map = extras.values;
            for (int i = 0; i < map.size(); i++) {
                ExtraKey<?> key = map.keyAt(i);
                if (!((Extras) setter).containsKey(key)) {
                    setter.put(key, map.valueAt(i));
                }
            }
        }
        return ((Extras) setter).freeze();
    }

    /**
     * The values of every set in the given collection in one frozen set. A key held by two of
     * them fails, as a second put of a key does.
     */
    public static Extras fromSet(Set<Extras> sets) {
        ExtrasSetter setter = builder();
        for (Extras each : sets) {
            for (Extras extras = each; extras != null; extras = extras.parent) {
                SimpleArrayMap<ExtraKey<?>, Object> map = extras.values;
                for (int i = 0; i < map.size(); i++) {
                    setter.put(map.keyAt(i), map.valueAt(i));
                }
            }
        }
        return ((Extras) setter).freeze();
    }

    /** Code 1 with the value where the set holds the key, else the shared code-3 value. */
    public static ExtraValue extraValue(ExtraKey<?> extraKey, Extras extras) {
        if (extras != null && extras.containsKey(extraKey)) {
            return new ExtraValue(1, extras.get(extraKey), false);
        }
        return ExtraValue.forCode(3);
    }
}
