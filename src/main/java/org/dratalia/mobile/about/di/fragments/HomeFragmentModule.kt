/*
 * Empty module attached to the AboutFragment subcomponent and currently adding no bindings.
 */
package org.dratalia.mobile.about.di.fragments

import dagger.Module

@Module
class HomeFragmentModule
