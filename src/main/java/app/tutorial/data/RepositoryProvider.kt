package app.tutorial.data

import io.reactivex.Single
import galrilio.model.TutorialCatalog
import provider.ProviderBase

object RepositoryProvider : ProviderBase() {

    internal lateinit var galriLioRepository: GalriLioRepository

    internal lateinit var lockStateStore: LockedDataRepository

    internal var pictureId: String? = null

    internal fun loadGalriLio(forceRefresh: Boolean = false): Single<TutorialCatalog> {
        // Throws if pictureId was never set. Both lateinit repositories must be assigned before
        // the first load.
        return galriLioRepository.fetchGalriLio(pictureId!!, forceRefresh)
    }
}
