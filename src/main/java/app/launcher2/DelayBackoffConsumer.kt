package app.launcher2

import io.reactivex.functions.Consumer

/**
 * A consumer that increases a fetch request delay.
 *
 * @property viewModel the view model that store a request delay
 */
class DelayBackoffConsumer(private val viewModel: LauncherViewModel) : Consumer<Boolean> {

    override fun accept(value: Boolean?) {
        with(viewModel) {
            // Doubles the delay, capped below 120: starting at 1 gives 2, 4, 8, 16, 32, 64, then
            // 119 every time after. A delay of 0 stays 0.
            delaySeconds = (delaySeconds * 2).run {
                when {
                    this < 0 -> 0L
                    this >= 120L -> 119L
                    else -> this
                }
            }
        }
    }
}
