/*
 * Logback async appender that treats every event as discardable, so a queue nearing full drops
 * events of any level.
 */
package com.evleria.logback;

import ch.qos.logback.classic.AsyncAppender;
import ch.qos.logback.classic.spi.ILoggingEvent;

public class NonBlockingAsyncAppender extends AsyncAppender {

    @Override
    protected boolean isDiscardable(ILoggingEvent event) {
        return true;
    }
}
