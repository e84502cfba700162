/*
 * An empty Dagger module that contributes no bindings to a component.
 */
package org.dratalia.mobile.login.di.fragments

import dagger.Module

@Module
class HomeFragmentModule
