// Stand-in of the app's backend: the test-side starter. Not part of the app.
package backend;

import org.junit.rules.ExternalResource;

import java.io.IOException;

/**
 * {@code @Rule public BackendRule server = new BackendRule();} starts the backend stand-in once
 * per JVM on a free port, points {@code api.server} at it and brings the store back to the seed
 * before each test.
 */
public class BackendRule extends ExternalResource {

    private static Backend backend;

    /** The running in-process server (started on first use), with api.server set to it. */
    public static synchronized Backend inProcess() throws IOException {
        if (backend == null) {
            backend = Backend.start(0);
        }
        System.setProperty("api.server", backend.url());
        return backend;
    }

    @Override
    protected void before() throws IOException {
        inProcess().store().reset();
    }

    public Store store() {
        return backend.store();
    }

    public String url() {
        return backend.url();
    }
}
