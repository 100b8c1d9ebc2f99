/*
 * Clickable button view with a label and a cost area. It inflates its layout, keeps the label,
 * cost container and cost count text, leaves children unclipped, and on Lollipop and later applies
 * a state list animator.
 */
package com.solretia.krwgwrgrw.view;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.engine.view.CustomView;

public class MyButton2 extends CustomView {

   public TextView label;
   public TextView costCount;
   public ViewGroup costContainer;

   public MyButton2(@NonNull Context context) {
      super(context);
      inflateContent(R.layout.ce2);
      ImageView image = findViewById(com.bytedance.R.id.image);
      label = findViewById(com.bytedance.R.id.text);
      costContainer = findViewById(R.id.cost_container);
      costCount = findViewById(R.id.cost_count);
      setClipChildren(false);
      setClickable(true);
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), R.animator.cvbn));
      }
   }

   /**
    * Creates a new typeface from the asset path on every call and applies it to the label only,
    * not to the cost count.
    */
   public void setFont(String name) {
      label.setTypeface(Typeface.createFromAsset(getContext().getAssets(), name));
   }

}
