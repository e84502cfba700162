package org.dratalia.mobile.samov.domain.home

import com.altevel.core.domain.BaseUseCase
import com.altevel.core.domain.Either
import com.altevel.core.domain.Failure
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import org.dratalia.mobile.samov.data.repository.qualifications.SamovRepository

class GetSamovUseCase @Inject constructor(
    private val samovRepository: SamovRepository,
) : BaseUseCase<GetSamovUseCase.Result, GetSamovUseCase.Params>() {

    public override suspend fun run(params: Params): Either<Failure, Result> {

        // Cancellation is passed on; any other exception from the repository becomes
        // NotFoundError, so DuplicatedError is never produced here and the cause is dropped.
        return try {

            val output = samovRepository.get()

            Either.Right(Result(output))
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {

            Either.Left(
                GetSamovFailure.NotFoundError,
            )
        }
    }

    data class Params(
        val input: String,
    )

    data class Result(
        val output: String,
    )
}
