/*
 * Abstract type combining BaseTask with Runnable, so each concrete subclass provides run() and can
 * be handed to anything that executes a Runnable.
 */
package app.task;

import base.BaseTask;

public abstract class BackgroundTask extends BaseTask implements Runnable {
}
