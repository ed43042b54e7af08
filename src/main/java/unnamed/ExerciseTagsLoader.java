/*
 * Reads a bundled JSON asset when the loader is built and keeps it as a map from string keys to
 * collections of strings.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public final class ExerciseTagsLoader {
    public final Map exerciseTags;

    public ExerciseTagsLoader(AssetManager assetManager) throws IOException {
        MultiActionFunction configuration = new MultiActionFunction((byte) 27);
        JsonFormat jsonFormat = FlowCombiner.create(JsonDefaults.DEFAULT, configuration);
        // The stream is closed even when decoding fails. Any failure propagates out of the
        // constructor, so no loader exists without tags.
        try (InputStream stream = assetManager.open("endor/configuration/exercise_tags.json")) {
            StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
            this.exerciseTags = (Map) JsonParser.decodeFromStream(jsonFormat, new MapTypeSerializer(stringSerializer, new CollectionTypeSerializer(stringSerializer, (byte) 0)), stream);
        }
    }
}
