/*
 * Loads a batch of image URLs into content views with Glide and runs a completion callback once
 * every queued image has finished, whether it loaded or failed. addImage queues view and URL
 * pairs, and loadAll starts the loads. Each ImageLoadListener callback, and each empty URL, calls
 * onImageFinished, which counts toward images.size(). errorCount is shared with the listener and
 * reported in a toast before onFinished is posted.
 */
package app.coins;

import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.view.MyContentShower;

import java.util.ArrayList;
import java.util.List;

public class ImageBatchLoader {
  public FragmentActivity activity;
  public Handler handler = new android.os.Handler();
  public Runnable onFinished;
  public int loadedCount;
  public List<Pair<MyContentShower, String>> images = new ArrayList<Pair<MyContentShower, String>>();
  public int errorCount = 0;

  public ImageBatchLoader(FragmentActivity activity) {
    this.activity = activity;
  }

  public ImageBatchLoader addImage(MyContentShower image, String url) {
    // Null URLs are never queued, so they do not count toward the total that onImageFinished waits
    // for.
    if (url != null) {
      images.add(new Pair<>(image, url));
    }
    return this;
  }

  public void loadAll() {
    if (images.size() == 0) {
      // With nothing queued, the callback runs synchronously here, so onFinished must be set
      // before loadAll or this throws NullPointerException.
      onFinished.run();
      return;
    }
    for (Pair<MyContentShower, String> pair : images) {
      // URLs containing "youtube.com" start no Glide load and make no onImageFinished call here.
      if (!pair.second.contains("youtube.com")) {
        // An empty URL is counted as finished at once, with no load started and its progress bar
        // left unchanged.
        if (pair.second.length() == 0) {
          onImageFinished();
          continue;
        }
        View progressBar = pair.first.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        Glide
            .with(activity)
            .load(pair.second)
            .listener(new ImageLoadListener(this, progressBar))
            .into(pair.first.image);
      }
    }
  }

  public final void onImageFinished() {
    loadedCount++;
    // Completion needs the count to equal the queued total exactly; with three images queued, the
    // third finish triggers it. Posting defers onFinished to a later message rather than running
    // it inside the Glide callback.
    if (loadedCount == images.size() && onFinished != null) {
      if (this.errorCount > 0) {
        Toast.makeText(activity, new StringBuilder().append("error loading ").append(errorCount).append(" images").toString(), Toast.LENGTH_SHORT).show();
      }
      handler.post(onFinished);
    }
  }
}
