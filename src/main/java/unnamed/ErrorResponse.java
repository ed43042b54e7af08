/*
 * Holds an error reported for a request: an error code converted from a raw int, an optional
 * message and the request id, with value equality and a Parcel form. The constructor resolves the
 * code first, so every instance has a known ErrorCode. equals and hashCode compare the same three
 * fields, while toString shows only the code's byte value and the message when it is present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.ErrorCode$UnsupportedErrorCodeException;

import java.util.Arrays;

public final class ErrorResponse extends ErrorResponseBase {
    public static final Parcelable.Creator<ErrorResponse> CREATOR = new ErrorResponseCreator((byte) 18);

    public final ErrorCode errorCode;
    public final String errorMessage;
    public final int requestId;

    public ErrorResponse(int code, int requestId, String errorMessage) {
        try {
            // fromCode rejects codes it does not support; the exception is logged and construction
            // does not complete, so no instance exists with an unresolved code.
            this.errorCode = ErrorCode.fromCode(code);
        } catch (ErrorCode$UnsupportedErrorCodeException e) {
            ErrorLog.log(e);
            throw null;
        }
            this.errorMessage = errorMessage;
            this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse that = (ErrorResponse)other;
        return ResultUtils.equal(this.errorCode, that.errorCode) && ResultUtils.equal(this.errorMessage, that.errorMessage) && ResultUtils.equal(this.requestId, that.requestId);
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[]{errorCode,errorMessage,(Integer)requestId};
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        Class clazz = this.getClass();
        IdProvider helper = new IdProvider(clazz.getSimpleName(), (byte) 10);
        String codeString = String.valueOf(errorCode.value);
        ToStringEntry valueHolder = new ToStringEntry((byte) 8);
        ((IdProvider)helper.next).next = valueHolder;
        helper.next = valueHolder;
        valueHolder.value = codeString;
        valueHolder.name = "errorCode";
        String message = this.errorMessage;
        if(message != null) {
            helper.add("errorMessage", message);
        }
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the start position that endHeader needs to close the enclosing
        // header once all fields are written; fields 2 and 4 are ints declared with a size of 4
        // bytes, and field 3 is the message.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        byte codeByte = this.errorCode.value;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(codeByte);
        ParcelWriter.writeString(parcel, 3, this.errorMessage);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.requestId);
        ParcelWriter.endHeader(parcel, start);
    }
}
