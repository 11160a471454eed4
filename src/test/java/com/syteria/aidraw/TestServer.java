package com.syteria.aidraw;

import java.io.IOException;
import java.net.ServerSocket;
import unnamed.ServiceFactory;

/** Starts the server replacement (stubs/server) once, on a free local port, and points the app at it. */
public final class TestServer {
    private static String baseUrl;

    private TestServer() {
    }

    public static synchronized String start() {
        if (baseUrl == null) {
            try (ServerSocket s = new ServerSocket(0)) {
                int port = s.getLocalPort();
                s.close();
                stubserver.StubServer.main(new String[] {String.valueOf(port)});
                baseUrl = "http://127.0.0.1:" + port + "/";
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        ServiceFactory.setBaseUrl(baseUrl);
        return baseUrl;
    }
}
