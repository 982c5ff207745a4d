package unnamed;

/**
 * Posted on the event bus when an MDX connection is ready on a route (latency key "mdx_cr").
 */
public final class MdxCrEvent {
   public final DeviceId route;

   public MdxCrEvent(DeviceId route) {
      this.route = route;
   }
}
