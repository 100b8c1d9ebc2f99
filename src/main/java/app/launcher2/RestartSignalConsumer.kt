package app.launcher2

import io.reactivex.functions.Consumer

/**
 * A consumer that sets a restart signal.
 *
 * @property viewModel the view model to track a restart signal
 */
class RestartSignalConsumer(private val viewModel: LauncherViewModel) : Consumer<Unit> {
    override fun accept(value: Unit?) {
        // Setting LiveData value this way must happen on the main thread.
        viewModel.restartEvent.value = Unit
    }
}
