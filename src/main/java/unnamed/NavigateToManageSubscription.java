/*
 * Navigation event carrying a non-null URL, whose equality, hash and text form depend on that URL
 * alone.
 */
package unnamed;

public final class NavigateToManageSubscription extends NavigationEvent {
   public final String url;

   public NavigateToManageSubscription(String url) {
      super();
      // getClass throws NullPointerException for a null url, so url is never null later and
      // hashCode can call url.hashCode directly.
      url.getClass();
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateToManageSubscription)) {
         return false;
      } else {
         NavigateToManageSubscription event = (NavigateToManageSubscription)other;
         return Equality.areEqual(this.url, event.url);
      }
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return HashCodeUtils.concat("NavigateToManageSubscription(url=", this.url, ")");
   }
}
