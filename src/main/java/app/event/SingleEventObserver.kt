package app.event

import androidx.lifecycle.Observer

// Forwards a change only once per pending flag set on the event.
internal class SingleEventObserver(
  private val event: ValueSubject<*>,
  private val observer: Observer<Any>
) : Observer<Any> {
  override fun onChanged(t: Any?) {
    // compareAndSet clears the flag atomically, so each pending change reaches only one delivery.
    if (event.pending.compareAndSet(true, false)) {
      observer.onChanged(t)
    }
  }
}
