package com.calnelio.play.http;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric for tests against the backend stand-in. The app reads the stand-in's address once, when
 * BuildConfig loads; a sandbox is shared by every test class with the same configuration, so these
 * classes get a sandbox of their own (the stand-in, plain JVM code, is not instrumented there), in which
 * the stand-in is started (@BeforeClass) before the application loads BuildConfig, and stays up for them.
 */
public class BackendTestRunner extends RobolectricTestRunner {
    public BackendTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotInstrumentPackage("com.calnelio.stub.server")
                .build();
    }
}
