package ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * What a finished image load hands to its callback.
 */
class AnimationEvent(val drawable: Drawable)

/**
 * Calls back when the image is ready; Glide still puts it into the view itself.
 */
class GlideCallbackListener(private val callback: (AnimationEvent) -> Unit) : RequestListener<Drawable> {
    /**
     * Returning false lets Glide show its error drawable. The callback is not called on failure.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false

    override fun onResourceReady(
        resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        // The callback runs before Glide hands the drawable to the target.
        callback(AnimationEvent(resource))
        return false
    }
}
