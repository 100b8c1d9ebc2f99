/*
 * When run, fails the emitter with a TimeoutException unless the emitter has already finished.
 */
package app.consent

import io.reactivex.SingleEmitter
import java.util.concurrent.TimeoutException

class TimeoutRunnable(private val emitter: SingleEmitter<AppodealConsentData>) : Runnable {
  override fun run() {
    emitter.tryOnError(TimeoutException("dialog loading timeout"))
  }
}
