/*
 * Status bar view holding time and balance texts, a plus text, a back button and a RewardButton,
 * all found in its inflated layout. The time and balance texts auto-size uniformly, and the back
 * button gets a state list animator on Lollipop and later. setFont changes the font of the time
 * and plus texts.
 */
package com.solretia.krwgwrgrw.view;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.engine.view.CustomView;

public class StatusPanel extends CustomView {

   public TextView timeText;
   public TextView balanceText;
   public TextView plusFew;
   public View  backButton;

   public RewardButton rewardButton;

   public StatusPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      inflateContent(R.layout.ce10);

      backButton = findViewById(R.id.back_button);
      plusFew = findViewById(R.id.plus_few);
      timeText = findViewById(com.bytedance.R.id.time);
      balanceText = findViewById(R.id.balance);
      rewardButton = findViewById(R.id.reward_video_btn);

      // Uniform auto-sizing with default bounds scales the text to fit the view's size.
      TextViewCompat.setAutoSizeTextTypeWithDefaults(timeText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
      TextViewCompat.setAutoSizeTextTypeWithDefaults(balanceText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);

      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         backButton.setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), R.animator.cvbn));
      }
   }

   /**
    * The balance text keeps its font, and each call creates the typeface twice from the same asset
    * path.
    */
   public void setFont(String fontAssetName) {
      timeText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontAssetName));
      plusFew.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontAssetName));
   }

}
