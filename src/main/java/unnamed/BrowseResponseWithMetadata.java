/*
 * Immutable pair of a response wrapper and its request metadata. Both must be non-null when
 * constructed, and equality and hashing cover both fields.
 */
package unnamed;

/**
 * A value type holding a browse response and the metadata of its request.
 */
public final class BrowseResponseWithMetadata {
  public final ResponseWrapper response;
  public final BrowseResponseMetadata metadata;

  public BrowseResponseWithMetadata(
      ResponseWrapper response, BrowseResponseMetadata metadata) {
    // Fields are checked in order, so a null response is reported even when metadata is null as
    // well.
    if (response == null) {
      throw new NullPointerException("Null response");
    }
    this.response = response;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrowseResponseWithMetadata) {
      BrowseResponseWithMetadata that = (BrowseResponseWithMetadata) o;
      return response.equals(that.response) && metadata.equals(that.metadata);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // 0xf4243 is 1000003, so the result is (hash(response) ^ 1000003) * 1000003 ^ hash(metadata).
    // Equal pairs get equal hashes, as equals requires.
    return (response.hashCode() ^ 0xf4243) * 1000003 ^ metadata.hashCode();
  }

  @Override
  public String toString() {
    return "BrowseResponseWithMetadata{response=" + response.toString() + ", metadata=" + metadata + "}";
  }

  public BrowseResponseWithMetadata() {
    // throw null raises a NullPointerException, so this constructor always fails, and instances
    // come only from the two-argument constructor.
    throw null;
  }
}
