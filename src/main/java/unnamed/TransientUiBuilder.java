package unnamed;

/**
 * Builder of a transient UI such as a snackbar (SnackbarBuilder); what it builds is a
 * TransientUiData.
 */
public interface TransientUiBuilder {
}
