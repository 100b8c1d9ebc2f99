/*
 * Tap handler for an image in ContentFragment. It opens ImageViewerFragment with just that image's
 * URL under "url", replaces the root container's fragment and pushes the change on the back stack.
 */
package app.screens;

import android.os.Bundle;
import android.view.View;

import com.horrorice.drawmeat.R;

public final class OpenImageListener implements View.OnClickListener {

  public final ContentFragment contentFragment;
  public final String          url;

  public OpenImageListener(ContentFragment contentFragment, String url) {
    this.contentFragment = contentFragment;
    this.url = url;
  }

    @Override
    public final void onClick(View v) {
        contentFragment.getClass();
        ImageViewerFragment imageViewerFragment = new ImageViewerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        imageViewerFragment.setArguments(bundle);
        // There is no fade here, so the swap happens immediately on the tap.
        contentFragment.activity.getSupportFragmentManager().beginTransaction().replace(R.id.root_container, imageViewerFragment).addToBackStack(null).commitAllowingStateLoss();
    }
}
