/*
 * Events raised by the tutorial screen. The one subclass, SkipTutorial, carries no data and is
 * shared through INSTANCE, relying on identity because it defines no equals.
 */
package tutorial;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class TutorialEvent {

  @StabilityInferred(parameters = 0)
  public static final class SkipTutorial extends TutorialEvent {

    public static final SkipTutorial INSTANCE;

    static {
      SkipTutorial skipTutorial = new SkipTutorial();
      INSTANCE = skipTutorial;
    }

    public SkipTutorial() {
      super(null);
    }
  }

  public TutorialEvent() {
  }

  public TutorialEvent(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }
}
