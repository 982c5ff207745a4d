package unnamed;

/** Styleable attribute ids. */
public final class StyleableIds2 {

  /**
   * Ids are matched by their position in the array, so entries keep their order.
   */
  public static final int[] attrIds = new int[] {
      16842901,
      16842902,
      16842903,
      16842904,
      16842906,
      16842907,
      16843105,
      16843106,
      16843107,
      16843108,
      16843692,
      16844165,
      2130969493,
      2130969504,
      2130970615,
      2130970705,
  };

  public static final int[] singleAttrIds = new int[] {
      16842804,
  };
}
