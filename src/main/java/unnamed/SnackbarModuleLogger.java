package unnamed;

interface SnackbarModuleLogger {
  /**
   * Logger used when SnackbarModule falls back to NO_OP.
   */
  Logger2 logger = Logger2.forClassName("com/google/android/libraries/youtube/rendering/ui/transientui/snackbar/SnackbarModule");
}
