/*
 * Two-argument callback that turns a purchase outcome into one resumption of the a21 continuation.
 * The constructor used fixes kind: the two-argument one makes a success handler taking a
 * StoreTransaction and a CustomerInfo, and the three-argument one makes an error handler taking a
 * PurchasesError and a cancelled flag. Failures are resumed wrapped in p68, success resumes with
 * the CustomerInfo itself, and every invocation returns Unit.
 */
package unnamed;

import com.dalnolix.geonosis.features.purchases.ErrorWhenPurchasing;
import com.dalnolix.geonosis.features.purchases.PurchaseSuccessfulButProNotGranted;
import com.dalnolix.geonosis.features.purchases.UserCancelledPurchaseException;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.models.StoreTransaction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurchaseResultCallback implements Function2 {
    public final byte kind;
    public final a21 continuation;
    public final String sku;

    /**
     * Kind 1 is handled by the default branch of invoke, which is the success path.
     */
    public PurchaseResultCallback(a21 continuation, String sku) {
        this.kind = 1;
        this.continuation = continuation;
        this.sku = sku;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String sku = this.sku;
        a21 continuation = this.continuation;
        switch (kind) {
            case 0: {
                PurchasesError purchasesError = (PurchasesError) obj;
                // Unboxing throws NullPointerException if the flag is null, and the getClass()
                // call on the next line does the same for a null error. Both happen before the
                // continuation is resumed.
                boolean cancelled = (Boolean) obj2;
                purchasesError.getClass();
                // A cancelled purchase skips reporting and resumes with a
                // UserCancelledPurchaseException, so cancellations never reach q0a.
                if (cancelled) {
                    UserCancelledPurchaseException cancelledException = new UserCancelledPurchaseException("");
                    continuation.resumeWith(new p68(cancelledException));
                } else {
                    ErrorWhenPurchasing error = new ErrorWhenPurchasing(sku, purchasesError);
                    PurchasesErrorCode code = error.purchasesError.getCode();
                    // Only ProductAlreadyPurchasedError is reported through q0a.a.k; every other
                    // code, including any not listed, goes through q0a.a.c. Reporting runs before
                    // the resume below, so a throw from q0a would leave the continuation
                    // unresumed.
                    switch (code) {
                        case UnknownError:
                            q0a.a.c(error);
                            break;
                        case PurchaseCancelledError:
                            q0a.a.c(error);
                            break;
                        case StoreProblemError:
                            q0a.a.c(error);
                            break;
                        case PurchaseNotAllowedError:
                            q0a.a.c(error);
                            break;
                        case PurchaseInvalidError:
                            q0a.a.c(error);
                            break;
                        case ProductNotAvailableForPurchaseError:
                            q0a.a.c(error);
                            break;
                        case ProductAlreadyPurchasedError:
                            q0a.a.k(error);
                            break;
                        case ReceiptAlreadyInUseError:
                            q0a.a.c(error);
                            break;
                        case InvalidReceiptError:
                            q0a.a.c(error);
                            break;
                        case MissingReceiptFileError:
                            q0a.a.c(error);
                            break;
                        case NetworkError:
                            q0a.a.c(error);
                            break;
                        case InvalidCredentialsError:
                            q0a.a.c(error);
                            break;
                        case UnexpectedBackendResponseError:
                            q0a.a.c(error);
                            break;
                        case InvalidAppUserIdError:
                            q0a.a.c(error);
                            break;
                        case OperationAlreadyInProgressError:
                            q0a.a.c(error);
                            break;
                        case UnknownBackendError:
                            q0a.a.c(error);
                            break;
                        case IneligibleError:
                            q0a.a.c(error);
                            break;
                        case InsufficientPermissionsError:
                            q0a.a.c(error);
                            break;
                        case PaymentPendingError:
                            q0a.a.c(error);
                            break;
                        case InvalidSubscriberAttributesError:
                            q0a.a.c(error);
                            break;
                        default:
                            q0a.a.c(error);
                            break;
                    }
                    // The caller receives as its failure the same ErrorWhenPurchasing object that
                    // was reported.
                    continuation.resumeWith(new p68(error));
                }
                return unit;
            }
            default: {
                StoreTransaction storeTransaction = (StoreTransaction) obj;
                CustomerInfo customerInfo = (CustomerInfo) obj2;
                customerInfo.getClass();
                // Success requires a pro entitlement in the returned CustomerInfo; a completed
                // store transaction alone is not enough.
                if (ReminderRepository.getProEntitlement(customerInfo) != null) {
                    continuation.resumeWith(customerInfo);
                } else {
                    // sku must be non-null here, since getClass() throws before the message is
                    // built. For sku "pro_yearly" the message reads "Purchase was successful for
                    // sku 'pro_yearly' but pro was not granted".
                    sku.getClass();
                    String message = "Purchase was successful for sku '" + sku + "' but pro was not granted";
                    PurchaseSuccessfulButProNotGranted notGranted = new PurchaseSuccessfulButProNotGranted(message);
                    continuation.resumeWith(new p68(notGranted));
                }
                return unit;
            }
        }
    }

    /**
     * This constructor sets kind 0, so invoke treats its arguments as a PurchasesError and a
     * Boolean cancelled flag.
     */
    public PurchaseResultCallback(a21 continuation, String sku, PurchasesWrapper5 purchasesWrapper5) {
        this.kind = 0;
        this.continuation = continuation;
        this.sku = sku;
    }
}
