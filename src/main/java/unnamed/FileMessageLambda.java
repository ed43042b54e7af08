/*
 * Builds a value about a captured file only when invoke is called: kind 0 and 1 give log message
 * strings, kind 2 returns the file itself, and any other kind delegates to an external helper.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class FileMessageLambda implements Function0 {
    public final byte kind;
    public final File file;

    public FileMessageLambda(File file, byte b) {
        this.kind = b;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        File file = this.file;
        switch (b) {
            case 0:
                return "Could not recursively delete " + file.getName();
            case 1:
                return "Retrieving image from local path: " + file.getAbsolutePath();
            case 2:
                return file;
            default:
                return bo.app.fi.b(file);
        }
    }
}
