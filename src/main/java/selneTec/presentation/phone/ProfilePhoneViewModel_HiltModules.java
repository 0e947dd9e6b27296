/*
 * Registers ProfilePhoneViewModel with Hilt in two parts: BindsModule puts the view model into a
 * ViewModel map keyed by a string, and KeyModule adds the same string to a set of keys. Both use
 * the class's full name, so moving or renaming ProfilePhoneViewModel requires editing both strings
 * together.
 */
package selneTec.presentation.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfilePhoneViewModel_HiltModules {
  private ProfilePhoneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("selneTec.presentation.phone.ProfilePhoneViewModel")
    public abstract ViewModel binds(ProfilePhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "selneTec.presentation.phone.ProfilePhoneViewModel";
    }
  }
}
