/*
 * Linear layout whose single-view and indexed addView both reset the top margin of every child
 * after the first to 0, through a static helper usable on any LinearLayout.
 */
package com.solretia.krwgwrgrw.engine.view.custom;

import app.util.MiscUtils;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {

   public static void setTopMarginForAllChildrenExcludeFirst(LinearLayout target, int margin) {
      try {
         // Starts at index 1 so the first child's margin stays as set; params that are not
         // LinearLayout.LayoutParams make the cast throw, which is logged and ends the loop.
         for (int i = 1; i < target.getChildCount(); i++) {
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams)target.getChildAt(i).getLayoutParams();
            lp1.topMargin = margin;
         }
      } catch (Exception e) {
         Log.e("MY", MiscUtils.newBuilderString("cant set top margin, cause ").append(e.getMessage()).toString());
      }
   }

   @Override
   public void addView(View child) {
      super.addView(child);
      // Every add clears the top margins of all children after the first.
      setTopMarginForAllChildrenExcludeFirst(this, 0);
   }

   @Override
   public void addView(View child, int index) {
      super.addView(child, index);
      setTopMarginForAllChildrenExcludeFirst(this, 0);
   }

   protected MyLinearLayout() {
      super(null);
   }

}
