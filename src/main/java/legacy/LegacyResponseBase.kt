/*
 * An open, empty subclass of BaseViewModel.
 */
package legacy

import app.viewmodel.BaseViewModel

open class LegacyResponseBase : BaseViewModel()
