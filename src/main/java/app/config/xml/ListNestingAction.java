/*
 * Acts as a logback Joran action that records the SAX events seen while its element is
 * interpreted. begin starts a new list and registers the action as an in-play listener, and inPlay
 * appends each event passed to it. end unregisters the listener and then checks whether the object
 * on top of the interpretation stack is a SiftingAppender.
 */
package app.config.xml;

import ch.qos.logback.classic.sift.SiftingAppender;
import ch.qos.logback.core.joran.action.Action;

import ch.qos.logback.core.joran.spi.InterpretationContext;

import ch.qos.logback.core.joran.event.SaxEvent;
import ch.qos.logback.core.joran.event.InPlayListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.xml.sax.Attributes;

public class ListNestingAction extends Action  implements InPlayListener {
     public List<SaxEvent> children;

    @Override
    public void begin(InterpretationContext ec, String localName, Attributes attributes) {
        // A new list per begin keeps events from an earlier element out of this one; inPlay relies
        // on begin having run first, since children is null until then.
        this.children = new ArrayList<SaxEvent>();
        ec.addInPlayListener(this);
    }

    @Override
    public void inPlay(SaxEvent child) {
        this.children.add(child);
    }

    @Override
    public void end(InterpretationContext ec, String s) {
        ec.removeInPlayListener(this);
        final Object peek = ec.peekObject();

        if (peek instanceof SiftingAppender) {
            final SiftingAppender action = (SiftingAppender) peek;
            // the copy and the sub list are built but not kept
            new HashMap<>(ec.getCopyOfPropertyMap());
            final List<SaxEvent> children1 = this.children;
            Objects.requireNonNull(action);
            children1.subList(1, children1.size() - 1);


        }

    }
}
