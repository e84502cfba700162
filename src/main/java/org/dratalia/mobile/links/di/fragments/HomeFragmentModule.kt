/*
 * Dagger module for LinksFragment's injector subcomponent; declares no bindings.
 */
package org.dratalia.mobile.links.di.fragments

import dagger.Module

@Module
class HomeFragmentModule {
}
