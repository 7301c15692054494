// Stand-in for the native peer connection of the WebRTC library (io.github.webrtc-sdk:android, package org.webrtc),
// with PeerConnectionFactory: the library's peer connection is native code built for Android only, which loads in no
// JVM. The build leaves the library's PeerConnection and its nested classes out of its jar (pom.xml, the AARs'
// unzip); SessionDescription, IceCandidate, SdpObserver and MediaConstraints are the library's own. Only the members
// the app calls, with the library's signatures. It answers an offer: the answer takes each media section of the
// offer, receiving what the offer sends, in the DTLS client role, with its own ICE credentials. Once its answer is
// set it gathers one host candidate on loopback and reports its ICE and connection states as connected. It receives
// no media: no track is ever added, so the renderer gets no frames. Its observer is called on the factory's
// signalling thread, as the library does.
package org.webrtc;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

public class PeerConnection {

    /** The network adapter of a candidate (named by the library's IceCandidate). */
    public enum AdapterType {
        UNKNOWN, ETHERNET, WIFI, CELLULAR, VPN, LOOPBACK, ADAPTER_TYPE_ANY, CELLULAR_2G, CELLULAR_3G, CELLULAR_4G,
        CELLULAR_5G
    }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(uri);
        }

        public static class Builder {
            private final String uri;
            private String username = "";
            private String password = "";

            private Builder(String uri) {
                this.uri = uri;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(List.of(uri), username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final Observer observer;
    private final Executor signalingThread;
    private volatile boolean closed;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;

    PeerConnection(Observer observer, Executor signalingThread) {
        this.observer = observer;
        this.signalingThread = signalingThread;
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        onSignalingThread(() -> {
            if (sdp.type != SessionDescription.Type.OFFER || signalingState != SignalingState.STABLE) {
                sdpObserver.onSetFailure("SetRemoteDescription failed: only an offer can be set, in the stable state");
                return;
            }
            remoteDescription = sdp;
            setSignalingState(SignalingState.HAVE_REMOTE_OFFER);
            sdpObserver.onSetSuccess();
        });
    }

    /**
     * The constraints are ignored in this stub, unlike the library, which applies them to the
     * answer it creates.
     */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        onSignalingThread(() -> {
            if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                sdpObserver.onCreateFailure("CreateAnswer failed: no remote offer");
                return;
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, answerTo(remoteDescription.description)));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        onSignalingThread(() -> {
            if (sdp.type != SessionDescription.Type.ANSWER || signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                sdpObserver.onSetFailure("SetLocalDescription failed: only an answer to the remote offer can be set");
                return;
            }
            localDescription = sdp;
            setSignalingState(SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            connect();
        });
    }

    public void dispose() {
        close();
    }

    public void close() {
        if (closed) return;
        closed = true;
        signalingThread.execute(() -> {
            observer.onSignalingChange(SignalingState.CLOSED);
            observer.onIceConnectionChange(IceConnectionState.CLOSED);
            observer.onConnectionChange(PeerConnectionState.CLOSED);
        });
    }

    private void onSignalingThread(Runnable task) {
        signalingThread.execute(() -> {
            if (!closed) task.run();
        });
    }

    private void setSignalingState(SignalingState state) {
        signalingState = state;
        observer.onSignalingChange(state);
    }

    /** Gathers a host candidate on loopback for the first media section, then the checks and DTLS succeed. */
    private void connect() {
        String mid = "0";
        String port = "9";
        for (String line : localDescription.description.split("\r\n")) {
            if (line.startsWith("m=") && line.split(" ").length > 1) port = line.split(" ")[1];
            if (line.startsWith("a=mid:")) {
                mid = line.substring("a=mid:".length());
                break;
            }
        }
        // From here the states reach connected without a packet sent or received, unlike the
        // library, which gathers candidates from the device's interfaces and ICE servers and
        // connects only after real checks and a DTLS handshake.
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        observer.onIceCandidate(new IceCandidate(mid, 0, "candidate:1 1 udp 2122260223 "
                + InetAddress.getLoopbackAddress().getHostAddress() + " " + port + " typ host"));
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        observer.onIceConnectionReceivingChange(true);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }

    /** The answer to an offer: its media sections, each receiving what the offer sends, without the offer's candidates. */
    private static String answerTo(String offer) {
        String ufrag = UUID.randomUUID().toString().substring(0, 4);
        String pwd = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        List<String> answer = new ArrayList<>();
        for (String line : offer.split("\r?\n")) {
            if (line.isEmpty() || line.startsWith("a=candidate:") || line.equals("a=end-of-candidates")) continue;
            if (line.startsWith("o=")) line = "o=- " + Math.abs(UUID.randomUUID().getMostSignificantBits()) + " 2 IN IP4 127.0.0.1";
            else if (line.equals("a=sendonly") || line.equals("a=sendrecv")) line = "a=recvonly";
            else if (line.equals("a=recvonly")) line = "a=inactive";
            else if (line.startsWith("a=setup:")) line = "a=setup:active";
            else if (line.startsWith("a=ice-ufrag:")) line = "a=ice-ufrag:" + ufrag;
            else if (line.startsWith("a=ice-pwd:")) line = "a=ice-pwd:" + pwd;
            answer.add(line);
        }
        return String.join("\r\n", answer) + "\r\n";
    }
}
