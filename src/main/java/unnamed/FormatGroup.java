/*
 * Groups formats under one representative format, collecting each member's itag and the latest
 * timestamp, and orders groups by priority, then by sort order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormatGroup implements Comparable {
   public final List formatIds = new ArrayList();
   public AccountSource format;
   public ProtoEnum timestamp;

   public FormatGroup(AccountSource f) {
      this.format = f;
      // Seeds the id list and timestamp from the representative, so a one-member group is already
      // complete.
      this.formatIds.add(f.getItag());
      this.timestamp = f.getTimestamp();
   }

   // Orders by descending priority, then by descending sort order.
   @Override
   public final int compareTo(Object other) {
      FormatGroup that = (FormatGroup)other;
      int theirs;
      int mine;
      if (that.format.getPriority() == this.format.getPriority()) {
         theirs = that.format.sortOrder;
         mine = this.format.sortOrder;
      } else {
         theirs = that.format.getPriority();
         mine = this.format.getPriority();
      }

      // Example: with their priority 5 and this priority 3, this returns 2, so this group sorts
      // after that one.
      return theirs - mine;
   }
}
