/*
 * Empty Dagger module with no bindings or providers, so including it adds nothing to a graph.
 */
package org.dratalia.mobile.samov.di.fragments

import dagger.Module

@Module
class HomeFragmentModule
