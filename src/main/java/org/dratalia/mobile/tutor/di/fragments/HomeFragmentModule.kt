/*
 * Holds no bindings, so the home fragment subcomponent relies on inherited ones.
 */
package org.dratalia.mobile.tutor.di.fragments

import dagger.Module

@Module
class HomeFragmentModule {

}
