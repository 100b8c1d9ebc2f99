/*
 * Loads the tutorial catalog from the server and maps it into the app's model, caching the result
 * on the owning repository. A call returns the cached catalog unless forceReload is set or nothing
 * is cached yet; otherwise it fetches, maps every category and tutorial, stores the result in
 * owner.cachedHowTo and returns it.
 */
package data.howto

import app.guide.GuideContentUrls
import app.tutorials.model.CatalogResponse
import app.tutorials.model.CatalogTypeToken
import galrilio.model.Picture
import galrilio.model.PictureTutorial
import galrilio.model.HowToEntity
import galrilio.model.Category
import galrilio.model.UnlockCondition
import io.reactivex.Single
import network.FetchCallable
import java.util.concurrent.Callable

/**
 * Tutorial catalog load task.
 */
class HowToLoadTask(val owner: HowToRepository, val forceReload: Boolean, val path: String) : Callable<HowToEntity?> {
    /**
     * Blocks the calling thread until the fetch finishes; a null token, response, tutorial list or
     * image list makes !! throw, so the Single from fetchHowTo fails instead of emitting.
     */
    override fun call(): HowToEntity? {
        if (owner.cachedHowTo == null || forceReload) {
            // Fetch catalog data.
            val catalogToken: CatalogTypeToken = Single.fromCallable(FetchCallable(owner.serverRepository, path)).blockingGet()!!

            // Map it to data model.
            val response: CatalogResponse = catalogToken.response!!
            val remoteCatalog: HowToEntity = response.let { catalog ->
                HowToEntity(
                    categories = catalog.categories.let { categories ->
                        categories.map {
                            // Unlock keys are compared case-insensitively against only the first
                            // two UnlockCondition constants.
                            val tutorials = it.tutorials!!.let { tutorials ->
                                tutorials.map { tutorial ->
                                    PictureTutorial(
                                        id = tutorial.id,
                                        unlockCondition = tutorial.unlockCondition.let { conditionKey ->
                                            UnlockCondition.values()
                                                .take(2)
                                                .firstOrNull() { condition ->
                                                    condition.stringKey.equals(
                                                        conditionKey,
                                                        ignoreCase = true
                                                    )
                                                }
                                            // if there's no conformity to enum, then set no unlock requirements
                                                ?: UnlockCondition.NONE
                                        },
                                        name = GuideContentUrls(tutorial.localeStringMap),
                                        pictures = tutorial.imagesPathList!!.let { pictures ->
                                            pictures.map {
                                                // All pictures of one tutorial share its parentUrl,
                                                // width and height; only imagePath differs.
                                                Picture(
                                                    parentUrl = tutorial.parentUrl,
                                                    imagePath = it,
                                                    width = tutorial.width,
                                                    height = tutorial.height
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                            // first() throws on an empty list, so each category needs a tutorial
                            // whose picture list is non-empty; that first picture becomes
                            // shirtPicture.
                            Category(
                                name = GuideContentUrls(it.localeStringMap),
                                tutorials = tutorials,
                                shirtPicture = tutorials.first().pictures.first()
                            )
                        }
                    }
                )
            }

            // Overwrites any earlier cache, so a forced reload also changes what later non-forced
            // calls return.
            owner.cachedHowTo = remoteCatalog
        }

        // On a cache hit this is the earlier instance, with no network call.
        return owner.cachedHowTo
    }

}
