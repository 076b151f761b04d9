/*
 * Two-member hierarchy, Static and Dynamic, each with a shared INSTANCE whose name holds its
 * label. The private base constructor stops classes outside this one from extending it directly.
 */
package theme;

public abstract class ModeSource {
    public final String name;

    private ModeSource(String name) {
        this.name = name;
    }

    public static final class Static extends ModeSource {
        public static final Static INSTANCE = new Static();

    public Static() {
        super("Static");
    }
  }

    public static final class Dynamic extends ModeSource {
        public static final Dynamic INSTANCE = new Dynamic();
        public Dynamic() {
        super("Dynamic");
      }
    }
}
