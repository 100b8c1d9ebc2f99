/*
 * Returns the cached config for a path and starts a background refresh when that config is stale.
 * When nothing is cached, it fetches from the network on the calling thread.
 */
package network

import config.ConfigBase
import java.util.concurrent.Callable

class FetchCallable<T: ConfigBase<*>>(
    private val owner: ServerFetcher<T>,
    private val path: String,
) : Callable<T?> {
    override fun call(): T? {
        val cached = owner.timeoutCache.get(path)
        if(cached != null) {
            val isExpired = owner.timeoutCache.isExpired(path, cached.staleTime())
            // loading is set before the thread starts and FetchRunnable clears it when done; until
            // then, later stale calls just return the cached value.
            if(isExpired && !owner.loading) {
                owner.loading = true
                val task = FetchRunnable(owner, path)
                Thread(task).start()
            }
        } else {
            return owner.fetchFromUrl(path)
        }
        return cached
    }
}
