/*
 * Relative layout subclass adding only a protected no-argument constructor.
 */
package com.solretia.krwgwrgrw.engine.view.custom;

import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {

   protected MyRelativeLayout() {
      super(null);
   }

}
