/*
 * Empty Dagger module that adds no bindings to the fragment injectors.
 */
package org.dratalia.mobile.survey.di.fragments

import dagger.Module

@Module
class HomeFragmentModule
