/*
 * Holds a device event type and a device list in final fields, and builds its equality, hash code
 * and text from those two values alone.
 */
package unnamed;

final class AudioDeviceChangeEvent extends DeviceEvent {
   private final DeviceEventType eventType;
   private final ItemList devices;

   private AudioDeviceChangeEvent(DeviceEventType eventType, ItemList devices) {
      this.eventType = eventType;
      this.devices = devices;
   }

   @Override
   public final DeviceEventType getType() {
      return this.eventType;
   }

   @Override
   public final ItemList getDevices() {
      return this.devices;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         // Any DeviceEvent with the same type and devices counts as equal, not only instances of
         // this class.
         if (other instanceof DeviceEvent) {
            DeviceEvent otherEvent = (DeviceEvent) other;
            if (this.eventType.equals(otherEvent.getType()) && Comparisons.areEqual(this.devices, otherEvent.getDevices())) {
               return result;
            }
         }
         result = false;
      }
      return result;
   }

   @Override
   public final int hashCode() {
      // Mixes the same two fields that equals compares, so equal events hash alike; the
      // multiplication binds before both XORs.
      return (this.eventType.hashCode() ^ 1000003) * 1000003 ^ this.devices.hashCode();
   }

   @Override
   public final String toString() {
      return "AudioDeviceChangeEvent{eventType=" + this.eventType.toString() + ", devices=" + this.devices.toString() + "}";
   }

   /**
    * The third argument is ignored, and the call delegates to the private two-field constructor.
    */
   public AudioDeviceChangeEvent(DeviceEventType eventType, ItemList devices, AudioDeviceUtils unused) {
      this(eventType, devices);
   }
}
