/*
 * Single-argument function whose behaviour is chosen by a byte id fixed at construction, with each
 * case applying the stored name string to the input differently. Each case casts the input to the
 * type it expects, so a wrong input type for the id throws ClassCastException. Database cases
 * compile parameterised SQL on a work database, bind the name as the only parameter and close the
 * statement in finally. Other cases forward the name to state-update helpers, set fields on a
 * collector, compare it with the input or build a string.
 */
package unnamed;

import android.text.Html;
import android.widget.TextView;

import androidx.datastore.core.CorruptionException;

import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep;
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dornetia.sdk.identity.IdentityState;
import com.dornetia.sdk.models.config.Config;
import com.dornetia.sdk.network.Network;
import com.dornetia.sdk.paywall.manager.PaywallCacheState;
import com.dornetia.sdk.paywall.view.ExternalNavigationState;
import com.dornetia.sdk.paywall.view.PaywallViewState;
import com.dornetia.sdk.store.StoreManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MultiActionFunction2 implements Function1 {
   public final byte id;
   public final String name;

   /**
    * Any id without a case, including 29 and above, falls to the default branch, which deletes
    * SystemIdInfo rows.
    */
   public MultiActionFunction2(String name, byte id) {
      this.id = id;
      this.name = name;
   }

   /**
    * This constructor always selects case 5, the corruption path.
    */
   public MultiActionFunction2(String name, CorruptionHandler handler) {
      this.id = 5;
      this.name = name;
   }

   @Override
   public final Object invoke(Object input) {
      int id = this.id;
      Object result;
      switch(id) {
         case 0:
            result = AddToSubscriptionGroupStep.a(this.name, (BrazeUserDispatcher)input);
            break;
         case 1:
            // Sets the count to 1 and the value to the name.
            CollectorImpl countReceiver = (CollectorImpl)input;
            Actions.setCount(countReceiver, 1);
            Actions.setValue(countReceiver, this.name);
            result = Unit.INSTANCE;
            break;
         case 2:
            Actions.setName((CollectorImpl)input, this.name);
            result = Unit.INSTANCE;
            break;
         case 3:
            CollectorImpl valueReceiver = (CollectorImpl)input;
            Actions.setValue(valueReceiver, this.name);
            MuteColorIndexer token = ContentKey.TOKEN;
            KProperty property = Actions.items[13];
            Float zero = 0.0F;
            // Throws NullPointerException when TOKEN is null, before the collector is touched.
            token.getClass();
            // After setting the value, the token is fed a zero float.
            valueReceiver.consume(token, zero);
            result = Unit.INSTANCE;
            break;
         case 4:
            // Key is the task and value is its string; the result is a Boolean telling whether it
            // matched and was cancelled.
            Map.Entry entry = (Map.Entry)input;
            PendingTask task = (PendingTask)entry.getKey();
            boolean matches = Intrinsics.areEqual((String)entry.getValue(), this.name);
            // Cancel the task whose value matches this name.
            if (matches) {
               task.cancel(null);
            }
            result = matches;
            break;
         case 5:
            result = CorruptionHandler.handleCorruption(this.name, (CorruptionException)input);
            break;
         case 6:
            WorkDatabase dependentsDb = (WorkDatabase)input;
            // Lists the ids of work specs that have the name as a prerequisite; the list is empty
            // when there are none.
            SqlStatement dependentsStatement = dependentsDb.compileStatement("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
            List dependents;
            try {
               dependentsStatement.bindString(1, this.name);
               dependents = new ArrayList();

               while(dependentsStatement.step()) {
                  dependents.add(dependentsStatement.getString(0));
               }
            } finally {
               dependentsStatement.close();
            }

            result = dependents;
            break;
         case 7:
            WorkDatabase hasDependentsDb = (WorkDatabase)input;
            SqlStatement hasDependentsStatement = hasDependentsDb.compileStatement("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
            boolean hasDependents = false;
            try {
               hasDependentsStatement.bindString(1, this.name);
               // COUNT always yields one row, holding 1 when any dependent exists and 0 otherwise.
               if (hasDependentsStatement.step() && (int)hasDependentsStatement.getLong(0) != 0) {
                  hasDependents = true;
               }
            } finally {
               hasDependentsStatement.close();
            }

            result = hasDependents;
            break;
         case 8:
            WorkDatabase finishedDb = (WorkDatabase)input;
            // Yields true when none of the named work spec's prerequisites has a workspec state
            // other than 2; a spec with no prerequisites also yields true.
            SqlStatement finishedStatement = finishedDb.compileStatement("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
            boolean allFinished = false;
            try {
               finishedStatement.bindString(1, this.name);
               if (finishedStatement.step() && (int)finishedStatement.getLong(0) != 0) {
                  allFinished = true;
               }
            } finally {
               finishedStatement.close();
            }

            result = allFinished;
            break;
         case 9:
            // Linear search: for session ids a, b, c and name b the result is 1, and for a name
            // not present it is -1.
            Plan plan = (Plan)input;
            List sessions = plan.getSessions();
            Iterator iterator = sessions.iterator();
            // Index of the session with this id, or -1 when absent.
            int index = 0;
            int found = -1;
            while(iterator.hasNext()) {
               if (Intrinsics.areEqual(((Session)iterator.next()).getSessionId(), this.name)) {
                  found = index;
                  break;
               }
               index++;
            }

            result = found;
            break;
         case 10:
            // Cases 10, 16, 17 and 20 to 23 pass the name and the typed input to an update helper
            // and return its result.
            result = ExternalNavigationState.Updates.SheetOpened.a(this.name, (ExternalNavigationState)input);
            break;
         case 11:
            // Intrinsics.areEqual is null-safe, so a null first element gives false rather than
            // throwing.
            result = Intrinsics.areEqual(((Pair)input).getFirst(), this.name);
            break;
         case 12:
            PrefStore store = (PrefStore)input;
            // Stores the name under FORCE_MIGRATE_KEY before forceMigrate runs with it; the
            // function returns null.
            store.put(PrefKeys.FORCE_MIGRATE_KEY, this.name);
            PrefKeys.forceMigrate(store, this.name);
            result = null;
            break;
         case 13:
            TextView textView = (TextView)input;
            // The name is parsed as HTML, so its markup is rendered rather than shown literally.
            textView.setText(Html.fromHtml(this.name, 63));
            result = Unit.INSTANCE;
            break;
         case 14:
            // Cases 14, 15 and 18 behave identically, setting the name and level 5.
            CollectorImpl levelReceiver = (CollectorImpl)input;
            Actions.setName(levelReceiver, this.name);
            Actions.setLevel(levelReceiver, 5);
            result = Unit.INSTANCE;
            break;
         case 15:
            CollectorImpl secondLevelReceiver = (CollectorImpl)input;
            Actions.setName(secondLevelReceiver, this.name);
            Actions.setLevel(secondLevelReceiver, 5);
            result = Unit.INSTANCE;
            break;
         case 16:
            result = IdentityState.Updates.BeginIdentify.a(this.name, (IdentityState)input);
            break;
         case 17:
            result = IdentityState.Updates.EndIdentify.a(this.name, (IdentityState)input);
            break;
         case 18:
            CollectorImpl thirdLevelReceiver = (CollectorImpl)input;
            Actions.setName(thirdLevelReceiver, this.name);
            Actions.setLevel(thirdLevelReceiver, 5);
            result = Unit.INSTANCE;
            break;
         case 19:
            // Plain string equality with the name; a null input gives false.
            result = Intrinsics.areEqual((String)input, this.name);
            break;
         case 20:
            result = Network.e(this.name, (Config)input);
            break;
         case 21:
            result = PaywallCacheState.Updates.RemoveView.a(this.name, (PaywallCacheState)input);
            break;
         case 22:
            result = PaywallCacheState.Updates.SetActiveKey.a(this.name, (PaywallCacheState)input);
            break;
         case 23:
            result = PaywallViewState.Updates.SetPaywallJsVersion.a(this.name, (PaywallViewState)input);
            break;
         case 24:
            WorkDatabase preferenceDb = (WorkDatabase)input;
            SqlStatement preferenceStatement = preferenceDb.compileStatement("SELECT long_value FROM Preference where `key`=?");
            Long longValue;
            try {
               preferenceStatement.bindString(1, this.name);
               // Returns null both when the key has no row and when its long_value is NULL.
               if (preferenceStatement.step() && !preferenceStatement.isNull(0)) {
                  longValue = preferenceStatement.getLong(0);
               } else {
                  longValue = null;
               }
            } finally {
               preferenceStatement.close();
            }

            result = longValue;
            break;
         case 25:
            result = RemoveFromSubscriptionGroupStep.a(this.name, (BrazeUserDispatcher)input);
            break;
         case 26:
            Actions.setName((CollectorImpl)input, this.name);
            result = Unit.INSTANCE;
            break;
         case 27:
            // Passes the name and the input string to StoreManager and returns its result.
            result = StoreManager.a(this.name, (String)input);
            break;
         case 28:
            String accumulated = (String)input;
            String current = this.name;
            // When isBlank accepts the input, the longer of input and name wins, with ties going
            // to the input; otherwise the name is prefixed, so name abc and input x give abcx.
            if (StringChecks.isBlank(accumulated)) {
               result = current;
               if (accumulated.length() >= current.length()) {
                  result = accumulated;
               }
            } else {
               result = current.concat(accumulated);
            }
            break;
         default:
            WorkDatabase systemIdDb = (WorkDatabase)input;
            // Any id not matched above deletes the SystemIdInfo rows for the work spec with this
            // name.
            SqlStatement deleteStatement = systemIdDb.compileStatement("DELETE FROM SystemIdInfo where work_spec_id=?");
            try {
               deleteStatement.bindString(1, this.name);
               deleteStatement.step();
            } finally {
               deleteStatement.close();
            }

            result = Unit.INSTANCE;
      }

      return result;
   }

   /**
    * This constructor always selects case 12, the preference migration path.
    */
   public MultiActionFunction2(PrefKeys keys, String name) {
      this.id = 12;
      this.name = name;
   }
}
