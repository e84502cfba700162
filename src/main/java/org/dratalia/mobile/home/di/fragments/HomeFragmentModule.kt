/*
 * Empty Dagger module installed in HomeFragment's injector subcomponent, contributing no bindings.
 */
package org.dratalia.mobile.home.di.fragments

import dagger.Module

@Module
class HomeFragmentModule {

}
