/*
 * Declares the one method that receives a MusicBackupAgent to set it up.
 */
package unnamed;

import com.google.android.apps.youtube.music.application.backup.MusicBackupAgent;

/**
 * bind to {@link MusicBackupAgent}
 */
public interface BackupAgentInjector {
  void injectBackupAgent(MusicBackupAgent setup);
}
