package unnamed;

/**
 * The request a SlotAdapter's enter2 is given. The adapters read nothing from it: each enters its
 * slot, or refuses to, on its own state.
 */
public final class SlotEnterRequest {
}
