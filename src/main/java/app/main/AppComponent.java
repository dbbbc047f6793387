/*
 * Application-wide component: it keeps the AppInitializer and AppContext it was given and wraps
 * twelve AppSwitchingProvider instances in x8.a_2.a. It hands out builders whose build creates a
 * ServiceLocator bound to this component. provideAmplituda reads the Android context from the
 * AppContext and assembles a repository around an Amplituda instance. ServiceLocator,
 * AllowedClassNames and ViewModelComponent all receive this same instance, so it is the shared
 * root of the component chain.
 */
package app.main;

import app.audio.ChoreographyRepository;

import app.bootstrap.AppContext;

import app.bootstrap.AppInitializer;

import Ma.J_2;

import android.content.Context;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import linc.com.amplituda.Amplituda;

public final class AppComponent implements TextStyleKind, r8.a_2, u8.c_2, w8.a_2 {
    public final AppComponent self = this;
    public final AppInitializer appDependencies;
    public final AppContext configStore;
    public final x8.b_2 provider1;
    public final x8.b_2 provider2;
    public final x8.b_2 provider3;
    public final x8.b_2 provider4;
    public final x8.b_2 provider5;
    public final x8.b_2 provider6;
    public final x8.b_2 provider7;
    public final x8.b_2 provider8;
    public final x8.b_2 provider9;
    public final x8.b_2 provider10;
    public final x8.b_2 provider11;
    public final x8.b_2 provider12;
    public AppComponent(AppInitializer appDependencies, AppContext configStore) {
        this.appDependencies = appDependencies;
        this.configStore = configStore;
        // Field number and index differ: provider2 gets index 2, provider3 index 3 and provider4
        // index 1, so provider N does not mean index N-1 here.
        provider1 = x8.a_2.a(new AppSwitchingProvider(this, 0));
        provider2 = x8.a_2.a(new AppSwitchingProvider(this, 2));
        provider3 = x8.a_2.a(new AppSwitchingProvider(this, 3));
        provider4 = x8.a_2.a(new AppSwitchingProvider(this, 1));
        provider5 = x8.a_2.a(new AppSwitchingProvider(this, 4));
        provider6 = x8.a_2.a(new AppSwitchingProvider(this, 5));
        provider7 = x8.a_2.a(new AppSwitchingProvider(this, 6));
        provider8 = x8.a_2.a(new AppSwitchingProvider(this, 7));
        provider9 = x8.a_2.a(new AppSwitchingProvider(this, 8));
        provider10 = x8.a_2.a(new AppSwitchingProvider(this, 9));
        provider11 = x8.a_2.a(new AppSwitchingProvider(this, 10));
        provider12 = x8.a_2.a(new AppSwitchingProvider(this, 11));
    }
    /**
     * Each call creates a new Amplituda and two repositories: the inner one wraps Amplituda, and
     * the outer one wraps the inner. Both use the same dispatcher from J_2.b.
     */
    public static ChoreographyRepository provideAmplituda(AppComponent appComponent) {
        Context context = appComponent.configStore.context;
        d9.u_2.q(context);
        // The result is unused; the call only throws NullPointerException if appDependencies is
        // null.
        appComponent.appDependencies.getClass();
        Amplituda amplituda = new Amplituda(context);
        Ua.d_2 ioDispatchable = J_2.b;
        d9.u_2.q(ioDispatchable);
        ChoreographyRepository innerRepository =
                new ChoreographyRepository(amplituda, ioDispatchable);
        d9.u_2.q(ioDispatchable);
        return new ChoreographyRepository(innerRepository, ioDispatchable);
    }

    /** The builder of the activity-retained component, one per activity (kept across recreation). */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is ignored and never reaches the built component.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build makes a new ServiceLocator pointing back at this component.
                return new ServiceLocator(self);
            }
        };
    }
}
