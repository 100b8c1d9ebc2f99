/*
 * A Glide request listener that reports each image's outcome back to its ImageBatchLoader. A
 * failure raises the loader's errorCount and then counts the image as finished. A success hides
 * the progress bar and then counts it. Both callbacks return false, so Glide still applies the
 * result to the target itself.
 */
package app.coins;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener {
  public final ImageBatchLoader owner;
  public final View progressBar;
  public ImageLoadListener(ImageBatchLoader owner, View progressBar) {
    this.owner = owner;
    this.progressBar = progressBar;
  }

  @Override
  public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
    // The error count must rise before onImageFinished, because the final finish reads it for the
    // toast; the progress bar stays visible after a failure.
    owner.errorCount++;
    owner.onImageFinished();
    return false;
  }

  @Override
  public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
    Drawable drawable = (Drawable) resource;
    progressBar.setVisibility(View.GONE);
    owner.onImageFinished();
    return false;
  }
}
