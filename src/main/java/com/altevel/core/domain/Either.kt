package com.altevel.core.domain

/**
 * A value of one of two types: by convention Left holds a failure and Right a result.
 */
sealed class Either<out L, out R> {
    /**
     * The unused side is Nothing, so each case fits any Either through covariance.
     */
    data class Left<out L>(val a: L) : Either<L, Nothing>()

    data class Right<out R>(val b: R) : Either<Nothing, R>()
}
