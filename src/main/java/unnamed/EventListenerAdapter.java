/*
 * Stateless listener that fills every EventListener3 method: each add* callback and
 * addRecordListener hands this adapter and its arguments to the GlUtil static of the same name,
 * while dispatchEvent and dispatchUpdate have empty bodies. It serves as EventListener3.INSTANCE,
 * so code given that instance has its events and updates discarded rather than logged, while the
 * other callbacks still reach GlUtil. Having no fields, it keeps no per-use state between calls.
 */
package unnamed;

public final class EventListenerAdapter implements EventListener3 {
  @Override
  public final void addListenerAD() {
    // GlUtil receives this adapter as the listener argument, the same object for every caller that
    // uses EventListener3.INSTANCE.
    GlUtil.addListenerAD(this);
  }

  @Override
  public final void addListenerAE() {
    GlUtil.addListenerAE(this);
  }

  @Override
  public final void addPlayerListenerAF() {
    // Player-named callbacks forward exactly like the others; the name changes only which GlUtil
    // method is called.
    GlUtil.addPlayerListenerAF(this);
  }

  @Override
  public final void addPlayerListenerAG() {
    GlUtil.addPlayerListenerAG(this);
  }

  @Override
  public final void addListenerAH() {
    GlUtil.addListenerAH(this);
  }

  @Override
  public final void addListenerAI() {
    GlUtil.addListenerAI(this);
  }

  @Override
  public final void addListenerAJ() {
    GlUtil.addListenerAJ(this);
  }

  @Override
  public final void addListenerAK() {
    GlUtil.addListenerAK(this);
  }

  @Override
  public final void addListenerAL() {
    GlUtil.addListenerAL(this);
  }

  @Override
  public final void addListenerAM() {
    GlUtil.addListenerAM(this);
  }

  @Override
  public final void addListenerAN() {
    GlUtil.addListenerAN(this);
  }

  @Override
  public final void addListenerAO() {
    GlUtil.addListenerAO(this);
  }

  @Override
  public final void addListenerAP() {
    GlUtil.addListenerAP(this);
  }

  @Override
  public final void addListenerAQ() {
    GlUtil.addListenerAQ(this);
  }

  @Override
  public final void addPlayerListenerAR() {
    GlUtil.addPlayerListenerAR(this);
  }

  @Override
  public final void addListenerAS() {
    GlUtil.addListenerAS(this);
  }

  @Override
  public final void addListenerAT() {
    GlUtil.addListenerAT(this);
  }

  @Override
  public final void addListenerAU() {
    GlUtil.addListenerAU(this);
  }

  @Override
  public final void addListenerAV() {
    GlUtil.addListenerAV(this);
  }

  @Override
  public final void addListenerAW() {
    GlUtil.addListenerAW(this);
  }

  @Override
  public final void addListenerAX() {
    GlUtil.addListenerAX(this);
  }

  @Override
  public final void addListenerAY() {
    GlUtil.addListenerAY(this);
  }

  @Override
  public final void addListenerAZ() {
    GlUtil.addListenerAZ(this);
  }

  @Override
  public final void addListenerBA2() {
    GlUtil.addListenerBA2(this);
  }

  @Override
  public final void addListenerBB2(String value) {
    // The string is forwarded unchanged, null included; this class adds no check.
    GlUtil.addListenerBB2(this, value);
  }

  @Override
  public final void addListenerBC2() {
    GlUtil.addListenerBC2(this);
  }

  @Override
  public final void addListenerAC2() {
    GlUtil.addListenerAC2(this);
  }

  @Override
  public final void addListenerBD() {
    GlUtil.addListenerBD(this);
  }

  @Override
  public final void addListenerBE() {
    GlUtil.addListenerBE(this);
  }

  @Override
  public final void addListenerBF() {
    GlUtil.addListenerBF(this);
  }

  @Override
  public final void addListenerBG() {
    GlUtil.addListenerBG(this);
  }

