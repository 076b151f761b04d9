/*
 * Lifecycle component that refuses to run: start records the error "Missing discriminator.
 * Aborting" and then throws, stop throws, and handle throws once the started flag is set.
 */
package app.config.xml;

import lifecycle.LifeCycleBase;

import shared.SharedDefaults;

public class MissingDiscriminatorAction extends LifeCycleBase {

    public MissingDiscriminatorAction() {
        // reading the field initialises its class
        Object defaults = SharedDefaults.DEFAULT;
    }

    @Override
    public void handle(Object obj) {
        if (started) {
            throw null;
        }
    }

    @Override
    public void start() {
        addError("Missing discriminator. Aborting");
        throw null;
    }

    @Override
    public void stop() {
        throw null;
    }
}
