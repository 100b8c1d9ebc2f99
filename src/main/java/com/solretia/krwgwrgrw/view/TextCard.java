/*
 * Card view that inflates a layout with one text view; setFont loads a typeface from an asset path
 * and applies it to that text.
 */
package com.solretia.krwgwrgrw.view;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.engine.view.CustomView;

public class TextCard extends CustomView {
   public TextView text;

   public TextCard(@NonNull Context context) {
      super(context);
      inflateContent(R.layout.ce14);
      text = findViewById(com.bytedance.R.id.text);
   }

   public void setFont(String name) {
      text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), name));
   }

}
