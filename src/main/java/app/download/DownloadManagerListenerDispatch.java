/*
 * Seven static methods mirror DownloadManager.Listener events, each taking the listener and
 * manager plus that event's data; every body is empty, so a call neither reaches the listener nor
 * reads the download, exception, requirements or flags.
 */
package app.download;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;

public final class DownloadManagerListenerDispatch {
  /**
   * finalException may be any value, null included, because nothing here reads it.
   */
  public static void onDownloadChanged(DownloadManager.Listener listener, DownloadManager downloadManager, Download download, Exception finalException) {}

  public static void onDownloadRemoved(DownloadManager.Listener listener, DownloadManager downloadManager, Download download) {}

  public static void onWaitingChanged(DownloadManager.Listener listener, DownloadManager downloadManager, boolean waitingForRequirements) {}

  public static void onInitialized(DownloadManager.Listener listener, DownloadManager downloadManager) {}

  public static void onInitializationCompleted(DownloadManager.Listener listener, DownloadManager downloadManager) {}

  public static void onRequirementsStateChanged(DownloadManager.Listener listener, DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {}

  public static void onIdleStateChanged(DownloadManager.Listener listener, DownloadManager downloadManager, boolean z) {}
}
