/*
 * Mirrors a JSON object of properties in braze_properties_cache.json under the given directory.
 * properties starts as an empty object and loaded starts as false. If the file exists, load reads
 * it through the ContextHolder and falls back to an empty object when parsing throws
 * JSONException. If the file is absent, load creates its parent directories and writes "{}" so
 * later loads find valid JSON.
 */
package app.analytics4;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.io.FilesKt;
import appcontext.ContextHolder;

public final class BrazePropertiesCache {
	public final ContextHolder jsonReader;
	public final File cacheFile;
	
	public JSONObject properties;
	public boolean loaded;
	
	public BrazePropertiesCache(String filesDir, ContextHolder jsonReader) {
		this.jsonReader = jsonReader;
		this.cacheFile = new File(filesDir, "braze_properties_cache.json");
		this.properties = new JSONObject();
	}
	
	public final void load() {
		if (this.cacheFile.exists()) {
			JSONObject loadedProperties;
			try {
				ContextHolder reader = this.jsonReader;
				loadedProperties = reader.readJson(this.cacheFile);
			} catch (JSONException e) {
				// an unreadable cache starts over empty
				loadedProperties = new JSONObject();
			}
			
			this.properties = loadedProperties;
		} else if (!this.cacheFile.exists()) {
			File parentDir = this.cacheFile.getParentFile();
			if (parentDir != null) {
				parentDir.mkdirs();
			}
			
			FilesKt.writeText(this.cacheFile, "{}", kotlin.text.Charsets.UTF_8);
		}
		
		// Reached on both paths, including after a JSONException, so loaded means a load ran, not
		// that data was found.
		this.loaded = true;
	}
}
