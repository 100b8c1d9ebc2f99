/*
 * Custom view that inflates its content layout, keeps the container found in it, and takes its
 * column count from the settings field main_menu_grid_rows.
 */
package com.solretia.krwgwrgrw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.engine.view.CustomView;

import app.loader.SettingsLoader;

public class ButtonsList extends CustomView {

   public ViewGroup container;

   public int columns;
   public int buttonCount;
   public LinearLayout currentRow;

   public ButtonsList(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);

      inflateContent(R.layout.ce11);
      container = findViewById(R.id.container);

      // SettingsLoader must have loaded its settings before this view is inflated, since settings
      // is dereferenced here.
      columns = SettingsLoader.INSTANCE.settings.main_menu_grid_rows;
   }

   /**
    * Zero width with weight 1, so in a horizontal row the spacer takes an equal share of leftover
    * space.
    */
   public final View createSpacer() {
      View sp = new View(getContext());
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
      lp.weight = 1;
      sp.setLayoutParams(lp);
      return sp;
   }


}
