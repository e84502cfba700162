/*
 * An empty module for the home fragment's subcomponent that adds no bindings.
 */
package org.dratalia.mobile.citations.di.fragments

import dagger.Module

@Module
class HomeFragmentModule
