/*
 * Wraps one value. Equality and hash follow that value, with null allowed, so two holders of null
 * are equal.
 */
package unnamed;

import java.util.Objects;

public final class ObjectHolder4 extends AbstractValue {
    private final Object value;

    public ObjectHolder4(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectHolder4) {
            ObjectHolder4 other = (ObjectHolder4) o;
            return Objects.equals(this.value, other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public final String toString() {
        Object value = this.value;

        Object[] objects = { value };

        String names = "data";

        // Names split on ';' are paired with the objects by index. With the single name here, a
        // value 5 prints wiy[data=5] and null prints wiy[data=null].
        String[] names2 = names.split(";");

        StringBuilder builder = new StringBuilder("wiy").append('[');
        for (int i = 0;  i < names2.length; i++) {
            String name = names2[i];
            builder.append(name);
            builder.append('=');
            builder.append(objects[i]);
            if (i!=names2.length-1) {
                builder.append(", ");
            }
        }


        return builder.append(']').toString();
    }
}
