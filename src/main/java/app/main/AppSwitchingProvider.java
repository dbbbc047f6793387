/*
 * Resolves the application's shared objects by index: get switches on the index fixed at
 * construction and builds or fetches that one object. Cases 4 to 7 need other entries and read
 * them back through appComponent's provider2, provider3 and provider4 fields, so those fields must
 * be set before those cases run.
 */
package app.main;

import android.content.Context;

import app.choreography.repo.ChoreographyRepository;
import app.choreography.repo.FileRepository;
import app.choreography.repo.IapRepository;
import app.choreography.repo.NewFeatureRepository;
import app.choreography.repo.RealmInstanceHolder;
import app.choreography.repo.RealmTransactions;
import app.choreography.repo.ReviewRepository;
import app.datastore.DataStoreUtilImpl;
import app.realm.AppRealm;
import app.undo.UndoManager;

import io.realm.kotlin.RealmConfiguration;

/**
 * Builds the app-wide object of the given index for AppComponent's singleton providers (provider1
 * holds index 0, provider4 index 1, provider2 index 2, provider3 index 3, provider5 to provider12
 * indices 4 to 11); an index with no case throws AssertionError.
 */
public final class AppSwitchingProvider implements x8.b_2 {

  public final AppComponent appComponent;

  /**
   * Chosen once per instance, so each instance serves exactly one case.
   */
  public final int index;

  public AppSwitchingProvider(AppComponent appComponent, int index) {
    this.appComponent = appComponent;
    this.index = index;
  }

  @Override
  public final Object get() {
    // Read before the switch for every index, so configStore must be set even for cases that never
    // use the context.
    Context context = appComponent.configStore.context;
    switch (index) {
      case 0:
      return new DataStoreUtilImpl(context);

      case 1:
      return AppRealm.configuration(context);

      case 2:
      return new FileRepository(context);

      case 3:
      return AppComponent.provideAmplituda(appComponent);

      case 4:
      // By the mapping above, this pulls index 2 (FileRepository), index 3 and index 1 (the Realm
      // configuration) before building.
      return new ChoreographyRepository((FileRepository) appComponent.provider2.get(),
          (app.audio.ChoreographyRepository) appComponent.provider3.get(),
          (RealmConfiguration) appComponent.provider4.get());

      case 5:
      return new RealmTransactions((RealmConfiguration) appComponent.provider4.get());

      case 6:
      return new ReviewRepository((RealmConfiguration) appComponent.provider4.get());

      case 7:
      return new NewFeatureRepository(context, (RealmConfiguration) appComponent.provider4.get());

      case 8:
      return new IapRepository();

      case 9:
      return new UndoManager();

      case 10:
      return new RealmInstanceHolder(context);

      default: throw new AssertionError(index);
    }
  }
}
