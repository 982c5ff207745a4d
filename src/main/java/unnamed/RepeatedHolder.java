/*
 * Holds one shared empty SubmessageList, built on RepeatedTable.table when the class loads.
 */
package unnamed;

public final class RepeatedHolder {

  public static final SubmessageList defaultInstance = new SubmessageList();
}
