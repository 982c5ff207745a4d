package unnamed;

/**
 * Implementation of EventListener3 that forwards every add method to the matching static helper in
 * EventListenerDefaults, passing itself as the listener, and ignores dispatched events and
 * updates. The class and all its methods are final, so subclasses cannot change this behaviour.
 * EventDispatcher8 repeats the same forwarding pattern.
 */
public final class EventListenerAdapter implements EventListener3 {
  @Override
  public final void addListenerAD() {
    EventListenerDefaults.addListenerAD(this);
  }

  @Override
  public final void addListenerAE() {
    EventListenerDefaults.addListenerAE(this);
  }

  @Override
  public final void addPlayerListenerAF() {
    EventListenerDefaults.addPlayerListenerAF(this);
  }

  @Override
  public final void addPlayerListenerAG() {
    EventListenerDefaults.addPlayerListenerAG(this);
  }

  @Override
  public final void addListenerAH() {
    EventListenerDefaults.addListenerAH(this);
  }

  @Override
  public final void addListenerAI() {
    EventListenerDefaults.addListenerAI(this);
  }

  @Override
  public final void addListenerAJ() {
    EventListenerDefaults.addListenerAJ(this);
  }

  @Override
  public final void addListenerAK() {
    EventListenerDefaults.addListenerAK(this);
  }

  @Override
  public final void addListenerAL() {
    EventListenerDefaults.addListenerAL(this);
  }

  @Override
  public final void addListenerAM() {
    EventListenerDefaults.addListenerAM(this);
  }

  @Override
  public final void addListenerAN() {
    EventListenerDefaults.addListenerAN(this);
  }

  @Override
  public final void addListenerAO() {
    EventListenerDefaults.addListenerAO(this);
  }

  @Override
  public final void addListenerAP() {
    EventListenerDefaults.addListenerAP(this);
  }

  @Override
  public final void addListenerAQ() {
    EventListenerDefaults.addListenerAQ(this);
  }

  @Override
  public final void addPlayerListenerAR() {
    EventListenerDefaults.addPlayerListenerAR(this);
  }

  @Override
  public final void addListenerAS() {
    EventListenerDefaults.addListenerAS(this);
  }

  @Override
  public final void addListenerAT() {
    EventListenerDefaults.addListenerAT(this);
  }

  @Override
  public final void addListenerAU() {
    EventListenerDefaults.addListenerAU(this);
  }

  @Override
  public final void addListenerAV() {
    EventListenerDefaults.addListenerAV(this);
  }

  @Override
  public final void addListenerAW() {
    EventListenerDefaults.addListenerAW(this);
  }

  @Override
  public final void addListenerAX() {
    EventListenerDefaults.addListenerAX(this);
  }

  @Override
  public final void addListenerAY() {
    EventListenerDefaults.addListenerAY(this);
  }

  @Override
  public final void addListenerAZ() {
    EventListenerDefaults.addListenerAZ(this);
  }

  @Override
  public final void addListenerBA2() {
    EventListenerDefaults.addListenerBA2(this);
  }

  /**
   * The string is forwarded unchanged, and handling of null or empty values is left to
   * EventListenerDefaults.
   */
  @Override
  public final void addListenerBB2(String value) {
    EventListenerDefaults.addListenerBB2(this, value);
  }

  @Override
  public final void addListenerBC2() {
    EventListenerDefaults.addListenerBC2(this);
  }

  @Override
  public final void addListenerAC2() {
    EventListenerDefaults.addListenerAC2(this);
  }

  @Override
  public final void addListenerBD() {
    EventListenerDefaults.addListenerBD(this);
  }

  @Override
  public final void addListenerBE() {
    EventListenerDefaults.addListenerBE(this);
  }

  @Override
  public final void addListenerBF() {
    EventListenerDefaults.addListenerBF(this);
  }

  @Override
  public final void addListenerBG() {
    EventListenerDefaults.addListenerBG(this);
  }

  @Override
  public final void addListenerBH() {
    EventListenerDefaults.addListenerBH(this);
  }

  @Override
  public final void addListenerBI() {
    EventListenerDefaults.addListenerBI(this);
  }

  @Override
  public final void addListenerBJ() {
    EventListenerDefaults.addListenerBJ(this);
  }

