/*
 * Value object for an error described by a domain, a description and a detail, and it passes a
 * fixed name to the parent. Equality requires the exact same class and equal values in all three
 * fields. hashCode mixes the same three fields, so equal objects hash alike.
 */
package unnamed;

public final class DomainErrorInfo extends NamedValue2 {
    public final String domain;
    public final String description;
    public final String detail;

    public DomainErrorInfo(String domain, String description, String detail) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null) {
                return false;
            }
            Class<?> clazz = obj.getClass();
            if (DomainErrorInfo.class != clazz) {
                return false;
            }
            DomainErrorInfo other = (DomainErrorInfo) obj;
            // A null field here makes the comparison throw NullPointerException against a distinct
            // instance.
            if (!this.description.equals(other.description)) {
                return false;
            }
            if (!domain.equals(other.domain)) {
                return false;
            }
            if (!detail.equals(other.detail)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result =
                HashCodeUtils.combine(HashCodeUtils.combine(527, 31, this.domain),
                        31,
                        this.description);
        return this.detail.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Shows only the inherited value, domain and description, and leaves detail out.
        return new StringBuilder(this.value)
                .append(": domain=")
                .append(this.domain)
                .append(", description=")
                .append(this.description)
                .toString();
    }
}
