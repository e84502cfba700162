/*
 * Dagger module with no bindings, installed in SettingsComponent's module list.
 */
package org.dratalia.mobile.settings.di

import dagger.Module

@Module
class RoomModule
