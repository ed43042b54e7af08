/*
 * One class plays several roles, chosen by the type byte: the two Object slots and the two flags
 * mean different things per type. Type 0 holds a context and a lazily read hn9 value, type 1
 * tracks a network and reports availability to a weakly held monitor, type 2 pairs a ConfigSource
 * with a fresh ConfigRegistry, type 4 describes a codec, and type 5 applies a media session update
 * on success. Byte-built instances collect cipher suites and TLS versions for createConfig.
 * Methods cast the slots for the type they expect, so calling one on another type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.Network;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public final class NetworkConfig implements SuccessCallback {

    public final byte type;
    public Object primary;
    public Object secondary;
    public boolean enabled;
    public boolean decoder;

    /**
     * Every tag except 6 starts with enabled true; both slots stay null until the setters fill
     * them.
     */
    public NetworkConfig(byte b) {
        this.type = b;
        switch(b) {
            case 6:
                return;
            default:
                this.enabled = true;
        }
    }

    public NetworkConfig(Context context, boolean z, boolean z2) {
        this.type = 0;
        this.primary = context;
        this.enabled = z;
        this.decoder = z2;
        // The callback is given this instance, and the hn9 built from it is what resolveValue
        // reads.
        NetworkRefListener networkCallback = new NetworkRefListener((byte) 0, this);
        this.secondary = new hn9(networkCallback);
    }

    public NetworkConfig(Codec codec, MediaSessionKey mediaSessionKey, boolean z, boolean z2) {
        this.type = 5;
        this.secondary = codec;
        this.primary = mediaSessionKey;
        this.enabled = z;
        this.decoder = z2;
    }

    public NetworkConfig(String str, String str2, boolean z, boolean z2) {
        this.type = 4;
        this.primary = str;
        this.enabled = z;
        this.decoder = z2;
        this.secondary = str2;
    }

    // Bit 2 and bit 4 of the mask keep the current value instead of the given one.
    public static void updateState(NetworkConfig config, Network network, boolean enabled, boolean decoder, int mask) {
        if ((mask & 2) != 0) {
            enabled = config.enabled;
        }
        if ((mask & 4) != 0) {
            decoder = config.decoder;
        }
        // primary is cast to Network, so this works only on type 1, and a different network
        // changes nothing. With mask 2, the passed enabled is replaced by the current one, so only
        // a decoder change can notify. With mask 6, both flags are replaced and nothing is
        // notified.
        if (((Network) config.primary).equals(network)) {
            // changed is computed before the flags are overwritten, so notifyNetworkState runs
            // only when a flag really differs.
            boolean changed = config.enabled != enabled || config.decoder != decoder;
            config.enabled = enabled;
            config.decoder = decoder;
            if (changed) {
                config.notifyNetworkState();
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final String toString() {
        switch(this.type) {
            case 4:
                StringBuilder sb = new StringBuilder("CodecInfo{type=");
                // For example, enabled true and decoder false print type=VideoEncoder.
                String str = this.decoder ? "Decoder" : "Encoder";

                String str2;
                if(this.enabled) {
                    str2 = "Video";
                }
                else {
                    str2 = "Audio";
                }
                sb.append(str2.concat(str));
                sb.append(", configurationFormat=");
                sb.append((String) this.primary);
                sb.append(", name=");
                sb.append((String) this.secondary);
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public NetworkConfig(Network network, WeakReference<NetworkMonitor> weakReference, boolean z) {
        this.type = 1;
        this.primary = network;
        this.secondary = weakReference;
        this.enabled = z;
        this.decoder = false;
        // Notifies at once; since decoder is fixed false, enabled alone decides between available
        // and unavailable.
        notifyNetworkState();
    }

    public NetworkConfig(ConfigSource configSource) {
        this.type = 2;
        this.primary = configSource;
        this.secondary = new ConfigRegistry();
    }

    @Override
    public final void onSuccess(Object obj) {
        MediaSessionHolder sessionHolder = ((Codec) this.secondary).sessionHolder;
        boolean z = this.enabled;
        boolean z2 = this.decoder;
        // Throws NullPointerException here when the codec has no session holder, before any task
        // is built; the task then runs on the calling thread.
        sessionHolder.getClass();
        new SessionUpdateTask(this, (MediaSessionSpec) obj, z, z2, (MediaSessionKey) this.primary).run();
    }

    public final ResolvedConfig createConfig() {
        // Reads primary and secondary as the arrays stored by setCipherSuites and setTlsVersions;
        // slots never set pass through as null.
        return new ResolvedConfig(this.enabled, this.decoder, (String[]) this.primary, (String[]) this.secondary);
    }

    public final void notifyNetworkState() {
        NetworkMonitor networkMonitor = (NetworkMonitor) ((WeakReference) this.secondary).get();
        if (networkMonitor == null) {
            return;
        }
        AnalyticsClient analyticsClient = networkMonitor.client;
        // Available needs enabled true and decoder false. Any other pair marks the client offline
        // and does not call resume; a collected monitor gets no report at all.
        if (this.enabled && !this.decoder) {
            analyticsClient.logger().debug("AndroidNetworkListener, onNetworkAvailable.");
            analyticsClient.config.offline = Boolean.FALSE;
            analyticsClient.resume();
            return;
        }
        analyticsClient.logger().debug("AndroidNetworkListener, onNetworkUnavailable.");
        analyticsClient.config.offline = Boolean.TRUE;
    }

    public final NetworkValue resolveValue() {
        return (NetworkValue) ((hn9) this.secondary).getValue();
    }

    public final void setCipherSuites(k91... cipherSuiteArr) {
        // Each suite contributes its field a, and the resulting array is copied before being
        // stored in primary. With enabled false, the cleartext message goes to l0b.p; with no
        // suites, the at-least-one message does. primary is left unchanged in both cases.
        if (this.enabled) {
            ArrayList arrayList = new ArrayList(cipherSuiteArr.length);
            for (k91 cipherSuite : cipherSuiteArr) {
                arrayList.add(cipherSuite.a);
            }
            String[] strArr = (String[]) arrayList.toArray(new String[0]);
            String[] copyOf = Arrays.copyOf(strArr, strArr.length);
            if (this.enabled) {
                if (copyOf.length != 0) {
                    this.primary = (String[]) Arrays.copyOf(copyOf, copyOf.length);
                    return;
                } else {
                    l0b.p("At least one cipher suite is required");
                    return;
                }
            }
            l0b.p("no cipher suites for cleartext connections");
            return;
        }
        l0b.p("no cipher suites for cleartext connections");
    }

    public final void setTlsVersions(c2a... tlsVersionArr) {
        // Same steps as setCipherSuites, but the names are stored in secondary.
        if (this.enabled) {
            ArrayList arrayList = new ArrayList(tlsVersionArr.length);
            for (c2a tlsVersion : tlsVersionArr) {
                arrayList.add(tlsVersion.a);
            }
            String[] strArr = (String[]) arrayList.toArray(new String[0]);
            String[] copyOf = Arrays.copyOf(strArr, strArr.length);
            if (this.enabled) {
                if (copyOf.length != 0) {
                    this.secondary = (String[]) Arrays.copyOf(copyOf, copyOf.length);
                    return;
                } else {
                    l0b.p("At least one TLS version is required");
                    return;
                }
            }
            l0b.p("no TLS versions for cleartext connections");
            return;
        }
        l0b.p("no TLS versions for cleartext connections");
    }

}
