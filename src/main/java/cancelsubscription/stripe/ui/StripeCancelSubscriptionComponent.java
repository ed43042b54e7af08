package cancelsubscription.stripe.ui;

/**
 * The component type that HiltFragmentBase casts its generated component to for this screen;
 * app.core.AppComponent implements it. It declares no members: the fields are set by
 * HiltFragmentBase from AppComponent's module.
 */
public interface StripeCancelSubscriptionComponent {
}
