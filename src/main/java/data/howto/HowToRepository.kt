/*
 * Serves the tutorial catalog as a lazy Single and holds the cache that HowToLoadTask reads and
 * writes.
 */
package data.howto

import app.data.store.StoreProvider
import app.tutorial.data.HowToSource
import app.tutorials.model.CatalogTypeToken
import galrilio.model.HowToEntity
import io.reactivex.Single
import network.ServerFetcher

class HowToRepository (
    val serverRepository: ServerFetcher<CatalogTypeToken>
) : HowToSource {
    /**
     * Volatile, so a catalog cached on one thread is visible to loads on another.
     */
    @Volatile
    var cachedHowTo: HowToEntity? = null
    val mapper = StoreProvider()

    override fun fetchHowTo(path: String, forceReload: Boolean): Single<HowToEntity> {
        return Single.fromCallable(HowToLoadTask(this, forceReload, path))
    }
}
