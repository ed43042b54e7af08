/*
 * Shared ResultMapper whose apply casts its argument to ApiException and always throws a zzom
 * wrapping e.a.a, its message and the exception itself.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.zzom;

public final class ApiExceptionMapper implements ResultMapper {
    public static final ApiExceptionMapper INSTANCE = new ApiExceptionMapper();

    @Override
    public final MappedResult apply(Object obj) {
        ApiException e = (ApiException) obj;
        throw new zzom(e.a.a, e.getMessage(), e);
    }
}
