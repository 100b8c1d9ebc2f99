/*
 * View that shows content of a given type from an inflated layout holding one image; both
 * constructors inflate the same layout and find that image.
 */
package com.solretia.krwgwrgrw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.horrorice.drawmeat.R;
import com.solretia.krwgwrgrw.engine.view.CustomView;

public class MyContentShower extends CustomView {

   public enum ContentType {
      IMAGE, VIDEO;
   }

   public ContentType type = ContentType.IMAGE;
   public ImageView image;

   public ContentType getType() {
      return type;
   }

   /**
    * Hides the image first and shows it again only for IMAGE, so VIDEO leaves it gone; a null type
    * makes equals throw after the image was already hidden.
    */
   public void setType(ContentType type) {
      this.type = type;
      image.setVisibility(GONE);

      if (type.equals(ContentType.IMAGE)) {
         image.setVisibility(VISIBLE);
      }

   }

   public MyContentShower(Context context) {
      super(context);
      inflateContent(R.layout.ce3);

      image = findViewById(com.bytedance.R.id.image);
   }

   public MyContentShower(Context context, @Nullable  AttributeSet attrs) {
      super(context, attrs);
      inflateContent(R.layout.ce3);
      image = findViewById(com.bytedance.R.id.image);
   }

}
