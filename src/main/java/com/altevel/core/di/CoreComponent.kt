package com.altevel.core.di

import dagger.Component

/**
 * Parent of the app and module components; it exposes no bindings of its own.
 */
@Component
interface CoreComponent
