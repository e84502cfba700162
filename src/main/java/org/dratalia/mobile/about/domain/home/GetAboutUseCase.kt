/*
 * Use case that fetches the about data through AboutRepository and wraps the outcome in an Either.
 */
package org.dratalia.mobile.about.domain.home

import com.altevel.core.domain.BaseUseCase
import com.altevel.core.domain.Either
import com.altevel.core.domain.Failure
import javax.inject.Inject
import org.dratalia.mobile.about.data.repository.about.AboutRepository

class GetAboutUseCase @Inject constructor(private val aboutRepository: AboutRepository) :
    BaseUseCase<GetAboutUseCase.Result, GetAboutUseCase.Params>() {

    /**
     * A success gives Right with the repository's String, for example "x" becomes Result(output =
     * "x").
     */
    override suspend fun run(params: Params): Either<Failure, Result> {
        return try {
            val output = aboutRepository.get()
            Either.Right(Result(output = output))
        } catch (exception: Exception) {
            // Any exception from the fetch maps to NotFoundError, so the cause is not passed on.
            Either.Left(GetAboutFailure.NotFoundError)
        }
    }

    /**
     * run does not read input.
     */
    data class Params(val input: String)
    data class Result(val output: String)
}
