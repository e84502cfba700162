package com.altevel.core.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A use case that turns Params into a Type result, or into a Failure.
 */
abstract class BaseUseCase<out Type, in Params> where Type : Any {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    /**
     * Runs the use case on the IO dispatcher, in scope, and hands the outcome to onResult on the
     * scope's own dispatcher.
     */
    fun execute(params: Params, scope: CoroutineScope, onResult: (Either<Failure, Type>) -> Unit) {
        // Cancelling the scope cancels run, and then onResult is not called.
        scope.launch {
            // An exception thrown by run is not turned into a Failure; it propagates to the scope.
            val result = withContext(Dispatchers.IO) { run(params) }
            onResult(result)
        }
    }
}
