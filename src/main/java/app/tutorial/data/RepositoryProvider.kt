package app.tutorial.data

import io.reactivex.Single
import galrilio.model.GalriLioEntity
import galrilio.model.PictureTutorial
import provider.ProviderBase

object RepositoryProvider : ProviderBase() {

    internal lateinit var galriLioRepository: GalriLioRepository

    internal lateinit var lockStateStore: LockedDataRepository

    internal var pictureId: String? = null

    internal fun loadGalriLio(forceRefresh: Boolean = false): Single<GalriLioEntity> {
        // Throws if pictureId was never set. Both lateinit repositories must be assigned before
        // the first load.
        return galriLioRepository.fetchGalriLio(pictureId!!, forceRefresh)
    }

    /**
     * The tutorial at the given category and tutorial number of the cached catalog.
     */
    internal fun loadPictureTutorial(categoryNumber: Int, tutorialNumber: Int): Single<PictureTutorial> =
        loadGalriLio().map { it.categories[categoryNumber].tutorials[tutorialNumber] }
}
