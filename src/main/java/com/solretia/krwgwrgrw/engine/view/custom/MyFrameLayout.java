/*
 * Frame layout that turns a plain color background into a GradientDrawable of the same color with
 * rounded corners, and on Lollipop and later sets a RoundOutline of that radius. The radius comes
 * from the first attribute of ViewAttrs.styleable when inflated from XML, and stays 0 otherwise.
 */
package com.solretia.krwgwrgrw.engine.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.ViewAttrs;

import outline.RoundOutline;

public class MyFrameLayout extends FrameLayout {

   public float cornerRadius;

   public MyFrameLayout(@NonNull Context context) {
      super(context);
      applyRoundedBackground();
   }

   // replaces a plain color background with a rounded one of the same color
   public final void applyRoundedBackground() {

      float cornerRadius = this.cornerRadius;

      Drawable bg = getBackground();
      // Any other background, including none, is left untouched.
      if (!(bg instanceof ColorDrawable)) {
         return;
      }

      GradientDrawable bgr = new GradientDrawable();
      bgr.setCornerRadius(cornerRadius);
      bgr.setColor(((ColorDrawable) getBackground()).getColor());
      setBackground(bgr);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         setOutlineProvider(new RoundOutline(cornerRadius));
      }
   }

   public MyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      TypedArray a = context.obtainStyledAttributes(attrs, ViewAttrs.styleable);
      // Defaults to 0 when the attribute is absent, which gives square corners.
      cornerRadius = a.getDimension(0, 0);
      a.recycle();
      applyRoundedBackground();
   }

}
