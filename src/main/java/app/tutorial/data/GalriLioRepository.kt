package app.tutorial.data

import galrilio.model.GalriLioEntity
import io.reactivex.Single

interface GalriLioRepository {

    /**
     * RepositoryProvider passes its forceRefresh flag here as isRetry.
     */
    fun fetchGalriLio(pictureId: String, isRetry: Boolean): Single<GalriLioEntity>
}