  @Override
  public final void addListenerBH() {
    GlUtil.addListenerBH(this);
  }

  @Override
  public final void addListenerBI() {
    GlUtil.addListenerBI(this);
  }

  @Override
  public final void addListenerBJ() {
    GlUtil.addListenerBJ(this);
  }

  @Override
  public final void addListenerBK() {
    GlUtil.addListenerBK(this);
  }

  @Override
  public final void addListenerBL() {
    GlUtil.addListenerBL(this);
  }

  @Override
  public final void addListenerBM() {
    GlUtil.addListenerBM(this);
  }

  @Override
  public final void addListenerBN() {
    GlUtil.addListenerBN(this);
  }

  @Override
  public final void addListenerBO() {
    GlUtil.addListenerBO(this);
  }

  @Override
  public final void addListenerBP() {
    GlUtil.addListenerBP(this);
  }

  @Override
  public final void addListenerBQ() {
    GlUtil.addListenerBQ(this);
  }

  @Override
  public final void addRecordListener(NamedRecord3 record) {
    // Unlike the two dispatch methods below, this callback is not a no-op here: the record still
    // reaches GlUtil.
    GlUtil.addRecordListener(this, record);
  }

  @Override
  public final void dispatchEvent(EventRecord event) {}

  @Override
  public final void dispatchUpdate(UpdateRecord update) {}

  @Override
  public final void addListenerBD2() {
    GlUtil.addListenerBD2(this);
  }

  @Override
  public final void addListenerBE2() {
    GlUtil.addListenerBE2(this);
  }

  @Override
  public final void addListenerBF2() {
    GlUtil.addListenerBF2(this);
  }

  @Override
  public final void addListenerBG2() {
    GlUtil.addListenerBG2(this);
  }

  @Override
  public final void addListenerBH2() {
    GlUtil.addListenerBH2(this);
  }

  @Override
  public final void addListenerBI2() {
    GlUtil.addListenerBI2(this);
  }

  @Override
  public final void addListenerBJ2() {
    GlUtil.addListenerBJ2(this);
  }

  @Override
  public final void addListenerBK2() {
    GlUtil.addListenerBK2(this);
  }

  @Override
  public final void addListenerBL2() {
    GlUtil.addListenerBL2(this);
  }

  @Override
  public final void addListenerBM2() {
    GlUtil.addListenerBM2(this);
  }

  @Override
  public final void addListenerBN2() {
    GlUtil.addListenerBN2(this);
  }

  @Override
  public final void addListenerBO2() {
    GlUtil.addListenerBO2(this);
  }

  @Override
  public final void addListenerBP2() {
    GlUtil.addListenerBP2(this);
  }

  @Override
  public final void addListenerBQ2() {
    GlUtil.addListenerBQ2(this);
  }

  @Override
  public final void addListenerBR2() {
    GlUtil.addListenerBR2(this);
  }

  @Override
  public final void addListenerBS2() {
    GlUtil.addListenerBS2(this);
  }

  @Override
  public final void addListenerBT2(boolean first, boolean second) {
    // Both booleans keep their order when forwarded: first, then second, after this adapter.
    GlUtil.addListenerBT2(this, first, second);
  }

  @Override
  public final void addTimedListenersBU(long startMillis, long endMillis) {
    // Start and end are forwarded as given; a start after end is not rejected here.
    GlUtil.addTimedListenersBU(this, startMillis, endMillis);
  }

  @Override
  public final void addListenerBV() {
    GlUtil.addListenerBV(this);
  }

  @Override
  public final void addTimedListenersBW(long startMillis, long endMillis) {
    // Same pass-through as addTimedListenersBU, only to the BW variant in GlUtil.
    GlUtil.addTimedListenersBW(this, startMillis, endMillis);
  }

  @Override
  public final void addListenerBX() {
    GlUtil.addListenerBX(this);
  }

