/*
 * Base for fragments that choose their layout by annotation and release resources on teardown.
 * Disposables and the view cache are cleared when the view is destroyed, and handler callbacks
 * when the fragment is destroyed.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.horrorice.drawmeat.R
import io.reactivex.disposables.Disposable

abstract class BaseFragment : Fragment() {
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    val disposables: MutableList<Disposable> = mutableListOf()

    var handler: Handler? = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Final, so every subclass inflates through the annotation lookup; attachToRoot is false
     * because the fragment manager attaches the returned view.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout comes from the subclass's LayoutAnnotation, else the default layout is used
        val layout = this::class.annotations.filterIsInstance<LayoutAnnotation>()
            .firstOrNull()?.value ?: R.layout.fbghnjmfv
        return inflater.inflate(
            layout,
            container,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops pending posts so none run after destroy, and nulling the handler turns later
        // handler?. calls into no-ops.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposables are disposed but stay in the list.
        disposables.forEach { it.dispose() }
        clearViewCache()
    }

    /**
     * Open so subclasses can clear further cached state.
     */
    open fun clearViewCache() {
        viewCache.clear()
    }
}
