/*
 * Holds an HTTP request's method, URL, parameter string and header map in final fields, with
 * structural equality. The method is compared by identity and the other three fields with equals.
 * hashCode folds the same four fields in the same order with multiplier 31, so equal requests hash
 * alike. The caller's HashMap is stored as given, so changing it later changes equality and hash.
 * A null url, parameters or headers makes equals throw, and any null field makes hashCode throw.
 */
package unnamed;

import java.util.HashMap;

public final class NetworkRequest2 {
   public final HttpMethod2 httpMethod;
   public final String url;
   public final String parameters;
   public final HashMap headers;

   public NetworkRequest2(HttpMethod2 httpMethod, String url, String parameters, HashMap headers) {
      this.httpMethod = httpMethod;
      this.url = url;
      this.parameters = parameters;
      this.headers = headers;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NetworkRequest2) {
            NetworkRequest2 request = (NetworkRequest2)other;
            if (this.httpMethod != request.httpMethod) {
               return false;
            } else if (!this.url.equals(request.url)) {
               return false;
            } else if (!this.parameters.equals(request.parameters)) {
               return false;
            } else {
               return this.headers.equals(request.headers);
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int httpMethod = this.httpMethod.hashCode();
      httpMethod = (httpMethod * 31 + this.url.hashCode()) * 31 + this.parameters.hashCode();
      return httpMethod * 31 + this.headers.hashCode();
   }

   @Override
   public String toString() {
      return "NetworkRequest(httpMethod=" + this.httpMethod + ", url=" + this.url + ", parameters=" + this.parameters + ", headers=" + this.headers + ")";
   }
}
