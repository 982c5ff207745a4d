/*
 * Categories that pick an executor; ConcurrencyArbiterImpl switches on their ordinals, so the
 * declaration order matters.
 */
package unnamed;

public enum ConcurrencyCategory {
   LOGGING,
   LOGGING_SERIAL,
   PREFETCH_BG,
   PREFETCH_SERVICES,
   NETWORK;
}
