/*
 * Event that carries the paywall source that triggered it, with equality and hashing based on that
 * source.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.PaywallSources;

public final class ShowPaywall extends RemoteConfigEvent {
    public final PaywallSources source;
    public ShowPaywall(PaywallSources paywallSources) {
        super();
        this.source = paywallSources;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Sources are compared by identity with ==, not with equals.
        return (obj instanceof ShowPaywall) && this.source == ((ShowPaywall) obj).source;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return source.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces text such as ShowPaywall(source=X), using the source's own toString.
        StringBuilder builder;
        builder = new StringBuilder();
        builder.append("ShowPaywall(source=");
        builder.append(source);
        builder.append(')');
        return builder.toString();
    }
}
