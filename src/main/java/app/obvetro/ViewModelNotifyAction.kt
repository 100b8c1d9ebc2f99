package app.obvetro

import io.reactivex.functions.Action

class ViewModelNotifyAction(
    private val owner: MainViewModel
): Action {
    override fun run() {
        // Emitting Unit tells observers of loadCompleted that the start flow is done.
        owner.loadCompleted.value = Unit
    }
}
