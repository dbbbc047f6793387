/*
 * Creates view models by index: get switches on the index fixed at construction and calls one
 * constructor. Repositories come from the application component's providers, activity-scoped
 * holders from the activity component, and a lifecycle owner from the view-model component.
 * Nothing is cached here, so two calls build two view models.
 */
package app.main;

import app.choreo.ui.StageViewModel;
import app.choreography.ChoreographyViewModel;
import app.choreography.CrewViewModel;
import app.choreography.SubscriptionViewModel;
import app.choreography.repo.ChoreographyRepository;
import app.choreography.repo.IapRepository;
import app.choreography.repo.NewFeatureRepository;
import app.choreography.repo.RealmInstanceHolder;
import app.choreography.repo.RealmTransactions;
import app.choreography.repo.ReviewRepository;
import app.choreography.repo.StageStateHolder;
import app.choreography.ui2.StageConfigViewModel;
import app.datastore.DataStoreUtil;
import app.iap.IapViewModel;
import app.messages.MessageSink;
import app.review.ReviewViewModel;
import app.ui.onboarding.OnboardingViewModel;
import app.viewmodel.ScreenViewModel;

/**
 * Builds a new view model of the given index (the order of the keys in AllowedClassNames) each time
 * get is called, from the app component's singletons; an index with no case throws AssertionError.
 */
public final class ViewModelSwitchingProvider implements x8.b_2 {

  /**
   * The source of the app-wide singletons, such as provider1 for the data store util and provider5
   * for the choreography repository.
   */
  public final AppComponent appComponent;

  /**
   * Holds the activity-scoped objects: provider2 gives the StageStateHolder and provider3 the
   * PlayerScrollCoordinator, and more than one case uses each.
   */
  public final ServiceLocator activityComponent;

  /**
   * Supplies the lifecycle owner that cases 3, 5, 18 and 21 pass on through getReal.
   */
  public final ViewModelComponent viewModelComponent;

  public final int index;

  public ViewModelSwitchingProvider(AppComponent appComponent, ServiceLocator activityComponent,
      ViewModelComponent viewModelComponent, int index) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.viewModelComponent = viewModelComponent;
    this.index = index;
  }

  @Override
  public final Object get() {
    switch (index) {
      case 0:
      return new ScreenViewModel((RealmInstanceHolder) appComponent.provider11.get());

      case 1:
      return new app.util.CrewFlowHolder();

      case 2:
      return new app.choreography.ui4.PreferenceViewModel();

      case 3:
      // Takes the stage state holder and scroll coordinator from the same activity providers as
      // cases 20 and 18, and passes null as its third argument.
      return new app.stage.ChoreographyViewModel(viewModelComponent.lifecycleOwner.getReal(), (app.undo.UndoManager) appComponent.provider10.get(),
          null, (ChoreographyRepository) appComponent.provider5.get(), (app.player.PlayerScrollCoordinator) activityComponent.provider3.get(), (StageStateHolder) activityComponent.provider2.get());

      case 5:
      return new app.crew.CrewDetailViewModel((RealmTransactions) appComponent.provider6.get(), viewModelComponent.lifecycleOwner.getReal());

      case 10:
      return new ChoreographyViewModel((ChoreographyRepository) appComponent.provider5.get());

      case 11:
      return new CrewViewModel((RealmTransactions) appComponent.provider6.get());

      case 12:
      return new SubscriptionViewModel((DataStoreUtil) appComponent.provider1.get(), (ReviewRepository) appComponent.provider7.get(),
          (NewFeatureRepository) appComponent.provider8.get(), (IapRepository) appComponent.provider9.get());

      case 13:
      return new MessageSink(appComponent.configStore.context);

      case 14:
      return new IapViewModel((DataStoreUtil) appComponent.provider1.get(), (IapRepository) appComponent.provider9.get());

      case 18:
      // Besides shared singletons, this builds a fresh MediaMetaDataUtil and MediaPlayerAdapter
      // from the application context for each player view model.
      return new app.player.PlayerViewModel(viewModelComponent.lifecycleOwner.getReal(), (ChoreographyRepository) appComponent.provider5.get(),
          (app.choreography.repo.FileRepository) appComponent.provider2.get(), (app.audio.ChoreographyRepository) appComponent.provider3.get(),
          (RealmInstanceHolder) appComponent.provider11.get(), new app.player.MediaMetaDataUtil(appComponent.configStore.context),
          new app.player2.MediaPlayerAdapter(appComponent.configStore.context), (app.undo.UndoManager) appComponent.provider10.get(),
          (app.player.PlayerScrollCoordinator) activityComponent.provider3.get());

      case 19:
      return new ReviewViewModel((DataStoreUtil) appComponent.provider1.get(), (ReviewRepository) appComponent.provider7.get());

      case 20:
      return new StageViewModel((StageStateHolder) activityComponent.provider2.get());

      case 21:
      return new StageConfigViewModel(viewModelComponent.lifecycleOwner.getReal());

      case 22:
      // MainViewModel starts reading the stored onboarding flag in its initializer, so building it
      // here starts that read.
      return new app.main.MainViewModel(appComponent.configStore.context, (DataStoreUtil) appComponent.provider1.get());

      // This case is listed after 22, but switch order does not change which case an index
      // reaches.
      case 16:
      return new OnboardingViewModel((DataStoreUtil) appComponent.provider1.get());

      default: throw new AssertionError(index);
    }
  }
}
