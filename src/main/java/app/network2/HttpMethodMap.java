package app.network2;

import com.dalnolix.geonosis.djinni_interfaces.HttpMethod;

public abstract class HttpMethodMap {
    public static final int[] actualMethods;

    static {
        // The HttpMethodKind table is filled but not stored; only the HttpMethod table is kept.
        int[] requestMethods = new int[HttpMethodKind.values().length];
        try {
            // These are fixed indexes, not ordinals. Reading HttpMethodKind.GET only triggers
            // NoSuchFieldError if that constant is missing.
            requestMethods[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            HttpMethodKind method = HttpMethodKind.GET;
            requestMethods[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            HttpMethodKind method = HttpMethodKind.GET;
            requestMethods[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            HttpMethodKind method = HttpMethodKind.GET;
            requestMethods[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] httpMethods = new int[HttpMethod.values().length];
        // HttpMethod ordinals map to cases 1 to 3. Any other method reads 0 and matches no case.
        try {
            httpMethods[HttpMethod.GET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            httpMethods[HttpMethod.POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            httpMethods[HttpMethod.PUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        actualMethods = httpMethods;
    }
}
