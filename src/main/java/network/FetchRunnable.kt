package network

import config.ConfigBase
import java.io.IOException

internal class FetchRunnable<T: ConfigBase<*>>(
    private val owner: ServerFetcher<T>,
    private val url: String,
) : Runnable {
    override fun run() {
        // IOExceptions are retried every 5 seconds without limit. Any other outcome clears loading
        // so a later stale read can refresh again.
        while (true) {
            try {
                owner.fetchFromUrl(url)
            } catch (e: IOException) {
                // retry until the network request succeeds
                Thread.sleep(5000)
                continue
            } catch (e: Throwable) {
                // any other failure ends the refresh
            }
            owner.loading = false
            break
        }

    }
}
