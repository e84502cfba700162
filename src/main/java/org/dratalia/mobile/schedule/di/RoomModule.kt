/*
 * Empty Dagger module listed in ScheduleComponent; it adds no bindings.
 */
package org.dratalia.mobile.schedule.di

import dagger.Module

@Module
class RoomModule {
}