  @Override
  public final void addListenerBK() {
    EventListenerDefaults.addListenerBK(this);
  }

  @Override
  public final void addListenerBL() {
    EventListenerDefaults.addListenerBL(this);
  }

  @Override
  public final void addListenerBM() {
    EventListenerDefaults.addListenerBM(this);
  }

  @Override
  public final void addListenerBN() {
    EventListenerDefaults.addListenerBN(this);
  }

  @Override
  public final void addListenerBO() {
    EventListenerDefaults.addListenerBO(this);
  }

  @Override
  public final void addListenerBP() {
    EventListenerDefaults.addListenerBP(this);
  }

  @Override
  public final void addListenerBQ() {
    EventListenerDefaults.addListenerBQ(this);
  }

  /**
   * The record is forwarded as is, with this adapter as the listener. It is not sent to any sink
   * here.
   */
  @Override
  public final void addRecordListener(NamedRecord3 record) {
    EventListenerDefaults.addRecordListener(this, record);
  }

  /**
   * Empty body: an event passed here is neither logged nor forwarded, so EventListener3.INSTANCE
   * drops every EventRecord it receives.
   */
  @Override
  public final void dispatchEvent(EventRecord event) {}

  /**
   * Also empty. Unlike EventDispatcher8, this records no update name and applies nothing to a
   * sink, so repeated calls have no effect.
   */
  @Override
  public final void dispatchUpdate(UpdateRecord update) {}

  @Override
  public final void addListenerBD2() {
    EventListenerDefaults.addListenerBD2(this);
  }

  @Override
  public final void addListenerBE2() {
    EventListenerDefaults.addListenerBE2(this);
  }

  @Override
  public final void addListenerBF2() {
    EventListenerDefaults.addListenerBF2(this);
  }

  @Override
  public final void addListenerBG2() {
    EventListenerDefaults.addListenerBG2(this);
  }

  @Override
  public final void addListenerBH2() {
    EventListenerDefaults.addListenerBH2(this);
  }

  @Override
  public final void addListenerBI2() {
    EventListenerDefaults.addListenerBI2(this);
  }

  @Override
  public final void addListenerBJ2() {
    EventListenerDefaults.addListenerBJ2(this);
  }

  @Override
  public final void addListenerBK2() {
    EventListenerDefaults.addListenerBK2(this);
  }

  @Override
  public final void addListenerBL2() {
    EventListenerDefaults.addListenerBL2(this);
  }

  @Override
  public final void addListenerBM2() {
    EventListenerDefaults.addListenerBM2(this);
  }

  @Override
  public final void addListenerBN2() {
    EventListenerDefaults.addListenerBN2(this);
  }

  @Override
  public final void addListenerBO2() {
    EventListenerDefaults.addListenerBO2(this);
  }

  @Override
  public final void addListenerBP2() {
    EventListenerDefaults.addListenerBP2(this);
  }

  @Override
  public final void addListenerBQ2() {
    EventListenerDefaults.addListenerBQ2(this);
  }

  @Override
  public final void addListenerBR2() {
    EventListenerDefaults.addListenerBR2(this);
  }

  @Override
  public final void addListenerBS2() {
    EventListenerDefaults.addListenerBS2(this);
  }

  /**
   * The flags keep their positions: first and second reach the helper in the same order they
   * arrive.
   */
  @Override
  public final void addListenerBT2(boolean first, boolean second) {
    EventListenerDefaults.addListenerBT2(this, first, second);
  }

  /**
   * Both bounds are passed through unchanged. Nothing here checks that startMillis is not after
   * endMillis.
   */
  @Override
  public final void addTimedListenersBU(long startMillis, long endMillis) {
    EventListenerDefaults.addTimedListenersBU(this, startMillis, endMillis);
  }

  @Override
  public final void addListenerBV() {
    EventListenerDefaults.addListenerBV(this);
  }

  /**
   * The same pass-through as addTimedListenersBU, with no ordering check on the two bounds.
   */
  @Override
  public final void addTimedListenersBW(long startMillis, long endMillis) {
    EventListenerDefaults.addTimedListenersBW(this, startMillis, endMillis);
  }

  @Override
  public final void addListenerBX() {
    EventListenerDefaults.addListenerBX(this);
  }

