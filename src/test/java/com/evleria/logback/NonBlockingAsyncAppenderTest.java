/*
 * Checks that NonBlockingAsyncAppender never blocks a logging caller, even when the appender
 * behind it hangs. An inline configuration puts the async appender, with a queue of 10, in front
 * of StuckAppender, which waits on RELEASE before counting each event in WRITTEN. The test logs
 * 1000 errors within a 5 s limit, then opens the latch and stops the context. It expects some
 * writes but at most 10, so the excess events were dropped, and no status at ERROR level.
 */
package com.evleria.logback;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.AppenderBase;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class NonBlockingAsyncAppenderTest {
    /**
     * These are static because Joran creates StuckAppender from its class name, which leaves no
     * way to hand it instance state.
     */
    static final CountDownLatch RELEASE = new CountDownLatch(1);
    static final AtomicInteger WRITTEN = new AtomicInteger();

    /** A sink that hangs until released, as a stuck disk or socket would. */
    public static class StuckAppender extends AppenderBase<ILoggingEvent> {
        @Override
        protected void append(ILoggingEvent event) {
            try {
                RELEASE.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the event is still counted afterwards.
                Thread.currentThread().interrupt();
            }
            WRITTEN.incrementAndGet();
        }
    }

    @Test
    void callerIsNeverBlockedAndErrorsMayBeDropped() throws Exception {
        String config = "<configuration>"
                + "<appender name='STUCK' class='" + StuckAppender.class.getName() + "'/>"
                + "<appender name='ASYNC' class='com.evleria.logback.NonBlockingAsyncAppender'>"
                + "<queueSize>10</queueSize><appender-ref ref='STUCK'/></appender>"
                + "<root level='INFO'><appender-ref ref='ASYNC'/></root></configuration>";
        LoggerContext context = new LoggerContext();
        JoranConfigurator configurator = new JoranConfigurator();
        configurator.setContext(context);
        configurator.doConfigure(new ByteArrayInputStream(config.getBytes(StandardCharsets.UTF_8)));
        Logger logger = context.getLogger("battle");
        // Confirms that the named class was really built, so a configuration error cannot make the
        // timing check pass vacuously.
        assertInstanceOf(NonBlockingAsyncAppender.class, context.getLogger(Logger.ROOT_LOGGER_NAME).getAppender("ASYNC"));

        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
            for (int i = 0; i < 1000; i++) {
                logger.error("event {}", i);
            }
        });
        // Opening the latch first lets the stuck append and any queued appends finish while the
        // context stops.
        RELEASE.countDown();
        context.stop();
        assertTrue(WRITTEN.get() <= 10, "written " + WRITTEN.get());
        assertTrue(WRITTEN.get() > 0);
        // Logback status levels are 0 for info, 1 for warn and 2 for error, so this counts only
        // errors.
        assertEquals(0, context.getStatusManager().getCopyOfStatusList().stream().filter(s -> s.getLevel() > 1).count());
    }
}
