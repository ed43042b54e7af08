/*
 * Builds a card from a JSON object: the object and the three helpers go to the superclass, then
 * the card reads its image, text, link and aspect-ratio fields. Fields read with getString are
 * required, since a missing key throws JSONException and the getClass() calls reject null. The
 * others are read through u22.t. The link is what c() returns, and toString joins the fields with
 * the superclass text through qf9.W.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.ta;
import app.prefs.xa;

public final class CaptionedImageCard extends d31 {
   public final String imageUrl;
   public final String imageAlt;
   public final String title;
   public final String description;
   public final String url;
   public final String domain;
   public final float  aspectRatio;

   public CaptionedImageCard(JSONObject json, ta provider, gf4 manager, xa cache) throws JSONException {
      super(json, provider, manager, cache);
      Map keys = f31.b;
      String value = json.getString("");
      value.getClass();
      this.imageUrl = value;
      this.imageAlt = u22.t("image_alt", json);
      value = json.getString("tt");
      value.getClass();
      this.title = value;
      value = json.getString("");
      value.getClass();
      this.description = value;
      this.url = u22.t("", json);
      this.domain = u22.t("", json);
      // optDouble falls back to 0.0 when the key is absent or its value is not a number.
      this.aspectRatio = (float)json.optDouble("", 0.0);
   }

   @Override
   public final String c() {
      return this.url;
   }

   @Override
   public final String toString() {
      String imageUrl = this.imageUrl;
      String title = this.title;
      String description = this.description;
      String url = this.url;
      String domain = this.domain;
      float aspectRatio = this.aspectRatio;
      String base = super.toString();
      return qf9.W("\n        CaptionedImageCard{imageUrl='" + imageUrl + "'\n        title='" + title + "'\n        description='" + description + "'\n        url='" + url + "'\n        domain='" + domain + "'\n        aspectRatio=" + aspectRatio + "\n        " + base + "");
   }
}
