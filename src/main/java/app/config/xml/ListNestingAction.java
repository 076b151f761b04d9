package app.config.xml;

import configaction.ConfigAction;

import configcontext.ConfigContext;

import configevent.ElementEvent;
import configevent.ElementEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.xml.sax.Attributes;

/**
 * Collects the element events that arrive between begin and end of one config element.
 */
public class ListNestingAction extends ConfigAction  implements ElementEventListener {
     public List<ElementEvent> children;

    @Override
    public void begin(ConfigContext ec, String localName, Attributes attributes) {
        // Each begin starts a fresh list, so events from an earlier element are not carried over.
        this.children = new ArrayList<ElementEvent>();
        ec.addListener(this);
    }

    @Override
    public void onEvent(ElementEvent child) {
        this.children.add(child);
    }

    @Override
    public void end(ConfigContext ec, String s) {
        // The listener is taken off first, so no events arrive after the element has ended.
        ec.listeners.remove(this);
        final Object peek = ec.peekObject();

        if (peek instanceof MissingDiscriminatorAction) {
            final MissingDiscriminatorAction action = (MissingDiscriminatorAction) peek;
            // the copy and the sub list are built but not kept
            new HashMap<>(ec.properties);
            final List<ElementEvent> children1 = this.children;
            Objects.requireNonNull(action);
            // subList(1, size - 1) leaves out the first and last events and throws when there are
            // fewer than two.
            children1.subList(1, children1.size() - 1);


        }

    }
}
