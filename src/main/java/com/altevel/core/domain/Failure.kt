package com.altevel.core.domain

/**
 * Failure of a use case; each feature extends FeatureFailure with its own failures.
 */
sealed class Failure {
    /**
     * The sealed parent allows only subclasses declared in its own package and module; this
     * abstract class is where features extend it.
     */
    abstract class FeatureFailure : Failure()
}
