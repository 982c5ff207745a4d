/*
 * Declares the callbacks a listener of this kind receives: many parameterless or lightly
 * parameterized add* notifications, a record callback, and dispatchEvent and dispatchUpdate for
 * event and update records. INSTANCE is a shared EventListenerAdapter whose two dispatch methods
 * do nothing, so events and updates handed to it are ignored.
 */
package unnamed;

public interface EventListener3 {
  public static final EventListener3 INSTANCE = new EventListenerAdapter();

  void addListenerAD();

  void addListenerAE();

  void addPlayerListenerAF();

  void addPlayerListenerAG();

  void addListenerAH();

  void addListenerAI();

  void addListenerAJ();

  void addListenerAK();

  void addListenerAL();

  void addListenerAM();

  void addListenerAN();

  void addListenerAO();

  void addListenerAP();

  void addListenerAQ();

  void addPlayerListenerAR();

  void addListenerAS();

  void addListenerAT();

  void addListenerAU();

  void addListenerAV();

  void addListenerAW();

  void addListenerAX();

  void addListenerAY();

  void addListenerAZ();

  void addListenerBA2();

  /**
   * The only add* callback carrying a string; EventDispatcher8 and EventListenerAdapter pass it on
   * to GlUtil.
   */
  void addListenerBB2(String value);

  void addListenerBC2();

  void addListenerAC2();

  void addListenerBD();

  void addListenerBE();

  void addListenerBF();

  void addListenerBG();

  void addListenerBH();

  void addListenerBI();

  void addListenerBJ();

  void addListenerBK();

  void addListenerBL();

  void addListenerBM();

  void addListenerBN();

  void addListenerBO();

  void addListenerBP();

  void addListenerBQ();

  /**
   * Takes a NamedRecord3 as processEvent does, yet EventDispatcher8 routes it to GlUtil, not to
   * its logging path.
   */
  void addRecordListener(NamedRecord3 record);

  /**
   * EventDispatcher8 logs the event through processEvent; EventListenerAdapter ignores it.
   */
  void dispatchEvent(EventRecord event);

  /**
   * EventDispatcher8 may select a track, then logs and applies the update; EventListenerAdapter
   * ignores it.
   */
  void dispatchUpdate(UpdateRecord update);

  void addListenerBD2();

  void addListenerBE2();

  void addListenerBF2();

  void addListenerBG2();

  void addListenerBH2();

  void addListenerBI2();

  void addListenerBJ2();

  void addListenerBK2();

  void addListenerBL2();

  void addListenerBM2();

  void addListenerBN2();

  void addListenerBO2();

  void addListenerBP2();

  void addListenerBQ2();

  void addListenerBR2();

  void addListenerBS2();

  void addListenerBT2(boolean first, boolean second);

  /**
   * Carries a start and end time in milliseconds, as do addTimedListenersBW and addTimedListeners.
   */
  void addTimedListenersBU(long startMillis, long endMillis);

  void addListenerBV();

  void addTimedListenersBW(long startMillis, long endMillis);

  void addListenerBX();

  void addListenerBY();

  void addListenerBZ();

  void addListenerBA();

  void addListenerBB(int index, boolean flag);

  void addListenerBC();

  void addTimedListeners(long startMillis, long endMillis);

  void addListenerAE2();

  void addListenerAF2();

  void addListenerAG2();

  void addListenerAH2();

  void addListenerAI2(int index, boolean flag);

  void addListenerAJ2();

  void addListenerAK2();

  void addListenerAL2();

  void addListenerAM2(EventInfo value);

  void addListenerAN2(EventDetails value);

  void addListenerAO2();

  void addListenerAP2();

  void addListenerAQ2();

  void addListenerAR2();

  void addListenerAS2();

  void addListenerAT2();

  void addListenerAU2();

  void addListenerAV2();

  void addListenerAW2();

  void addListenerAX2();

  void addListenerAY2(boolean first, boolean second);

  void addTimedListenerAZ(long timeMillis);

  void addListenerAB(boolean flag);

  /**
   * Adding an abstract method here requires an override in every implementing class, including
   * EventDispatcher8 and EventListenerAdapter.
   */
  void addListenerAC();
}
