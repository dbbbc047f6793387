/*
 * Per-view-model component made by the builder in AllowedClassNames, one for each build call. Its
 * constructor creates 25 ViewModelSwitchingProvider instances with indices 0 to 24. Each provider
 * is given the application component, the ServiceLocator and this component. getHiltViewModelMap
 * maps each class name to one of them, while the assisted map is always empty.
 */
package app.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, t8.f_2, w8.a_2 {

    /**
     * The same AppComponent that ServiceLocator and AllowedClassNames hold.
     */
    public final AppComponent appComponent;
    /**
     * The a0_2 that the builder in AllowedClassNames wraps around the SavedStateHandle it was
     * given; that handle may be null if the builder never received one.
     */
    public final a0_2 lifecycleOwner;

    /**
     * Provider N carries index N-1; for example, provider17 has index 16 and is mapped to the
     * OnboardingViewModel key below.
     */
    public final ViewModelSwitchingProvider provider1;

    public final ViewModelSwitchingProvider provider2;

    public final ViewModelSwitchingProvider provider3;

    public final ViewModelSwitchingProvider provider4;

    public final ViewModelSwitchingProvider provider5;

    public final ViewModelSwitchingProvider provider6;

    public final ViewModelSwitchingProvider provider7;

    public final ViewModelSwitchingProvider provider8;

    public final ViewModelSwitchingProvider provider9;

    public final ViewModelSwitchingProvider provider10;

    public final ViewModelSwitchingProvider provider11;

    public final ViewModelSwitchingProvider provider12;

    public final ViewModelSwitchingProvider provider13;

    public final ViewModelSwitchingProvider provider14;

    public final ViewModelSwitchingProvider provider15;

    public final ViewModelSwitchingProvider provider16;

    public final ViewModelSwitchingProvider provider17;

    public final ViewModelSwitchingProvider provider18;

    public final ViewModelSwitchingProvider provider19;

    public final ViewModelSwitchingProvider provider20;

    public final ViewModelSwitchingProvider provider21;

    public final ViewModelSwitchingProvider provider22;

    public final ViewModelSwitchingProvider provider23;

    public final ViewModelSwitchingProvider provider24;

    public final ViewModelSwitchingProvider provider25;

    /**
     * activityComponent is not stored as a field; it only reaches the providers.
     */
    public ViewModelComponent(
            AppComponent appComponent,
            ServiceLocator activityComponent,
            a0_2 lifecycleOwner) {
        this.appComponent = appComponent;
        this.lifecycleOwner = lifecycleOwner;

        // All 25 providers are created at construction, and each holds a reference back to this
        // component.
        this.provider1 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 0);

        this.provider2 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 1);

        this.provider3 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 2);

        this.provider4 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 3);

        this.provider5 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 4);

        this.provider6 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 5);

        this.provider7 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 6);

        this.provider8 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 7);

        this.provider9 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 8);

        this.provider10 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 9);

        this.provider11 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 10);

        this.provider12 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 11);

        this.provider13 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 12);

        this.provider14 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 13);

        this.provider15 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 14);

        this.provider16 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 15);

        this.provider17 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 16);

        this.provider18 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 17);

        this.provider19 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 18);

        this.provider20 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 19);

        this.provider21 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 20);

        this.provider22 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 21);

        this.provider23 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 22);

        this.provider24 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 23);

        // Index 24 is the last one; the key lists in getHiltViewModelMap and AllowedClassNames.a
        // both hold 25 names to match.
        this.provider25 = new ViewModelSwitchingProvider(appComponent, activityComponent, this, 24);
    }

    /** The view model providers under the same keys, in the same order, as AllowedClassNames. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A new map is built on each call. Key order follows the provider fields, so key k goes to
        // provider k. For example, "app.main.MainViewModel" is the 23rd key and goes to
        // provider23, index 22.
        return (Map) new l2.o_2(new C.s0_2(25)
            .C("app.viewmodel.ScreenViewModel", provider1)
            .C("app.util.CrewFlowHolder", provider2)
            .C("app.choreography.ui4.PreferenceViewModel", provider3)
            .C("app.stage.ChoreographyViewModel", provider4)
            .C("B7.O", provider5)
            .C("app.crew.CrewDetailViewModel", provider6)
            .C("n7.q", provider7)
            .C("B7.T", provider8)
            .C("H7.E", provider9)
            .C("O7.d", provider10)
            .C("app.choreography.ChoreographyViewModel", provider11)
            .C("app.choreography.CrewViewModel", provider12)
            .C("app.choreography.SubscriptionViewModel", provider13)
            .C("app.messages.MessageSink", provider14)
            .C("app.iap.IapViewModel", provider15)
            .C("s7.e", provider16)
            .C("app.ui.onboarding.OnboardingViewModel", provider17)
            .C("u7.i", provider18)
            .C("app.player.PlayerViewModel", provider19)
            .C("app.review.ReviewViewModel", provider20)
            .C("app.choreo.ui.StageViewModel", provider21)
            .C("app.choreography.ui2.StageConfigViewModel", provider22)
            .C("app.main.MainViewModel", provider23)
            .C("E7.J", provider24)
            .C("Y7.w", provider25)
            .g(), 1);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // An empty map, so no entry is offered for assisted creation.
        return Collections.emptyMap();
    }
}
