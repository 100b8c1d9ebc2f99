package app.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData whose each set value reaches one observer delivery, so a re-created view does not
 * receive an old event again.
 */
class ValueSubject<T> : MutableLiveData<T>() {
    /**
     * Set for each new value. SingleEventObserver uses it so that a single delivery uses up the
     * value.
     */
    val pending = AtomicBoolean(false)

    @Suppress("UNCHECKED_CAST")
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, SingleEventObserver(this, observer as Observer<Any>) as Observer<in T>)
    }

    override fun setValue(value: T?) {
        // Raised before the super call, because setValue dispatches to active observers at once.
        pending.set(true)
        super.setValue(value)
    }
}
