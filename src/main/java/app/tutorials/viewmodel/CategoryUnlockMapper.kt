package app.tutorials.viewmodel

import repository.LockStateMapper
import repository.RepositoryProvider
import domain.PictureTutorial
import domain.TutorialCategory
import io.reactivex.Single
import io.reactivex.functions.Function

class CategoryUnlockMapper(
    private val viewModel: TutorialsViewModel
) : Function<TutorialCategory, Single<List<Pair<Boolean, PictureTutorial>>>> {

    /**
     * Builds one lock query per tutorial and zips them in list order, so results stay aligned with
     * the tutorials.
     */
    override fun apply(t: TutorialCategory): Single<List<Pair<Boolean, PictureTutorial>>> {
        val tutorials = t.tutorials
        return tutorials
            .map {
                RepositoryProvider.lockedDataRepository.isLocked(it.id).map(LockStateMapper(it))
            }
            .let {
                // An empty category gives zip no sources; RxJava then completes without a value,
                // which is an error for a Single.
                Single.zip(it, BooleanArrayMapper).map(PairWithTutorials(tutorials))
            }
    }
}
