/*
 * Runnable that hands the held DownloadHelper to the held callback's onPrepared, so whichever
 * thread runs this task is the thread on which the callback sees the helper.
 */
package app.download;

import com.google.android.exoplayer2.offline.DownloadHelper;

public final class DownloadHelperPrepareTask implements Runnable {
  public final DownloadHelper.Callback callback;
    public final DownloadHelper helper;

    public DownloadHelperPrepareTask(DownloadHelper downloadHelper, DownloadHelper.Callback callback) {
      this.helper = downloadHelper;
      this.callback = callback;
    }

    @Override
    public final void run() {
      callback.onPrepared(helper);
    }
}
