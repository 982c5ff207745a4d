/*
 * Lists the nine container kinds that other code can switch on or group.
 */
package unnamed;

public enum ContainerKind {
  BOTTOM_SHEET,
  BUTTON,
  CHIP,
  COMPACT_VIDEO,
  CONTEXTUAL_SHEET,
  ENGAGEMENT_PANEL,
  DIALOG,
  SNACKBAR,
  TAB_BAR,
}
