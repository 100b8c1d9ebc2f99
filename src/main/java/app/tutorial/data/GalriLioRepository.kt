package app.tutorial.data

import galrilio.model.TutorialCatalog
import io.reactivex.Single

internal interface GalriLioRepository {

    /**
     * RepositoryProvider passes its forceRefresh flag here as isRetry.
     */
    fun fetchGalriLio(pictureId: String, isRetry: Boolean): Single<TutorialCatalog>
}
