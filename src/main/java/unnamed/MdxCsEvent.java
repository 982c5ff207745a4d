package unnamed;

/**
 * Posted on the event bus when an MDX connection starts connecting to a route (latency key "mdx_cs").
 */
public final class MdxCsEvent {
   public final DeviceId route;

   public MdxCsEvent(DeviceId route) {
      this.route = route;
   }
}
