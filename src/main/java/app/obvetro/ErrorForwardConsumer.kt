/*
 * Passes each Throwable unchanged to the view model's handleError.
 */
package app.obvetro

import io.reactivex.functions.Consumer

class ErrorForwardConsumer(
    private val owner: MainViewModel
): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        owner.handleError(t)
    }
}
