/*
 * Value object pairing an int array of event offsets with custom bytes, with equals, hashCode and
 * a named-field toString.
 */
package unnamed;

import java.util.Objects;
import com.google.protobuf.ByteString;

public final class EventPayload2 extends AbstractValue {
   public final int[] events;
   public final ByteString custom;

   public EventPayload2(int[] events, ByteString custom) {
      this.events = events;
      this.custom = custom;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if (other instanceof EventPayload2) {
         EventPayload2 payload = (EventPayload2) other;
         // Objects.equals on int arrays compares references, so two payloads with equal but
         // separate arrays are not equal.
         if (Objects.equals(this.events, payload.events) && Objects.equals(this.custom, payload.custom)) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Hashes the array by identity, which matches the reference comparison in equals.
      return Objects.hash(this.events, this.custom);
   }

   @Override
   public final String toString() {
      int[] events = this.events;
      ByteString custom = this.custom;
      Object[] values = new Object[2];
      values[0] = events;
      values[1] = custom;
      // toString prints the array with Object.toString, not its elements.
      String[] names = "events;custom".split(";");
      StringBuilder builder = new StringBuilder("zur[");

      for (int i = 0; i < names.length; i++) {
         builder.append(names[i]);
         builder.append('=');
         builder.append(values[i]);
         if (i != names.length - 1) {
            builder.append(", ");
         }
      }

      return builder.append(']').toString();
   }
}
