/*
 * Packs one deferred call into a Function0, run only when invoke is called, and repeated on each
 * call. The byte tag picks a branch in invoke, which casts target and argument to the types that
 * branch expects. Most branches call a function or a static helper on a credential controller or
 * customer-info class. Tags 24 to 28 and the default branch only build a log message string. Tag 2
 * searches a composer's slot table for the argument and returns the nodes leading to it.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.CustomerInfoHelper;
import com.revenuecat.purchases.CustomerInfoUpdateHandler;
import com.revenuecat.purchases.SyncPendingPurchaseResult;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;
import com.dornetia.sdk.customercenter.CustomerCenterManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvocation implements Function0 {
    /**
     * Values 0 to 28 have their own cases; any other value, including a negative byte, takes the
     * default message branch.
     */
    public final byte $tag;
    public final Object target;
    public final Object argument;

    /**
     * The tag must match the runtime types of target and argument, because invoke casts them
     * unchecked and a mismatch throws ClassCastException.
     */
    public DeferredInvocation(Object target, Object argument, byte tag) {
        this.$tag = tag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte tag = this.$tag;
        Object argument = this.argument;
        Object target = this.target;
        switch (tag) {
            // Returns Unit, so the function's own result is dropped.
            case 0:
                ((Function1) target).invoke((CoachId) argument);
                return unit;
            case 1:
                return y0b.V(new Pair((g30) target, (w91) argument));
            // Finds where the argument sits in the composer's slot table and returns the node path
            // to that spot. If the argument is not found, the list is i13.a.
            case 2: {
                ComposerImpl composer = ((qk1) target).a;
                n69 table = composer.c;
                // The reader opened here is closed in the finally block, even when the search
                // throws.
                m69 reader = table.k();
                int group = 0;
                is6 location;
                try {
                    // Looks for the group whose node, or one of whose slots, holds the argument.
                    search:
                    while (true) {
                        // The count is reread from the table on every pass. location is reset each
                        // pass, so it stays null when the scan runs past the last group.
                        int groupCount = table.b;
                        location = null;
                        if (group >= groupCount) {
                            break;
                        }
                        checkSlots:
                        {
                            // Only groups for which reader.l is true have a node to compare; other
                            // groups go straight to their slots.
                            if (reader.l(group)) {
                                Object node = reader.n(group);
                                if (node != argument) {
                                    // Matches are by identity, not equals. A t18 holder also
                                    // matches when its c() returns the argument itself.
                                    t18 holder = node instanceof t18 ? (t18) node : null;
                                    if ((holder != null ? holder.c() : null) != argument) {
                                        break checkSlots;
                                    }
                                }
                                // A node match records a null slot. This unlabeled break leaves
                                // the whole search loop, not just the labeled block.
                                location = new is6(null, group);
                                break;
                            }
                        }
                        int[] groups = reader.b;
                        // Each group takes five ints in groups; entry 4 of the next group marks
                        // where this group's slots end, and the last group ends at reader.e.
                        // Example: a group starting at slot 10 whose next group's entry holds 13
                        // has three slots, indices 0 to 2.
                        int slotStart = p69.d(groups, group);
                        int nextGroup = group + 1;
                        int slotCount = (nextGroup < reader.c ? groups[nextGroup * 5 + 4] : reader.e) - slotStart;
                        int slot = 0;
                        while (slot < slotCount) {
                            Object value = reader.h(group, slot);
                            if (value != argument) {
                                t18 holder = value instanceof t18 ? (t18) value : null;
                                if ((holder != null ? holder.c() : null) != argument) {
                                    slot++;
                                    continue;
                                }
                            }
                            // Slot indices are relative to the group's first slot; the first match
                            // ends both loops.
                            location = new is6(slot, group);
                            break search;
                        }
                        group = nextGroup;
                    }
                } finally {
                    reader.c();
                }
                List list;
                if (location != null) {
                    int groupIndex = location.a;
                    Integer slotIndex = location.b;
                    // A second reader is needed because the first was closed after the search; it
                    // is likewise closed in finally.
                    m69 reader2 = table.k();
                    ArrayList nodes;
                    try {
                        nodes = i60.P(reader2, groupIndex, slotIndex);
                    } finally {
                        reader2.c();
                    }
                    // The nodes from i60.P are combined with composer.G() by gd1.T0.
                    list = gd1.T0(nodes, composer.G());
                } else {
                    list = i13.a;
                }
                // Either list is returned wrapped together with composer.D.
                return new gj1(list, composer.D);
            }
            // Tags 3 to 20 forward to static helpers on credential controllers. As each cast
            // shows, the argument is either a failure exception or a result object.
            case 3:
                return CreateDigitalCredentialController.$r8$lambda$tXDxXNPBCuBi_ksiC9MZKMgirus((CreateDigitalCredentialController) target, (CreateCredentialException) argument);
            case 4:
                return CreateDigitalCredentialController.$r8$lambda$RqyeA5QrqFE0W_Iky6IRdlNzPqk((CreateDigitalCredentialController) target, (jx1) argument);
            case 5:
                return CreatePasswordCredentialController.$r8$lambda$OS0365DccPc0kfp3Wy5TuxWjQM0((CreatePasswordCredentialController) target, (jx1) argument);
            case 6:
                return CreatePasswordCredentialController.$r8$lambda$7i9HaVX2YtwwpdV3dLNEkUu8Gsg((CreatePasswordCredentialController) target, (CreateCredentialException) argument);
            case 7:
                return CreatePublicKeyCredentialController.$r8$lambda$7Pbaj8QY0qWYXijdVr1avx6m7cE((CreatePublicKeyCredentialController) target, (jx1) argument);
            case 8:
                return CreatePublicKeyCredentialController.$r8$lambda$cXqt7RJ41JfjJIeUD7hpYzA5MEM((CreatePublicKeyCredentialController) target, (CreateCredentialException) argument);
            case 9:
                return CredentialProviderBeginSignInController.$r8$lambda$g3Vvfv8fz2sC8IKs6dAYFNxPM9c((CredentialProviderBeginSignInController) target, (z44) argument);
            case 10:
                return CredentialProviderBeginSignInController.$r8$lambda$XYSM6gKR0lvMg_lQxjkap1gMtlI((CredentialProviderBeginSignInController) target, (a08) argument);
            case 11:
                return CredentialProviderBeginSignInController.$r8$lambda$waf9J2Q2iu_Jv6ng6bWVjqCO3M4((CredentialProviderBeginSignInController) target, (GetCredentialUnknownException) argument);
            case 12:
                return CredentialProviderCreatePasswordController.$r8$lambda$yMEaevrdl94wqkNKbqT2jBvE_nI((CredentialProviderCreatePasswordController) target, (CreateCredentialException) argument);
            case 13:
                return CredentialProviderCreatePasswordController.$r8$lambda$wfYryug0mga7GcBFvFrtxrNu1C0((CredentialProviderCreatePasswordController) target, (jx1) argument);
            case 14:
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$zIoiRx81t3DKhQPivKDCKHlmFUk((CredentialProviderCreatePublicKeyCredentialController) target, (JSONException) argument);
            case 15:
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$EHEMpmxLLDuRrBEOfqAj5NAw998((CredentialProviderCreatePublicKeyCredentialController) target, (Throwable) argument);
            case 16:
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$tMlp5CR9RweECHA2WWRJ6onKrVY((CredentialProviderCreatePublicKeyCredentialController) target, (jx1) argument);
            case 17:
                return CredentialProviderGetSignInIntentController.$r8$lambda$aHrcgRlEsXrMYr_nCfjpRjwptf4((CredentialProviderGetSignInIntentController) target, (z44) argument);
            case 18:
                return CredentialProviderGetSignInIntentController.$r8$lambda$nl5Mzv__Z8ZHY3fHuVyEJDFXtdA((CredentialProviderGetSignInIntentController) target, (a08) argument);
            case 19:
                return CredentialProviderGetSignInIntentController.$r8$lambda$_5_l1Ep_bOqnbMrFOX5fEkkTmLA((CredentialProviderGetSignInIntentController) target, (GetCredentialUnknownException) argument);
            case 20:
                return CredentialProviderGetSignInIntentController.$r8$lambda$9XcfrpIuJxZmXvgaPPKqXQliVj0((CredentialProviderGetSignInIntentController) target, (GetCredentialUnsupportedException) argument);
            // Tags 21 to 23 forward to customer center and customer info helpers, with the target
            // acting as receiver, callback or listener.
            case 21:
                return CustomerCenterManager.b((CustomerCenterManager) target, (CustomerCenterManager.Session) argument);
            case 22:
                return CustomerInfoHelper.l((Function1) target, (SyncPendingPurchaseResult) argument);
            case 23:
                return CustomerInfoUpdateHandler.b((UpdatedCustomerInfoListener) target, (CustomerInfo) argument);
            // Tags 24 to 28 only build a message naming the key, its type from mc1.A(key.b) and
            // the default value returned. The argument must be boxed as Boolean, String, Integer,
            // Float or Long, in tag order. Example: tag 26 with default 0 ends in Returning
            // default value:'0'.
            case 24: {
                z52 key = (z52) target;
                return "Not reading data with with key:'" + key + "' type:'" + mc1.A(key.b) + "' due to mismatched data type - expected boolean. Returning default value:'" + ((Boolean) argument) + "'";
            }
            case 25: {
                z52 key = (z52) target;
                return "Not reading data with key:'" + key + "' type:'" + mc1.A(key.b) + "' due to mismatched data type - expected string. Returning default value:'" + ((String) argument) + "'";
            }
            case 26: {
                z52 key = (z52) target;
                return "Not reading data with key:'" + key + "' type:'" + mc1.A(key.b) + "' due to mismatched data type - expected int. Returning default value:'" + ((Integer) argument) + "'";
            }
            case 27: {
                z52 key = (z52) target;
                return "Not reading data with key:'" + key + "' type:'" + mc1.A(key.b) + "' due to mismatched data type - expected float. Returning default value:'" + ((Float) argument) + "'";
            }
            case 28: {
                z52 key = (z52) target;
                return "Not reading data with key:'" + key + "' type:'" + mc1.A(key.b) + "' due to mismatched data type - expected long. Returning default value:'" + ((Long) argument) + "'";
            }
            // target must be a String key and argument an is1 here. A tag outside 0 to 28 paired
            // with other types throws ClassCastException.
            default:
                return "Creating new CoroutineScope for DataStore for key: " + ((String) target) + " scope: " + ((is1) argument);
        }
    }
}
