/*
 * Builds StoriesEntryImpl for Dagger with no dependencies. create() always returns the one factory
 * held in InstanceHolder, while get() and newInstance() construct a new StoriesEntryImpl every
 * call.
 */
package presentation;

import dagger.internal.Factory;

public final class StoriesEntryImpl_Factory implements Factory<StoriesEntryImpl> {
  @Override
  public StoriesEntryImpl get() {
    return newInstance();
  }

  public static StoriesEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoriesEntryImpl newInstance() {
    return new StoriesEntryImpl();
  }

  private static final class InstanceHolder {
    private static final StoriesEntryImpl_Factory INSTANCE = new StoriesEntryImpl_Factory();
  }
}
