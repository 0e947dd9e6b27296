/*
 * Supplies GalvoVioEntryImpl objects for Dagger. get builds a new instance on every call, and
 * create returns one factory held by a nested class that is initialised on first use.
 */
package galvoVio.presentation;

import dagger.internal.Factory;

public final class GalvoVioEntryImpl_Factory implements Factory<GalvoVioEntryImpl> {
  @Override
  public GalvoVioEntryImpl get() {
    return newInstance();
  }

  public static GalvoVioEntryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalvoVioEntryImpl newInstance() {
    return new GalvoVioEntryImpl();
  }

  private static final class InstanceHolder {
    private static final GalvoVioEntryImpl_Factory INSTANCE = new GalvoVioEntryImpl_Factory();
  }
}
