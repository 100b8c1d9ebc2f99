/*
 * Reward button whose visibility follows the ad manager. It inflates its layout, posts a pulse
 * runnable, sets a click listener, hides itself when ads are not ready, and registers a
 * ShowButtonRunnable with AdManager.
 */
package com.solretia.krwgwrgrw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.engine.view.CustomView;

import ads.AdManager;

import reward.PulseAnimationRunnable;
import reward.RewardClickListener;
import reward.ShowButtonRunnable;

public class RewardButton extends CustomView {

   public TextView rewardCount;

   public RewardButton(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      inflateContent(R.layout.ce8);

      ImageView image = findViewById(R.id.imagee);
      rewardCount = findViewById(R.id.reward_count);

      setClipChildren(false);

      // Posting defers the runnable to the view's message queue instead of running it during
      // construction.
      post(new PulseAnimationRunnable(this));
      setOnClickListener(new RewardClickListener(this));

      // INVISIBLE rather than GONE, so the button keeps its layout space while hidden.
      if (!AdManager.INSTANCE.isReady()) {
         this.setVisibility(View.INVISIBLE);
      }

      AdManager.INSTANCE.addListener(new ShowButtonRunnable(this));

   }
}
