// Stand-in for the native peer connection of the WebRTC library (io.github.webrtc-sdk:android, package org.webrtc),
// with PeerConnection: the library's peer connection and its factory are native code built for Android only
// (libjingle_peerconnection_so), which loads in no JVM. The build leaves these two classes out of the library's jar
// (pom.xml, the AARs' unzip); the rest of the library is its own. Only the members the app calls. The factory makes
// peer connections that answer an offer, report their ICE and connection states and receive no media, so the
// renderer gets no frames.
package org.webrtc;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnectionFactory {
    private static boolean initialized;

    /** The factory's signalling thread, on which its peer connections call their observers. */
    private final ExecutorService signalingThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "signaling_thread");
        thread.setDaemon(true);
        return thread;
    });

    private PeerConnectionFactory() {
    }

    /** Loads nothing: there is no native library. */
    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The configuration and its ICE servers are ignored in this stub, unlike the library, which
     * gathers candidates through those servers.
     */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        return new PeerConnection(observer, signalingThread);
    }

    public static class InitializationOptions {
        private InitializationOptions() {
        }

        public static Builder builder(Context applicationContext) {
            return new Builder();
        }

        public static class Builder {
            private Builder() {
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Builder {
        private Builder() {
        }

        /** No media is received, so nothing is decoded. */
        public Builder setVideoDecoderFactory(VideoDecoderFactory videoDecoderFactory) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory();
        }
    }
}
