package com.solretia.krwgwrgrw.engine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solretia.krwgwrgrw.engine.view.custom.MyFrameLayout;

/**
 * Base of the guide's compound views: a rounded frame that fills itself from a layout.
 */
public class CustomView extends MyFrameLayout {

    public CustomView(@NonNull Context context) {
        super(context);
    }

    public CustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the layout as this view's children.
     */
    public void inflateContent(@LayoutRes int layout) {
        // Each call adds the layout's content to this frame again, so call it once. A layout with
        // a merge root puts its children straight into the frame.
        LayoutInflater.from(getContext()).inflate(layout, this, true);
    }
}
