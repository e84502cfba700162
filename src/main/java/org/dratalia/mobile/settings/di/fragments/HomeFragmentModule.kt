/*
 * Declares an empty Dagger module that contributes no bindings or providers.
 */
package org.dratalia.mobile.settings.di.fragments

import dagger.Module

@Module
class HomeFragmentModule
