/*
 * Gives every subclass an SLF4J logger, named after LoggedBase rather than after the subclass.
 */
package async;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class LoggedBase {
    protected final Logger logger = LoggerFactory.getLogger(LoggedBase.class);
}
