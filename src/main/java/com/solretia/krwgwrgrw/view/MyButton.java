/*
 * Clickable button view built from an inflated layout with an image and a text label. It leaves
 * its children unclipped and, on Lollipop and later, loads a state list animator.
 */
package com.solretia.krwgwrgrw.view;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.engine.view.CustomView;

public class MyButton extends CustomView {

   public TextView label;
   public MyButton(@NonNull Context context) {
      super(context);
      inflateContent(R.layout.ce);
      ImageView image = findViewById(com.bytedance.R.id.image);
      label = findViewById(com.bytedance.R.id.text);
      setClipChildren(false);
      setClickable(true);
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), R.animator.cvbn));
      }
   }

   /**
    * Creates a typeface from the given asset path on every call and applies it to the label only.
    */
   public void setFont(String name) {
      label.setTypeface(Typeface.createFromAsset(getContext().getAssets(), name));
   }

}
