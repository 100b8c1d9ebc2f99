package app.obvetro

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.ui.BaseFragment

/**
 * The loading screen: shows load errors until the start flow is done, then opens the categories.
 */
class MainFragment : BaseFragment() {
    lateinit var viewModel: MainViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the same view model survives a configuration change.
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        viewModel.error.observe(viewLifecycleOwner, ErrorMessageObserver(this))
        viewModel.networkError.observe(viewLifecycleOwner, NetworkErrorObserver(this))
        viewModel.loadCompleted.observe(viewLifecycleOwner, CategoryNavigationObserver(this))
        // Runs on every view creation, so each re-created view adds another load to the same view
        // model.
        viewModel.load(requireActivity())
    }
}
