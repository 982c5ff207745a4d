/*
 * A fixed table of 27 integer identifiers in strictly ascending order, published as one public
 * static array that no code here reads or changes.
 */
package unnamed;

public final class AttributeIds3 {
  public static final int[] attributeIds = new int[] {
    2130968874,
    2130968875,
    2130968876,
    2130968877,
    2130968878,
    2130968879,
    2130968880,
    2130968884,
    2130968887,
    2130968888,
    2130968889,
    2130968890,
    2130968894,
    2130968899,
    2130968902,
    2130968903,
    2130968904,
    2130968906,
    2130968907,
    2130968908,
    2130968909,
    2130968910,
    2130968911,
    2130968912,
    2130968914,
    2130968915,
    2130968916
  };
}
