package unnamed;

import java.util.Map;

/**
 * Handles HTTP headers for various purposes.
 */
public interface HeaderModifier {

  /**
   * The type of identity represented by this provider.
   */
  HeaderType identityType();

  /**
   * Whether this provider is a Plus Page identity.
   */
  boolean isPlusPage();

  /**
   * Adds the headers that are represented by this provider to the map.
   */
  void addHeaders(Map headers, RequestSpec3 requestSpec);
}
