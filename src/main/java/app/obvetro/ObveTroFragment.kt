package app.obvetro

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.ui.BaseFragment

/**
 * The loading screen: shows load errors until the start flow is done, then opens the categories.
 */
class ObveTroFragment : BaseFragment() {
    lateinit var viewModel: ObveTroViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(ObveTroViewModel::class.java)
        viewModel.error.observe(viewLifecycleOwner, ErrorMessageObserver(this))
        viewModel.networkError.observe(viewLifecycleOwner, NetworkErrorObserver(this))
        viewModel.retryTrigger.observe(viewLifecycleOwner, CategoryNavigationObserver(this))
        viewModel.load(requireActivity())
    }
}
