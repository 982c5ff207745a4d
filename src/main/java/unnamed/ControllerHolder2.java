/*
 * Holds one InputPanelController reference in a public final field, set once at construction.
 */
package unnamed;

public class ControllerHolder2 {

  public final InputPanelController controller;

  public ControllerHolder2(InputPanelController controller, boolean allowLazy) {
    this.controller = controller;
  }
}
