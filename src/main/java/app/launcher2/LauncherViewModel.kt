package app.launcher2

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel

/**
 * A view model used for tracking a fetch status in the activity.
 *
 * @property delaySeconds a delay between retries
 * @property restartEvent a restart signal
 *
 */
class LauncherViewModel : BaseViewModel() {
    val restartEvent = MutableLiveData<Unit>()

    /**
     * Volatile so that a delay written on one thread is seen by the timer reading it on another.
     */
    @Volatile
    var delaySeconds = 1L
}
