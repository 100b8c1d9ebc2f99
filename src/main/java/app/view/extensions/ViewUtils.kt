/*
 * Small view helpers: finding the activity behind a context, classing a size as portrait or
 * landscape, and inflating a layout into a ViewGroup.
 */
package app.view.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewUtils {
    const val VIEW_TYPE_LANDSCAPE = 0
    const val VIEW_TYPE_PORTRAIT = 1

    /**
     * Unwraps context wrappers until an activity is found, or null.
     */
    fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /**
     * Only a height strictly greater than width counts as portrait, so a square such as 100 by 100
     * is landscape.
     */
    fun getViewType(height: Int, width: Int) = if (height > width) VIEW_TYPE_PORTRAIT else VIEW_TYPE_LANDSCAPE

    /**
     * A member extension, so callers need ViewUtils in scope, for example inside with(ViewUtils).
     */
    fun ViewGroup.inflate(layout: Int, attachToRoot: Boolean): View =
        LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}
