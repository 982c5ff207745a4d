package unnamed;

/**
 * Told by the ads slot manager when a slot's layout is scheduled, entered and exited (with the
 * exit reason).
 */
public interface AdLayoutListener {
    void onLayoutScheduled(AdOpportunity layout);

    void onLayoutEntered(AdOpportunity layout);

    void onLayoutExited(AdOpportunity layout, int reason);
}
