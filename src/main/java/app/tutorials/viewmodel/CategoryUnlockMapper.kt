/*
 * Turns a category into a Single of (unlocked, tutorial) pairs. It loads each tutorial's lock
 * state, zips the results in list order, and pairs each flag with the tutorial at the same index.
 */
package app.tutorials.viewmodel

import app.tutorial.data.LockStateMapper
import app.tutorial.data.RepositoryProvider
import galrilio.model.PictureTutorial
import galrilio.model.Category
import io.reactivex.Single
import io.reactivex.functions.Function

class CategoryUnlockMapper(
    private val viewModel: TutorialsViewModel
) : Function<Category, Single<List<Pair<Boolean, PictureTutorial>>>> {

    override fun apply(t: Category): Single<List<Pair<Boolean, PictureTutorial>>> {
        val tutorials = t.tutorials
        return tutorials
            .map {
                // Each source yields the Boolean that BooleanArrayMapper later casts, so every
                // mapped state must be a Boolean.
                RepositoryProvider.lockStateStore.loadLockState(it.id).map(LockStateMapper(it))
            }
            .let {
                // If any single lock-state load fails, the whole zip fails. With no tutorials, zip
                // has no sources and RxJava 2 signals an error instead of an empty list.
                Single.zip(it, BooleanArrayMapper).map(PairWithTutorials(tutorials))
            }
    }
}
