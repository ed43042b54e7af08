/*
 * Exposes an HTTP request's headers, method, parameters string and URL as read-only getters. Each
 * getter is implemented by a private CppProxy that forwards to a native method with its stored
 * handle. The handle must be nonzero at construction and is released through nativeDestroy at most
 * once, by _djinni_private_destroy or by the finalizer.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class IHttpRequest {
    public abstract HashMap<String, String> getHeaders();

    public abstract HttpMethod getMethod();

    public abstract String getParameters();

    public abstract String getUrl();

    private static final class CppProxy extends IHttpRequest {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                ErrorLog.fail("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            // Because of the atomic getAndSet above, repeated or concurrent destroy calls free the
            // handle only once.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            // Each call crosses into native code and returns the map built there. Nothing is
            // cached in the proxy, so calling this again crosses the boundary again.
            return native_getHeaders(this.nativeRef);
        }
        private native HashMap<String, String> native_getHeaders(long _nativeRef);

        @Override
        public HttpMethod getMethod() {
            return native_getMethod(this.nativeRef);
        }
        private native HttpMethod native_getMethod(long _nativeRef);

        @Override
        public String getParameters() {
            return native_getParameters(this.nativeRef);
        }
        private native String native_getParameters(long _nativeRef);

        @Override
        public String getUrl() {
            return native_getUrl(this.nativeRef);
        }
        private native String native_getUrl(long _nativeRef);
    }
}
