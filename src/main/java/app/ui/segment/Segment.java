/*
 * Models two segment choices as subclasses of an abstract base, each holding one static instance
 * to reuse.
 */
package app.ui.segment;

/**
 * The two segments, primary and secondary.
 */
public abstract class Segment {

    public static final class PrimarySegment extends Segment {
        public static final PrimarySegment instance = new PrimarySegment();
    }

    public static final class SecondarySegment extends Segment {
        public static final SecondarySegment instance = new SecondarySegment();
    }
}
