/*
 * A host and port pair that compares by value. Its string form omits the port when it is 443.
 */
package unnamed;

public final class ServerAddress
{
    public final String host;
    public final int port;

    public ServerAddress(final String hostname, final int portNumber) {
        // The hostname is canonicalized first. A null result rejects it with an illegal-argument
        // error.
        final String canonical = HostNames.canonicalize(hostname);
        if (canonical != null) {
            this.host = canonical;
            // -1 means no port was given and defaults to 443. Any other value must lie between 1
            // and 65535.
            if (portNumber == -1) {
                this.port = 443;
                return;
            }
            if (1 <= portNumber && portNumber < 65536) {
                this.port = portNumber;
                return;
            }
            unnamed.Preconditions.illegalArgument(Strings.withNumber(portNumber, "unexpected port: "));
            throw null;
        }
        else {
            unnamed.Preconditions.illegalArgument("unexpected hostname: ".concat(hostname));
            throw null;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof ServerAddress && ((ServerAddress)o).host.equals(this.host) && ((ServerAddress)o).port == this.port;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal addresses hash alike.
        return this.host.hashCode() * 31 + this.port;
    }

    @Override
    public final String toString() {
        // For example, host:443 prints as host alone, and port 8080 prints as host:8080.
        if (this.port == 443) {
            return this.host;
        }
        final StringBuilder sb = new StringBuilder(this.host);
        sb.append(':');
        return sb.append(this.port).toString();
    }
}
