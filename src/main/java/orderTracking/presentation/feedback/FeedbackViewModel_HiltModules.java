/*
 * Registers FeedbackViewModel with Dagger multibindings. BindsModule puts it into the ViewModel
 * map under its fully qualified class name. KeyModule adds that same name to a set of strings.
 */
package orderTracking.presentation.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("orderTracking.presentation.feedback.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the StringKey on binds in BindsModule above.
      return "orderTracking.presentation.feedback.FeedbackViewModel";
    }
  }
}
