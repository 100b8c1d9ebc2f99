package app.tutorial.data

import galrilio.model.HowToEntity
import io.reactivex.Single

/**
 * HowToLoadAction blocks on this Single, with forceReload true.
 */
interface HowToSource {

    /**
     * RepositoryProvider passes its forceRefresh flag here as forceReload.
     */
    fun fetchHowTo(path: String, forceReload: Boolean): Single<HowToEntity>
}
