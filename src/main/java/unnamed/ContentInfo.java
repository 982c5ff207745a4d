package unnamed;

/**
 * The content part of a player response that an offline cache entry keeps beside the response's
 * summary (PlayerResponse.getContentInfo). CacheEntry and AccountRequest only store it, pass it on
 * and test it for null, so it declares no members.
 */
public interface ContentInfo {
}
