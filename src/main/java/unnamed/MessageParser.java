/*
 * Turns a context, a map and a JSON object into a ParsedMessage.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface MessageParser {
    ParsedMessage parse(MessageContext messageContext, Map map, JSONObject jSONObject);
}
