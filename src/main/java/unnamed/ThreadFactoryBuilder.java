/*
 * Collects thread settings and builds a NamedThreadFactory from them. Only the name format has a
 * setter here, so daemon, priority, handler and backing factory stay null. build then falls back
 * to Executors.defaultThreadFactory with no other overrides.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryBuilder {
    private String nameFormat = null;
    private Boolean daemon = null;
    private Integer priority = null;
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
    private ThreadFactory backingThreadFactory = null;

    public ThreadFactoryBuilder() {
        
    }
    
	public ThreadFactoryBuilder setNameFormat(String nameFormat) {
		// fails early on an invalid format
		String unused = String.format(nameFormat, 0);
	    this.nameFormat = nameFormat;
	    return this;
	 }
	
	public ThreadFactory build() {
		return buildThreadFactory(this);
	}

   
    private static ThreadFactory buildThreadFactory(ThreadFactoryBuilder builder) {
        final String nameFormat = builder.nameFormat;
        final Boolean daemon = builder.daemon;
        final Integer priority = builder.priority;
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = builder.uncaughtExceptionHandler;
        final ThreadFactory backingThreadFactory =
            (builder.backingThreadFactory != null) ?
                builder.backingThreadFactory :
                Executors.defaultThreadFactory();
        // Each build gets a fresh counter starting at 0, so two factories from one builder number
        // their threads independently; without a name format no counter is made.
        final AtomicLong count = (nameFormat != null) ? new AtomicLong(0) : null;
        return new NamedThreadFactory(backingThreadFactory, nameFormat, count, daemon, priority,
            uncaughtExceptionHandler);
    }
}
