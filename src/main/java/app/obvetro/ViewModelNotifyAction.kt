package app.obvetro

import io.reactivex.functions.Action

class ViewModelNotifyAction(
    private val owner: MainViewModel
): Action {
    override fun run() {
        // Emitting Unit lets observers of retryTrigger start another attempt.
        owner.retryTrigger.value = Unit
    }
}
