/*
 * Builds a value on demand from a custom attribute name and its JSON value, and kind chooses which
 * value. Kind 0 yields an error message naming both, and any other kind delegates to an external
 * helper.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;

public final class CustomAttributeSupplier implements Function0 {

    public final byte kind;
    public final String attributeName;
    public final JSONObject attributeValue;

    public CustomAttributeSupplier(String attributeName, JSONObject attributeValue, byte kind) {
        this.kind = kind;
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        JSONObject value = this.attributeValue;
        String name = this.attributeName;
        switch (kind) {
            case 0:
                return BundleUtils.concatToBuilder("Failed to set custom json attribute ", name, " with value \n")
                        .append(CoroutineLauncher.stringify(value))
                        .append('.')
                        .toString();
            default:
                // Every kind other than 0, including negative bytes, lands here.
                return bo.app.g2.b(name, value);
        }
    }
}
