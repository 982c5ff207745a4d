/*
 * Pairs a GuideResponse with a type code. Equality and the hash depend only on the proto, so two
 * entries that differ only in type are equal. getRenderer pulls the Session out of the guide
 * section oneof, and toString labels type 3 as CACHED and every other type as NEW.
 */
package unnamed;

public final class GuideEntry {
   public final GuideResponse proto;
   private final int type;

   public GuideEntry(GuideResponse proto, int type) {
      this.proto = proto;
      this.type = type;
   }

   public final Session getRenderer() {
      GuideResponse proto = this.proto;
      Session renderer = null;
      // Returns null when presence bit 64 for guideSection is clear. A present section that holds
      // another oneof case yields the default Session instead.
      if((proto.bitField0 & 64) != 0) {
         GuideSection guideSection = proto.guideSection;
         if(guideSection == null) {
            guideSection = GuideSection.DEFAULT_INSTANCE;
         }

         // The renderer is only present when the oneof holds field 77195710.
         if(guideSection.rendererCase == 77195710) {
            renderer = (Session)guideSection.renderer;
         } else {
            renderer = Session.DEFAULT_INSTANCE;
         }
      }

      return renderer;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean equal;
      if(obj instanceof GuideEntry) {
         GuideEntry other = (GuideEntry)obj;
         equal = this.proto.equals(other.proto);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.proto.hashCode();
   }

   @Override
   public final String toString() {
      String s = "NEW";
      if(this.type == 3) {
         s = "CACHED";
      }

      return "Guide{ type = " + s + ", proto = " + this.proto.toString() + " }";
   }
}
