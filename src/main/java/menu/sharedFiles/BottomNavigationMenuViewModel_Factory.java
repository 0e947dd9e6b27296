/*
 * Supplies fresh BottomNavigationMenuViewModel objects to Dagger; every get call runs the
 * no-argument constructor again, so no state is shared between them.
 */
package menu.sharedFiles;

import dagger.internal.Factory;

public final class BottomNavigationMenuViewModel_Factory implements Factory<BottomNavigationMenuViewModel> {
  @Override
  public BottomNavigationMenuViewModel get() {
    return newInstance();
  }

  public static BottomNavigationMenuViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomNavigationMenuViewModel newInstance() {
    return new BottomNavigationMenuViewModel();
  }

  /**
   * Loaded on the first create call, so the JVM builds the single shared factory lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final BottomNavigationMenuViewModel_Factory INSTANCE = new BottomNavigationMenuViewModel_Factory();
  }
}
