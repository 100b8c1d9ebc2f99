package app.tutorial.data

import io.reactivex.Single
import galrilio.model.HowToEntity
import galrilio.model.PictureTutorial
import provider.ProviderBase

object RepositoryProvider : ProviderBase() {

    internal lateinit var howToRepository: HowToSource

    internal lateinit var lockStateStore: LockedDataRepository

    internal var howToContentUrl: String? = null

    internal fun loadHowTo(forceRefresh: Boolean = false): Single<HowToEntity> {
        // Throws if howToContentUrl was never set. Both lateinit repositories must be assigned before
        // the first load.
        return howToRepository.fetchHowTo(howToContentUrl!!, forceRefresh)
    }

    /**
     * The tutorial at the given category and tutorial number of the cached catalog.
     */
    internal fun loadPictureTutorial(categoryNumber: Int, tutorialNumber: Int): Single<PictureTutorial> =
        loadHowTo().map { it.categories[categoryNumber].tutorials[tutorialNumber] }
}
