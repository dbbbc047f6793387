package app.main;

import app.choreography.repo.StageStateHolder;

public final class SwitchingProvider implements x8.b_2 {

  public final int index;

  public SwitchingProvider(int index) {
    this.index = index;
  }

  @Override
  public final Object get() {
    // Every call builds a new instance. Index 0, 1 and 2 are the only valid cases; any other index
    // throws AssertionError.
    switch (index) {
      case 0:
      return new t8.i_2();

      case 1:
      return new StageStateHolder();

      case 2:
      return new app.player.PlayerScrollCoordinator();

      default: throw new AssertionError(index);
    }
  }
}
