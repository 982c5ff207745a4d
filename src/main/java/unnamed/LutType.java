/*
 * Lists the twenty values a LutEffect can hold in its lutType field.
 */
package unnamed;

public enum LutType {
   BW1,
   BW2,
   BW3,
   BW4,
   C1,
   C2,
   C3,
   C4,
   P1,
   P2,
   P3,
   P4,
   R1,
   R2,
   R3,
   V1,
   V2,
   V3,
   V4,
   V5
}