  @Override
  public final void addListenerBY() {
    GlUtil.addListenerBY(this);
  }

  @Override
  public final void addListenerBZ() {
    GlUtil.addListenerBZ(this);
  }

  @Override
  public final void addListenerBA() {
    GlUtil.addListenerBA(this);
  }

  @Override
  public final void addListenerBB(int index, boolean flag) {
    // The index is not range-checked before forwarding; negative values reach GlUtil as is.
    GlUtil.addListenerBB(this, index, flag);
  }

  @Override
  public final void addListenerBC() {
    GlUtil.addListenerBC(this);
  }

  @Override
  public final void addTimedListeners(long startMillis, long endMillis) {
    // The third timed callback, again forwarding both longs untouched.
    GlUtil.addTimedListeners(this, startMillis, endMillis);
  }

  @Override
  public final void addListenerAE2() {
    GlUtil.addListenerAE2(this);
  }

  @Override
  public final void addListenerAF2() {
    GlUtil.addListenerAF2(this);
  }

  @Override
  public final void addListenerAG2() {
    GlUtil.addListenerAG2(this);
  }

  @Override
  public final void addListenerAH2() {
    GlUtil.addListenerAH2(this);
  }

  @Override
  public final void addListenerAI2(int index, boolean flag) {
    // Same int-and-boolean shape as addListenerBB, forwarded to its own GlUtil method.
    GlUtil.addListenerAI2(this, index, flag);
  }

  @Override
  public final void addListenerAJ2() {
    GlUtil.addListenerAJ2(this);
  }

  @Override
  public final void addListenerAK2() {
    GlUtil.addListenerAK2(this);
  }

  @Override
  public final void addListenerAL2() {
    GlUtil.addListenerAL2(this);
  }

  @Override
  public final void addListenerAM2(EventInfo value) {
    // The EventInfo object is handed over by reference, not copied, within this method.
    GlUtil.addListenerAM2(this, value);
  }

  @Override
  public final void addListenerAN2(EventDetails value) {
    // EventDetails is passed the same way, with no null check in this adapter.
    GlUtil.addListenerAN2(this, value);
  }

  @Override
  public final void addListenerAO2() {
    GlUtil.addListenerAO2(this);
  }

  @Override
  public final void addListenerAP2() {
    GlUtil.addListenerAP2(this);
  }

  @Override
  public final void addListenerAQ2() {
    GlUtil.addListenerAQ2(this);
  }

  @Override
  public final void addListenerAR2() {
    GlUtil.addListenerAR2(this);
  }

  @Override
  public final void addListenerAS2() {
    GlUtil.addListenerAS2(this);
  }

  @Override
  public final void addListenerAT2() {
    GlUtil.addListenerAT2(this);
  }

  @Override
  public final void addListenerAU2() {
    GlUtil.addListenerAU2(this);
  }

  @Override
  public final void addListenerAV2() {
    GlUtil.addListenerAV2(this);
  }

  @Override
  public final void addListenerAW2() {
    GlUtil.addListenerAW2(this);
  }

  @Override
  public final void addListenerAX2() {
    GlUtil.addListenerAX2(this);
  }

  @Override
  public final void addListenerAY2(boolean first, boolean second) {
    // Forwards its two booleans in declaration order, like addListenerBT2.
    GlUtil.addListenerAY2(this, first, second);
  }

  @Override
  public final void addTimedListenerAZ(long timeMillis) {
    // The single timestamp is forwarded unchanged; no clock is read here, unlike
    // EventDispatcher8's logging path.
    GlUtil.addTimedListenerAZ(this, timeMillis);
  }

  @Override
  public final void addListenerAB(boolean flag) {
    // The one-flag callback passes its boolean straight through.
    GlUtil.addListenerAB(this, flag);
  }

  @Override
  public final void addListenerAC() {
    // A new abstract method in EventListener3 needs an override here as well.
    GlUtil.addListenerAC(this);
  }
}
