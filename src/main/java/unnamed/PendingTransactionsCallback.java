/*
 * A two-argument callback that forwards to a PostPendingTransactionsHelper static method, together
 * with the captured transaction lists, helper and success and error handlers. Kind 0 reads its
 * arguments as a StoreTransaction and a CustomerInfo and calls j. Any other kind reads them as a
 * StoreTransaction and a PurchasesError and calls n. One class covers both outcomes, so the same
 * captured state reaches whichever path is invoked.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PostPendingTransactionsHelper;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PendingTransactionsCallback implements Function2 {
    public final byte kind;
    public final ArrayList transactions;
    public final PostPendingTransactionsHelper helper;
    public final List transactionList;
    public final Function1 successHandler;
    public final Function1 errorHandler;

    public PendingTransactionsCallback(ArrayList arrayList, PostPendingTransactionsHelper postPendingTransactionsHelper, List list, Function1 unaryFunction, Function1 unaryFunction2, byte b) {
        this.kind = b;
        this.transactions = arrayList;
        this.helper = postPendingTransactionsHelper;
        this.transactionList = list;
        this.successHandler = unaryFunction;
        this.errorHandler = unaryFunction2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                StoreTransaction storeTransaction = (StoreTransaction) obj;
                CustomerInfo customerInfo = (CustomerInfo) obj2;
                // The casts throw ClassCastException if the arguments do not match the kind, so
                // each instance's kind must fit the callback slot it is passed to. Whatever j
                // returns is returned unchanged.
                return PostPendingTransactionsHelper.j(this.transactions, this.helper, this.transactionList, this.successHandler, this.errorHandler, storeTransaction, customerInfo);
            default:
                StoreTransaction storeTransaction2 = (StoreTransaction) obj;
                PurchasesError purchasesError = (PurchasesError) obj2;
                // Same captured state as kind 0; only the second argument's type and the helper
                // method differ.
                return PostPendingTransactionsHelper.n(this.transactions, this.helper, this.transactionList, this.successHandler, this.errorHandler, storeTransaction2, purchasesError);
        }
    }
}
