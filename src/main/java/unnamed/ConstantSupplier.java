/*
 * Zero-argument supplier whose kind picks one fixed value to produce on each invoke. Kinds 0 to 9
 * and the default delegate to static factory calls on customer-center and in-app-message animation
 * types. Kind 10 builds a lookup map from every CodedEntry. Kinds 11 to 17 and 26 to 28 return
 * fixed log or error messages. Kinds 19 to 24 build serializers for the debug-menu route
 * singletons. Kind 18 delegates to FallbackValues, and kind 25 yields Unit. Nothing is cached, so
 * each call builds its result again.
 */
package unnamed;

import com.braze.ui.inappmessage.factories.DefaultInAppMessageAnimationFactory;
import com.dalnolix.geonosis.admin_menu.DebugAnalyticsRoute;
import com.dalnolix.geonosis.admin_menu.DebugAnnualSaleRoute;
import com.dalnolix.geonosis.admin_menu.DebugExperimentsRoute;
import com.dalnolix.geonosis.admin_menu.DebugHubRoute;
import com.dalnolix.geonosis.admin_menu.DebugInfoRoute;
import com.dalnolix.geonosis.admin_menu.DebugPlansRoute;
import com.revenuecat.purchases.customercenter.CustomerCenterConfigData;
import com.revenuecat.purchases.customercenter.events.CustomerCenterDisplayMode;
import com.revenuecat.purchases.customercenter.events.CustomerCenterEventType;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    /**
     * Fixed at construction; values 0 to 28 have their own case, and every other value, negative
     * ones included, falls to the default branch.
     */
    public final byte kind;

    public ConstantSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CustomerCenterConfigData.Localization.CommonLocalizedString.a();
            case 1:
                return CustomerCenterConfigData.Localization.VariableName.a();
            case 2:
                return CustomerCenterConfigData.Screen.a();
            case 3:
                return CustomerCenterConfigData.Screen.ScreenType.a();
            case 4:
                return CustomerCenterConfigData.ScreenOffering.a();
            case 5:
                return CustomerCenterConfigData.ScreenOffering.ScreenOfferingType.a();
            case 6:
                return CustomerCenterConfigData.Support.SupportTickets.a();
            case 7:
                return CustomerCenterConfigData.Support.SupportTickets.CustomerType.a();
            case 8:
                return CustomerCenterDisplayMode.a();
            case 9:
                return CustomerCenterEventType.a();
            case 10:
                // Indexes all entries by their code so callers can look an entry up from its code.
                EntryList entries = CodedEntry.allEntries;
                int capacity = yr5.V(hd1.n0(entries, 10));
                // The computed capacity is floored at 16, so small or empty entry lists still get
                // a map of at least that initial size.
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap keeps the entries in the order the iterator yields them; if two
                // entries share a code, the later one replaces the value, but the key keeps its
                // first position.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                // Kind 0 is passed to the iterator, which walks the entry list in order.
                IndexedIterator iterator = new IndexedIterator((byte) 0, entries);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    linkedHashMap.put(((CodedEntry) next).code, next);
                }
                return linkedHashMap;
            case 11:
                return "Failed to publish exception";
            case 12:
                return "Clearing all data in file.";
            case 13:
                return "Failed to clear all data in file.";
            case 14:
                return "Failed to edit DataStore preferences.";
            case 15:
                return "Reading all data from DataStore.";
            case 16:
                return "Failed to read all data from DataStore";
            case 17:
                return "Error reading date and time from network. Using system time instead.";
            case 18:
                return FallbackValues.create();
            case 19:
                // Each route case creates a new serializer holding the route's fully qualified
                // name, its singleton instance and an empty annotation array.
                return new SingletonSerializer("com.dalnolix.geonosis.admin_menu.DebugAnalyticsRoute", DebugAnalyticsRoute.INSTANCE, new Annotation[0]);
            case 20:
                return new SingletonSerializer("com.dalnolix.geonosis.admin_menu.DebugAnnualSaleRoute", DebugAnnualSaleRoute.INSTANCE, new Annotation[0]);
            case 21:
                return new SingletonSerializer("com.dalnolix.geonosis.admin_menu.DebugExperimentsRoute", DebugExperimentsRoute.INSTANCE, new Annotation[0]);
            case 22:
                return new SingletonSerializer("com.dalnolix.geonosis.admin_menu.DebugHubRoute", DebugHubRoute.INSTANCE, new Annotation[0]);
            case 23:
                return new SingletonSerializer("com.dalnolix.geonosis.admin_menu.DebugInfoRoute", DebugInfoRoute.INSTANCE, new Annotation[0]);
            case 24:
                return new SingletonSerializer("com.dalnolix.geonosis.admin_menu.DebugPlansRoute", DebugPlansRoute.INSTANCE, new Annotation[0]);
            case 25:
                return Unit.INSTANCE;
            case 26:
                return "Cannot retrieve bitmap with a blank image url";
            case 27:
                // The message is assembled from two literals joined at runtime.
                return "DefaultBrazeImageLoader outbound network requests are now " + "disabled";
            case 28:
                return "Cannot retrieve bitmap with blank image url";
            default:
                // Reached for kind 29 and any value not listed above.
                return DefaultInAppMessageAnimationFactory.a();
        }
    }
}
