/*
 * Hands every error it receives to the owning view model's handleError.
 */
package app.obvetro

import io.reactivex.functions.Consumer

class ErrorReportConsumer(
    private val owner: MainViewModel
): Consumer<Throwable> {
    override fun accept(error: Throwable) {
        owner.handleError(error)
    }

}
