/*
 * Empty module included in AboutComponent that currently adds no bindings.
 */
package org.dratalia.mobile.about.di

import dagger.Module

@Module
class RoomModule
