package unnamed;

/**
 * Read view of a message with a name, a size and six optional child messages (primary,
 * secondary, header, footer, extra, trailer); OptionalChildMessage is the upb-backed one.
 */
public interface OptionalChildAccessor extends MessageInterface2 {

  String getName();

  int getSize4();

  UpbMessageWrapper getPrimary();

  UpbMessageWrapper getSecondary();

  UpbMessageWrapper getHeader();

  UpbMessageWrapper getFooter();

  UpbMessageWrapper getExtra();

  UpbMessageWrapper getTrailer();

  boolean hasPrimary();

  boolean hasSecondary();

  boolean hasHeader();

  boolean hasFooter();

  boolean hasExtra();

  boolean hasTrailer();
}
