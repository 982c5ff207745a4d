/*
 * Value object pairing tracking params with a watch-page command. equals and hashCode use both
 * fields, and toString gives a record-style text.
 */
package unnamed;

import java.util.Objects;
import com.google.common.collect.ImmutableList;

public final class WatchNextParams extends AbstractValue {

  public final ImmutableList trackingParams;
  private final CommandProto watchPageCommand;

  public WatchNextParams(ImmutableList trackingParams, CommandProto watchPageCommand) {
    this.trackingParams = trackingParams;
    this.watchPageCommand = watchPageCommand;
  }

  @Override
  public boolean equals(Object obj) {
    // Fields are compared with Objects.equals, so null fields are allowed and two nulls count as
    // equal.
    return obj instanceof WatchNextParams
        && Objects.equals(trackingParams, ((WatchNextParams) obj).trackingParams)
        && Objects.equals(watchPageCommand, ((WatchNextParams) obj).watchPageCommand);
  }

  @Override
  public int hashCode() {
    return SharedHelpers
        .hashCode2(trackingParams, watchPageCommand);
  }

  @Override
  public String toString() {
    // Produces ias[watchNextTrackingParams=..., currentWatchPageCommand=...]. The check at i !=
    // --length leaves out the separator after the last name: with two names, i=0 compares 0 with 1
    // and appends ", ", while i=1 compares 1 with 1 and appends nothing.
    ImmutableList trackingParams = this.trackingParams;
    CommandProto watchPageCommand = this.watchPageCommand;
    Object[] values = new Object[2];
    int i = 0;
    values[0] = trackingParams;
    values[1] = watchPageCommand;
    String[] names = "watchNextTrackingParams;currentWatchPageCommand".split(";");
    StringBuilder builder = new StringBuilder("ias[");
    while (true) {
      int length = names.length;
      if (i >= length) {
        return builder.append(']').toString();
      }
      builder.append(names[i]);
      builder.append('=');
      builder.append(values[i]);
      if (i != --length) {
        builder.append(", ");
      }
      i++;
    }
  }
}