  @Override
  public final void addListenerBY() {
    EventListenerDefaults.addListenerBY(this);
  }

  @Override
  public final void addListenerBZ() {
    EventListenerDefaults.addListenerBZ(this);
  }

  @Override
  public final void addListenerBA() {
    EventListenerDefaults.addListenerBA(this);
  }

  /**
   * The index is not bounds-checked here; both arguments go straight to the helper.
   */
  @Override
  public final void addListenerBB(int index, boolean flag) {
    EventListenerDefaults.addListenerBB(this, index, flag);
  }

  @Override
  public final void addListenerBC() {
    EventListenerDefaults.addListenerBC(this);
  }

  /**
   * Like the other timed variants, this does no range or ordering check.
   */
  @Override
  public final void addTimedListeners(long startMillis, long endMillis) {
    EventListenerDefaults.addTimedListeners(this, startMillis, endMillis);
  }

  @Override
  public final void addListenerAE2() {
    EventListenerDefaults.addListenerAE2(this);
  }

  @Override
  public final void addListenerAF2() {
    EventListenerDefaults.addListenerAF2(this);
  }

  @Override
  public final void addListenerAG2() {
    EventListenerDefaults.addListenerAG2(this);
  }

  @Override
  public final void addListenerAH2() {
    EventListenerDefaults.addListenerAH2(this);
  }

  /**
   * The same pass-through as addListenerBB, with the index left unchecked.
   */
  @Override
  public final void addListenerAI2(int index, boolean flag) {
    EventListenerDefaults.addListenerAI2(this, index, flag);
  }

  @Override
  public final void addListenerAJ2() {
    EventListenerDefaults.addListenerAJ2(this);
  }

  @Override
  public final void addListenerAK2() {
    EventListenerDefaults.addListenerAK2(this);
  }

  @Override
  public final void addListenerAL2() {
    EventListenerDefaults.addListenerAL2(this);
  }

  /**
   * The value is forwarded unchanged, and null handling is left to the helper.
   */
  @Override
  public final void addListenerAM2(EventInfo value) {
    EventListenerDefaults.addListenerAM2(this, value);
  }

  /**
   * The value is forwarded unchanged, and null handling is left to the helper.
   */
  @Override
  public final void addListenerAN2(EventDetails value) {
    EventListenerDefaults.addListenerAN2(this, value);
  }

  @Override
  public final void addListenerAO2() {
    EventListenerDefaults.addListenerAO2(this);
  }

  @Override
  public final void addListenerAP2() {
    EventListenerDefaults.addListenerAP2(this);
  }

  @Override
  public final void addListenerAQ2() {
    EventListenerDefaults.addListenerAQ2(this);
  }

  @Override
  public final void addListenerAR2() {
    EventListenerDefaults.addListenerAR2(this);
  }

  @Override
  public final void addListenerAS2() {
    EventListenerDefaults.addListenerAS2(this);
  }

  @Override
  public final void addListenerAT2() {
    EventListenerDefaults.addListenerAT2(this);
  }

  @Override
  public final void addListenerAU2() {
    EventListenerDefaults.addListenerAU2(this);
  }

  @Override
  public final void addListenerAV2() {
    EventListenerDefaults.addListenerAV2(this);
  }

  @Override
  public final void addListenerAW2() {
    EventListenerDefaults.addListenerAW2(this);
  }

  @Override
  public final void addListenerAX2() {
    EventListenerDefaults.addListenerAX2(this);
  }

  /**
   * The flags keep their positions when forwarded, as in addListenerBT2.
   */
  @Override
  public final void addListenerAY2(boolean first, boolean second) {
    EventListenerDefaults.addListenerAY2(this, first, second);
  }

  /**
   * A single timestamp is forwarded unchanged, with no check for negative values.
   */
  @Override
  public final void addTimedListenerAZ(long timeMillis) {
    EventListenerDefaults.addTimedListenerAZ(this, timeMillis);
  }

  /**
   * The flag is forwarded as given.
   */
  @Override
  public final void addListenerAB(boolean flag) {
    EventListenerDefaults.addListenerAB(this, flag);
  }

  @Override
  public final void addListenerAC() {
    EventListenerDefaults.addListenerAC(this);
  }
}
