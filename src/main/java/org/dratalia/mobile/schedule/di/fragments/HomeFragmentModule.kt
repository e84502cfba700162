/*
 * Empty module installed in each fragment injector; it contributes no bindings.
 */
package org.dratalia.mobile.schedule.di.fragments

import dagger.Module

@Module
class HomeFragmentModule {

}
