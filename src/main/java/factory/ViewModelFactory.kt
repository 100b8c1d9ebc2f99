package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the view model with the given function, so it can take constructor arguments.
 */
class ViewModelFactory(private val create: () -> ViewModel) : ViewModelProvider.Factory {
    /**
     * Unchecked. If create builds another class than the one asked for, the error shows only where
     * the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
}
