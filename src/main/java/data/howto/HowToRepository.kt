package data.howto

import app.data.store.StoreProvider
import app.tutorial.data.GalriLioRepository
import app.tutorials.model.CatalogTypeToken
import galrilio.model.GalriLioEntity
import io.reactivex.Single
import network.ServerFetcher

class HowToRepository (
    val serverRepository: ServerFetcher<CatalogTypeToken>
) : GalriLioRepository {
    /**
     * Volatile so a catalog cached by a load task on one thread is seen by later calls on others.
     */
    @Volatile
    var cachedHowTo: GalriLioEntity? = null
    val mapper = StoreProvider()

    override fun fetchGalriLio(path: String, forceReload: Boolean): Single<GalriLioEntity> {
        return Single.fromCallable(HowToLoadTask(this, forceReload, path))
    }
}
