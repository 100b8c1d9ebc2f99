package com.solretia.betbe.hacked_photoview_no_fling

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The tutorial pages' image view: draws its picture through a supplementary (zoom and pan) matrix.
 */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /** Holds the supplementary matrix [Attacher.n]. */
    @JvmField
    val b = Attacher()

    class Attacher {
        @JvmField
        val n = Matrix()
    }

    /**
     * Matrix.set copies the values, so later edits to the caller's matrix show only once it is set
     * again.
     */
    fun setSuppMatrix(matrix: Matrix) {
        b.n.set(matrix)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Restoring to the saved count keeps the zoom from reaching anything drawn after this
        // view.
        val count = canvas.save()
        canvas.concat(b.n)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}
