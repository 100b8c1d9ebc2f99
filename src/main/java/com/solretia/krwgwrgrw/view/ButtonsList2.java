/*
 * Custom view that inflates its own content layout and exposes the container view found in it.
 */
package com.solretia.krwgwrgrw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.engine.view.CustomView;

public class ButtonsList2 extends CustomView {

   public ViewGroup container;

   public ButtonsList2(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);

      inflateContent(R.layout.ce12);
      container = findViewById(R.id.container);
   }

}
