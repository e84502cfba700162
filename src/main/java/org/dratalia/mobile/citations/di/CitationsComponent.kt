/*
 * Joins the core component and the module list into the CitationsScope graph that injects the
 * activity, the home fragment and the component builder. Application and Context are bound as
 * instances through the builder, and the CoreComponent must be supplied before build.
 */
package org.dratalia.mobile.citations.di

import android.app.Application
import android.content.Context
import com.altevel.core.di.CoreComponent
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import org.dratalia.mobile.citations.core.CitationsComponentBuilder
import org.dratalia.mobile.citations.ui.CitationsActivity
import org.dratalia.mobile.citations.ui.home.HomeCitationsFragment

@CitationsScope
@Component(dependencies = [CoreComponent::class],
			modules = [
				AndroidSupportInjectionModule::class,
				AndroidInjectionModule::class,
				ViewModelModule::class,
				ActivityModule::class,
				AppModule::class,
				ApiRestModule::class,
				RoomModule::class
			]
)
interface CitationsComponent {
	
	/**
	 * Exposes the Context bound through withContext to code that holds the component.
	 */
	fun context(): Context
	
	@Component.Builder interface Builder {
		@BindsInstance fun application(app: Application): Builder
		@BindsInstance fun withContext(context: Context): Builder
		/**
		 * A component dependency, so build throws IllegalStateException if this setter is not
		 * called.
		 */
		fun coreComponent(coreComponent: CoreComponent): Builder
		fun build(): CitationsComponent
	}

	fun inject(activity: CitationsActivity)
	fun inject(fragment: HomeCitationsFragment)
	fun inject(builder: CitationsComponentBuilder)
}
